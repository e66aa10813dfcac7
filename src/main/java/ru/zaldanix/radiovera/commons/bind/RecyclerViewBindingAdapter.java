/*
 * Binding helpers for RecyclerView. They swap scroll listeners and item decorations so that
 * binding again leaves only the newest one attached. They also set an adapter with swipe-to-open
 * item gestures, and pick a layout manager by name through LayoutManagerProvider.
 */
package ru.zaldanix.radiovera.commons.bind;

import androidx.databinding.adapters.ListenerUtil;
import androidx.recyclerview.widget.RecyclerView;

import atownsend.swipeopenhelper.SwipeOpenItemTouchHelper;

import ru.zaldanix.radiovera.R;
import ru.zaldanix.radiovera.commons.LayoutManagerProvider;

public class RecyclerViewBindingAdapter {

  public static void addOnScrollListener(RecyclerView recyclerView,
                                         RecyclerView.OnScrollListener scrollListener) {
    // trackListener stores the new listener in the view tag scroll_listener_id and returns
    // whatever was stored there before. That lets the previous listener be removed before the new
    // one is added, and a null argument only removes it.
    final RecyclerView.OnScrollListener old =
        ListenerUtil.trackListener(recyclerView, scrollListener,
            R.id.scroll_listener_id);
    if (old != null) {
      recyclerView.removeOnScrollListener(old);
    }
    if (scrollListener != null) {
      recyclerView.addOnScrollListener(scrollListener);
    }
  }

  /**
   * The adapter is set first, then a new SwipeOpenItemTouchHelper is attached to this view on each
   * call.
   */
  public static void setSwipeAdapter(RecyclerView view, RecyclerView.Adapter adapter) {
    view.setAdapter(adapter);

    // 48 = START | END swipe directions
    SwipeOpenItemTouchHelper touchHelper = new SwipeOpenItemTouchHelper(
        new SwipeOpenItemTouchHelper.SimpleCallback(48));
    touchHelper.attachToRecyclerView(view);
  }

  /**
   * The string and the view's context go to LayoutManagerProvider, which decides which names are
   * accepted and what each one builds.
   */
  public static void setLayoutManager(RecyclerView view, String layoutManager) {
    view.setLayoutManager(LayoutManagerProvider.getLayoutManager(view.getContext(), layoutManager));
  }


  public static void addItemDecoration(RecyclerView recyclerView,
                                       RecyclerView.ItemDecoration itemDecoration) {
    // This uses the same tag-swap pattern as scroll listeners, keyed by item_decoration_id, so
    // decorations do not pile up across rebinds. Passing null removes the old decoration without
    // adding one.
    final RecyclerView.ItemDecoration old =
        ListenerUtil.trackListener(recyclerView, itemDecoration,
            R.id.item_decoration_id);
    if (old != null) {
      recyclerView.removeItemDecoration(old);
    }
    if (itemDecoration != null) {
      recyclerView.addItemDecoration(itemDecoration);
    }
  }
}
