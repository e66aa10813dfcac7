/*
 * Binds the item_previous_days_list layout, a LinearLayoutCompat root, to a ProgressBar and a
 * nested LinearLayoutCompat. inflate builds the tree and passes its root to bind. bind looks up
 * the progress bar and then the inner layout by id, and either builds the holder or throws, naming
 * the first missing id.
 */
package ru.zaldanix.radiovera.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ru.zaldanix.radiovera.R;

public final class ItemPreviousDaysListBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final ProgressBar previousDaysProgress;

  @NonNull
  public final LinearLayoutCompat showPrevious;

  private ItemPreviousDaysListBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull ProgressBar previousDaysProgress, @NonNull LinearLayoutCompat showPrevious) {
    this.rootView = rootView;
    this.previousDaysProgress = previousDaysProgress;
    this.showPrevious = showPrevious;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemPreviousDaysListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPreviousDaysListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false returns the root itself while parent still supplies layout
    // params. When attachToParent is true, parent must be non-null for the addView below.
    View root = inflater.inflate(R.layout.item_previous_days_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPreviousDaysListBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so a missing view can be reported by name.
    int id;
    // The success return is inside this labeled block, so reaching the lines after it means one of
    // the two lookups returned null.
    missingId: {
      id = R.id.previousDaysProgress;
      ProgressBar previousDaysProgress = ViewBindings.findChildViewById(rootView, id);
      if (previousDaysProgress == null) {
        break missingId;
      }

      id = R.id.showPrevious;
      LinearLayoutCompat showPrevious = ViewBindings.findChildViewById(rootView, id);
      if (showPrevious == null) {
        break missingId;
      }

      // The root must be a LinearLayoutCompat, or this cast throws ClassCastException after both
      // children were found.
      return new ItemPreviousDaysListBinding((LinearLayoutCompat) rootView, previousDaysProgress,
          showPrevious);
    }
    // id holds whichever of the two constants was assigned last before the failing lookup, so the
    // message names that view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
