/*
 * Shows categories in a RecyclerView, choosing between two item layouts by position. setCategories
 * replaces the whole list and triggers a full rebind. Each bind builds a new row view model from
 * the shared navigation manager, player service manager, bus and tracker and attaches it to the
 * item. That model is unbound again when the view is recycled or bound to another row.
 * setPlayerService must be called before rows are bound, since each model takes the manager held
 * at bind time.
 */
package ru.zaldanix.radiovera.view.main;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.squareup.otto.Bus;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import ru.zaldanix.radiovera.commons.analytics.EventTracker;
import ru.zaldanix.radiovera.commons.navigation.NavigationManager;
import ru.zaldanix.radiovera.databinding.ItemCategoryMainBinding;
import ru.zaldanix.radiovera.databinding.ItemCategoryMainWideBinding;
import ru.zaldanix.radiovera.model.Category;
import ru.zaldanix.radiovera.player.service.PlayerServiceManager;
import ru.zaldanix.radiovera.view.category.CategoryRowViewModel;

public class CategoryMainAdapter extends RecyclerView.Adapter<CategoryMainAdapter.CategoryViewHolder> {

  private static final int WIDE = 0;
  private static final int SQUARE = 1;

  private final Bus bus;
  /**
   * This list belongs to the adapter and setCategories copies into it, so later changes to the
   * caller's list do not show until setCategories is called again.
   */
  private final List<Category> categories = new ArrayList<>();
  private NavigationManager navigationManager;
  private PlayerServiceManager playerServiceManager;
  private EventTracker eventTracker;

  @Inject
  public CategoryMainAdapter(
      NavigationManager navigationManager,
      Bus bus,
      EventTracker eventTracker) {
    this.navigationManager = navigationManager;
    this.bus = bus;
    this.eventTracker = eventTracker;

    // Stable ids come from getItemId, so category ids in the list are expected to be unique.
    setHasStableIds(true);
  }

  public void setCategories(List<Category> categories) {
    this.categories.clear();
    this.categories.addAll(categories);

    notifyDataSetChanged();
  }

  @Override
  public CategoryViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
    LayoutInflater inflater = LayoutInflater.from(parent.getContext());
    ViewDataBinding binding;

    switch (viewType) {
      case WIDE:
        binding = ItemCategoryMainWideBinding.inflate(inflater, parent, false);
        break;
      case SQUARE:
        binding = ItemCategoryMainBinding.inflate(inflater, parent, false);
        break;
      default:
        // Only WIDE and SQUARE come from getItemViewType, so any other value means the two methods
        // disagree.
        throw new IllegalStateException("Unknown view type");
    }

    return new CategoryViewHolder(binding);
  }

  @Override
  public void onBindViewHolder(CategoryViewHolder holder, int position) {
    Category category = categories.get(position);
    CategoryRowViewModel model = new CategoryRowViewModel(navigationManager, playerServiceManager, category, bus, eventTracker);
    // A model still attached from an in-place rebind is unbound first.
    if (holder.model != null) {
      holder.model.unbind();
    }
    holder.model = model;

    holder.binding.setVariable(2, model);
    model.bind();
  }

  @Override
  public void onViewRecycled(CategoryViewHolder holder) {
    super.onViewRecycled(holder);

    // Each layout has its own binding class, so the binding is cast to fetch its category model
    // and unbind it. The holder's reference is then cleared so the next bind does not unbind the
    // same model again.
    if(holder.binding instanceof ItemCategoryMainBinding) {
      ((ItemCategoryMainBinding)holder.binding).getCategory().unbind();
    } else if(holder.binding instanceof ItemCategoryMainWideBinding) {
      ((ItemCategoryMainWideBinding)holder.binding).getCategory().unbind();
    }
    holder.model = null;
  }

  @Override
  public long getItemId(int position) {
    return categories.get(position).getId();
  }

  @Override
  public int getItemCount() {
    return categories.size();
  }

  public void setPlayerService(PlayerServiceManager playerService) {
    this.playerServiceManager = playerService;
  }

  @Override
  public int getItemViewType(int position) {
    // Positions 2, 3, 6 and 7 use the wide layout
    return (position == 2 || position == 3 || position == 6 || position == 7) ? WIDE : SQUARE;
  }

  static class CategoryViewHolder extends RecyclerView.ViewHolder {

    private ViewDataBinding binding;
    private CategoryRowViewModel model;

    CategoryViewHolder(ViewDataBinding binding) {
      super(binding.getRoot());

      this.binding = binding;
    }
  }
}
