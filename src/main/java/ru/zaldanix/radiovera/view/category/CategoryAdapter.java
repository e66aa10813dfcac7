/*
 * Shows a list of categories, each row bound to its own CategoryRowViewModel. setCategories
 * replaces the list and refreshes all rows. On each bind the adapter builds a new row model from
 * the category and the shared dependencies, unbinds any model the holder already carried and binds
 * the new one; on recycle it unbinds the model and clears it. The player manager is supplied
 * separately through setPlayerManager rather than through the constructor.
 */
package ru.zaldanix.radiovera.view.category;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.squareup.otto.Bus;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import ru.zaldanix.radiovera.commons.analytics.EventTracker;
import ru.zaldanix.radiovera.commons.navigation.NavigationManager;
import ru.zaldanix.radiovera.databinding.ItemCategoryBinding;
import ru.zaldanix.radiovera.model.Category;
import ru.zaldanix.radiovera.player.service.PlayerServiceManager;

public class CategoryAdapter extends RecyclerView.Adapter<CategoryAdapter.CategoryViewHolder> {

    private NavigationManager navigationManager;
    private final List<Category> categories = new ArrayList<>();
    /**
     * Null until setPlayerManager is called; each row receives the value that is current when it
     * is bound.
     */
    private PlayerServiceManager playerServiceManager;
    private final Bus bus;
    private EventTracker eventTracker;

    @Inject
    public CategoryAdapter(final NavigationManager navigationManager, final Bus bus, final EventTracker eventTracker) {
        this.navigationManager = navigationManager;
        this.bus = bus;
        this.eventTracker = eventTracker;
        setHasStableIds(true);
    }

    /**
     * Copies the given list into the adapter's own list, so later changes to the caller's list do
     * not affect the adapter.
     */
    void setCategories(List<Category> categories) {
        this.categories.clear();
        this.categories.addAll(categories);
        notifyDataSetChanged();
    }

    @Override
    public CategoryViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        final LayoutInflater layoutInflater = LayoutInflater.from(parent.getContext());
        return new CategoryViewHolder(ItemCategoryBinding.inflate(layoutInflater, parent, false));
    }

    @Override
    public void onBindViewHolder(CategoryViewHolder holder, int position) {
        final Category category = categories.get(position);
        // Built before the old model is unbound; the old model stays attached to the binding until
        // setCategory replaces it.
        final CategoryRowViewModel model = new CategoryRowViewModel(navigationManager, playerServiceManager, category, bus, eventTracker);
        if (holder.binding.getCategory() != null) {
            holder.binding.getCategory().unbind();
        }
        holder.binding.setCategory(model);
        model.bind();
    }

    @Override
    public void onViewRecycled(@NonNull final CategoryViewHolder holder) {
        super.onViewRecycled(holder);
        // Holders arrive here only after a bind, so a model is present; clearing it keeps the next
        // bind from unbinding it a second time.
        holder.binding.getCategory().unbind();
        holder.binding.setCategory(null);
    }

    @Override
    public long getItemId(int position) {
        // Category ids serve as stable ids, so ids must be unique within the list.
        return categories.get(position).getId();
    }

    @Override
    public int getItemCount() {
        return categories.size();
    }

    void setPlayerManager(PlayerServiceManager playerServiceManager) {
        this.playerServiceManager = playerServiceManager;
    }

    static class CategoryViewHolder extends RecyclerView.ViewHolder {

        private ItemCategoryBinding binding;

        CategoryViewHolder(final ItemCategoryBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }

    }
}
