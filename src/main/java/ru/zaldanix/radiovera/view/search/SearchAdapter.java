/*
 * Backs a RecyclerView with a list of search results, picking one of two row layouts per item and
 * passing row clicks to a settable listener. The owner replaces, appends or clears the list
 * through the package-private mutators, and each mutator sends the matching change notification.
 * getItemViewType chooses the layout, onCreateViewHolder inflates the matching binding, and
 * onBindViewHolder attaches a fresh SearchItemViewModel and a click handler to each row.
 */
package ru.zaldanix.radiovera.view.search;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.squareup.otto.Bus;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import ru.zaldanix.radiovera.commons.analytics.EventTracker;
import ru.zaldanix.radiovera.commons.navigation.NavigationManager;
import ru.zaldanix.radiovera.databinding.ItemSearchLineBinding;
import ru.zaldanix.radiovera.databinding.ItemSearchWideBinding;
import ru.zaldanix.radiovera.model.SearchItem;
import ru.zaldanix.radiovera.model.SearchResponseItem;

public class SearchAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    /**
     * WIDE and LINE are the view-type codes that getItemViewType returns and onCreateViewHolder
     * switches on, so the two values must stay distinct.
     */
    private final static int WIDE = 0;
    private final static int LINE = 1;
    /**
     * Stays null until the owner sets it, and SearchFragment resets it to null when its view is
     * destroyed; clicks are ignored while it is null.
     */
    private OnSearchClickListener onClickListener = null;

    /**
     * Elements of passed lists are copied in with addAll, so the caller's list object itself is
     * never kept.
     */
    private final List<SearchResponseItem> results;

    @Inject
    SearchAdapter(NavigationManager navigationManager,
                  Bus bus,
                  EventTracker eventTracker) {
        results = new ArrayList<>();
    }

    void setOnCLickListener(OnSearchClickListener onClickListener) {
        this.onClickListener = onClickListener;
    }

    /**
     * Replaces the whole list and uses a full notifyDataSetChanged, because old and new items are
     * not compared.
     */
    void setResults(List<SearchResponseItem> results) {
        this.results.clear();
        this.results.addAll(results);
        notifyDataSetChanged();
    }

    /**
     * Appends a further page: firstPos is the old size, so 20 existing rows plus 10 new ones give
     * notifyItemRangeInserted(20, 10). An empty list is skipped, so no zero-length range is
     * reported.
     */
    void addResults(List<SearchResponseItem> results) {
        if (!results.isEmpty()) {
            int firstPos = this.results.size();
            this.results.addAll(results);
            notifyItemRangeInserted(firstPos, results.size());
        }
    }

    void clearResults() {
        this.results.clear();
        notifyDataSetChanged();
    }

    /**
     * WIDE is returned only for non-POST items whose SearchItem has a non-null, non-empty image.
     * Posts always get LINE, and so do items without an image.
     */
    @Override
    public int getItemViewType(int position) {
        SearchResponseItem item = results.get(position);
        SearchItem searchItem = results.get(position).getItem();

        if (item.getType() != SearchResponseItem.SearchType.POST &&
                searchItem.getImage() != null && !searchItem.getImage().isEmpty()) {
            return WIDE;
        } else {
            return LINE;
        }
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        switch (viewType) {
            case WIDE:
                ItemSearchWideBinding wideBinding = ItemSearchWideBinding.inflate(inflater, parent, false);
                return new CategoryViewHolder(wideBinding);
            case LINE:
                ItemSearchLineBinding lineBinding = ItemSearchLineBinding.inflate(inflater, parent, false);
                return new CategoryViewHolder(lineBinding);
            // getItemViewType only ever returns WIDE or LINE, so reaching this branch means the
            // two methods disagree.
            default:
                throw new IllegalStateException("Unknown view type");
        }
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        // Both layouts are wrapped in CategoryViewHolder, so this check passes for every holder
        // this adapter creates.
        if (holder instanceof CategoryViewHolder) {
            CategoryViewHolder cat_holder = (CategoryViewHolder) holder;
            SearchResponseItem item = results.get(position);

            // A new view model is made on each bind, so a recycled row never keeps showing its
            // previous item.
            SearchItemViewModel categoryViewModel = new SearchItemViewModel(item);
            cat_holder.binding.setVariable(
                    6,
                    categoryViewModel
            );

            // The lambda captures this row's item but reads onClickListener at click time, so a
            // listener set or cleared after binding still takes effect.
            cat_holder.binding.getRoot().setOnClickListener(v -> {
                if (onClickListener != null) {
                    onClickListener.onItemClick(item);
                }
            });
        }
    }

    @Override
    public int getItemCount() {
        return results.size();
    }

    interface OnSearchClickListener {
        void onItemClick(SearchResponseItem item);
    }

    /**
     * Holds the binding as the general ViewDataBinding type, so one holder class serves both the
     * wide and the line layouts.
     */
    static class CategoryViewHolder extends RecyclerView.ViewHolder {
        private ViewDataBinding binding;

        CategoryViewHolder(ViewDataBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }

}
