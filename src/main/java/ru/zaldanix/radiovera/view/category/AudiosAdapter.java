/*
 * Feeds a RecyclerView with audio rows and supports paged loading. setAudios replaces the whole
 * list, and addNewItems appends a page, recording that loading is finished when a page comes back
 * empty. Each bound row gets a fresh AudioListRowViewModel built from the adapter's shared
 * settings and dependencies. The adapter binds that model on bind and unbinds it when the view is
 * recycled, so a row holds bus subscriptions only while it is shown. Stable ids come from the
 * audio id parsed as an integer.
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
import ru.zaldanix.radiovera.commons.dialog.ListDialogProvider;
import ru.zaldanix.radiovera.commons.navigation.NavigationManager;
import ru.zaldanix.radiovera.databinding.ItemAudioListBinding;
import ru.zaldanix.radiovera.model.Audio;
import ru.zaldanix.radiovera.player.service.PlayerServiceManager;
import ru.zaldanix.radiovera.view.audio.AudioListRowViewModel;

import timber.log.Timber;

public class AudiosAdapter extends RecyclerView.Adapter<AudiosAdapter.Holder> {

    /**
     * The adapter owns this list and changes it in place; every row model receives this same list.
     */
    private final List<Audio> audios;
    private final PlayerServiceManager playerServiceManager;
    /**
     * Passed to rows as they are bound; setAudios redraws the rows already on screen through
     * notifyDataSetChanged.
     */
    private boolean showDate;
    private String category;
    private EventTracker eventTracker;
    private final ListDialogProvider listDialogProvider;
    private final Bus bus;
    private final NavigationManager navigationManager;
    /**
     * Set true by an empty page and not reset by setAudios; callers clear it through
     * setAllItemsLoaded.
     */
    private boolean allItemsLoaded;

    @Inject
    public AudiosAdapter(final PlayerServiceManager playerServiceManager,
                         final ListDialogProvider listDialogProvider,
                         final Bus bus,
                         final NavigationManager navigationManager,
                         final EventTracker eventTracker) {
        audios = new ArrayList<>();
        this.playerServiceManager = playerServiceManager;
        this.listDialogProvider = listDialogProvider;
        this.bus = bus;
        this.navigationManager = navigationManager;
        this.eventTracker = eventTracker;
        // With stable ids, RecyclerView uses getItemId to match rows across notifyDataSetChanged.
        setHasStableIds(true);
    }

    public void addNewItems(final List<Audio> items) {
        // An empty page means the source has nothing more; the list is left unchanged and no
        // refresh is posted.
        if (items.size() == 0) {
            allItemsLoaded = true;
        } else {
            audios.addAll(items);
            notifyDataSetChanged();
        }
    }

    public void setAudios(final List<Audio> items, final boolean showDate) {
        this.showDate = showDate;
        audios.clear();
        audios.addAll(items);
        notifyDataSetChanged();
    }

    @NonNull
    @Override
    public Holder onCreateViewHolder(@NonNull final ViewGroup parent, final int viewType) {
        final ItemAudioListBinding binding = ItemAudioListBinding.inflate(
                LayoutInflater.from(parent.getContext()), parent, false);
        return new Holder(binding);
    }

    /**
     * Affects rows bound after the call; rows already bound keep their old value until they are
     * bound again.
     */
    public void setCategory(final String category) {
        this.category = category;
    }

    @Override
    public void onBindViewHolder(@NonNull final Holder holder, final int position) {
        // Each bind creates a new row model that receives the whole list and the position, not a
        // single item. A model still attached from an in-place rebind is unbound first.
        final AudioListRowViewModel previous = holder.binding.getAudio();
        if (previous != null) {
            previous.unbind();
        }
        final AudioListRowViewModel model = new AudioListRowViewModel(
                showDate,
                category,
                audios,
                position,
                playerServiceManager,
                listDialogProvider,
                null,
                null,
                null,
                bus,
                navigationManager,
                eventTracker);
        holder.binding.setAudio(model);
        model.bind();
    }

    @Override
    public void onViewRecycled(@NonNull final Holder holder) {
        super.onViewRecycled(holder);
        // A recycled holder has been bound at least once, so a row model is present here.
        // Unbinding stops its bus updates, and clearing it keeps onBindViewHolder from unbinding
        // it a second time.
        holder.binding.getAudio().unbind();
        holder.binding.setAudio(null);
    }

    @Override
    public int getItemCount() {
        return audios.size();
    }

    @Override
    public long getItemId(int position) {
        // Ids are numeric strings, so "42" becomes 42; a value such as "a1" fails to parse, is
        // logged, and the position, for example 3, is returned instead.
        String temp = audios.get(position).getId();
        try {
            // Integer.valueOf limits ids to the int range, so a longer numeric string such as
            // "3000000000" also falls back to the position.
            return Integer.valueOf(temp);
        } catch (NumberFormatException e) {
            Timber.e(e, "Unable to parse int id %s", temp);
        }
        return position;
    }

    static class Holder extends RecyclerView.ViewHolder {

        private final ItemAudioListBinding binding;

        Holder(ItemAudioListBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }

    public boolean isAllItemsLoaded() {
        return allItemsLoaded;
    }

    public void setAllItemsLoaded(boolean allItemsLoaded) {
        this.allItemsLoaded = allItemsLoaded;
    }
}
