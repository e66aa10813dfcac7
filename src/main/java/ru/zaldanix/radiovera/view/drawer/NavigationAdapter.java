/*
 * Fills the drawer's navigation list. The constructor builds one NavigationRowViewModel per
 * destination (radio, programs, downloads, favorites, about us), all sharing the same click
 * listener. Each holder wraps a data-binding item layout, and binding a position only sets that
 * row's model on it. The list is built once and never changes afterwards.
 */
package ru.zaldanix.radiovera.view.drawer;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;

import ru.zaldanix.radiovera.R;
import ru.zaldanix.radiovera.databinding.ItemNavigationBinding;
import ru.zaldanix.radiovera.view.main.MainActivity;

public class NavigationAdapter extends RecyclerView.Adapter<NavigationAdapter.Holder> {
    /**
     * Insertion order is display order; getItemCount and onBindViewHolder both index into this
     * list.
     */
    private final List<NavigationRowViewModel> models = new ArrayList<>();

    /**
     * Each row resolves its icon through the context here, so the context must be able to load
     * these drawables.
     */
    NavigationAdapter(Context context, MainActivity.OnNavigationClick navigatorListener) {
        models.add(new NavigationRowViewModel(R.id.radio, R.drawable.radio_drawer_icon,
                R.string.menu_into_radio, navigatorListener, context));
        models.add(new NavigationRowViewModel(R.id.programs, R.drawable.programs_drawer_icon,
                R.string.menu_programs, navigatorListener, context));
        models.add(new NavigationRowViewModel(R.id.download, R.drawable.downloads_drawer_icon,
                R.string.menu_downloads, navigatorListener, context));
        models.add(new NavigationRowViewModel(R.id.favorites, R.drawable.favorites_drawer_icon,
                R.string.menu_favorites, navigatorListener, context));
        models.add(new NavigationRowViewModel(R.id.about_us, R.drawable.about_drawer_icon,
                R.string.menu_about_us, navigatorListener, context));

    }

    @Override
    public NavigationAdapter.Holder onCreateViewHolder(ViewGroup parent, int viewType) {
        ItemNavigationBinding binding =
                ItemNavigationBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
        return new Holder(binding);
    }

    @Override
    public void onBindViewHolder(NavigationAdapter.Holder holder, int position) {
        // A recycled holder is rebound by swapping the model on its binding; no views are looked
        // up again.
        holder.binding.setModel(models.get(position));
    }

    @Override
    public int getItemCount() {
        return models.size();
    }

    static class Holder extends RecyclerView.ViewHolder {
        /**
         * Kept so onBindViewHolder can reach the binding without searching the item view.
         */
        private final ItemNavigationBinding binding;

        Holder(ItemNavigationBinding itemTextBinding) {
            super(itemTextBinding.getRoot());
            this.binding = itemTextBinding;
        }
    }
}
