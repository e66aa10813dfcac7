/*
 * Shows a list of Audio items whose rows can be swiped sideways to reveal a delete control.
 * setAudios refills the adapter's own list. Each bind creates a new AudioListRowViewModel over
 * that same list and the row's position, passing it the injected player, dialog, storage,
 * download, bus, navigation and tracking objects. Row models are bound when a row is bound and
 * unbound on rebind or recycle, so their work lasts only while the row shows them.
 */
package ru.zaldanix.radiovera.view.audio;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import atownsend.swipeopenhelper.BaseSwipeOpenViewHolder;

import com.squareup.otto.Bus;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import ru.zaldanix.radiovera.commons.analytics.EventTracker;
import ru.zaldanix.radiovera.commons.dialog.ListDialogProvider;
import ru.zaldanix.radiovera.commons.download.DownloadHelper;
import ru.zaldanix.radiovera.commons.navigation.NavigationManager;
import ru.zaldanix.radiovera.databinding.ItemAudioCustomListBinding;
import ru.zaldanix.radiovera.model.Audio;
import ru.zaldanix.radiovera.player.service.PlayerServiceManager;
import ru.zaldanix.radiovera.storage.StorageManager;
import ru.zaldanix.radiovera.view.local.LocalAudioType;

public class AudioAdapterCustom extends RecyclerView.Adapter<AudioAdapterCustom.Holder> {
    /**
     * The adapter owns this list and passes it by reference to every row model. setAudios clears
     * and refills it in place rather than replacing it.
     */
    private final List<Audio> audios = new ArrayList<>();
    private final PlayerServiceManager playerServiceManager;
    private final ListDialogProvider listDialogProvider;
    private final DownloadHelper downloadHelper;
    private final StorageManager storageManager;
    private final Bus bus;
    private final NavigationManager navigationManager;
    private EventTracker eventTracker;
    private LocalAudioType type;


    @Inject
    public AudioAdapterCustom(PlayerServiceManager playerServiceManager, ListDialogProvider listDialogProvider,
                              DownloadHelper downloadHelper, StorageManager storageManager,
                              Bus bus, NavigationManager navigationManager, EventTracker eventTracker) {
        this.playerServiceManager = playerServiceManager;
        this.listDialogProvider = listDialogProvider;
        this.downloadHelper = downloadHelper;
        this.storageManager = storageManager;
        this.bus = bus;
        this.navigationManager = navigationManager;
        this.eventTracker = eventTracker;
        // Stable ids let RecyclerView track rows across notifyDataSetChanged. The ids come from
        // getItemId below.
        this.setHasStableIds(true);
    }

    public void setAudios(List<Audio> audios) {
        this.audios.clear();
        this.audios.addAll(audios);
        // Rebinds every visible row, so each row gets a new row model for its current position.
        notifyDataSetChanged();
    }


    @Override
    public Holder onCreateViewHolder(ViewGroup parent, int viewType) {
        ItemAudioCustomListBinding binding = ItemAudioCustomListBinding.inflate(
                LayoutInflater.from(parent.getContext()),
                parent, false);
        return new AudioAdapterCustom.Holder(binding);
    }

    @Override
    public void onBindViewHolder(Holder holder, int position) {
        // The row model gets the full list and this position, so playback from a row can use the
        // whole list. Set the content type before rows are bound, because it is read here. A model
        // still attached from an in-place rebind is unbound first.
        final AudioListRowViewModel previous = holder.binding.getAudio();
        if (previous != null) {
            previous.unbind();
        }
        AudioListRowViewModel audioListRowViewModel = new AudioListRowViewModel(false,
                null, audios, position, playerServiceManager, listDialogProvider,
                storageManager, downloadHelper, type, bus, navigationManager, eventTracker);
        holder.binding.setAudio(audioListRowViewModel);
        audioListRowViewModel.bind();
    }

    @Override
    public void onViewRecycled(Holder holder) {
        super.onViewRecycled(holder);
        // Stops the row model's work before the view is reused. Clearing the binding afterwards
        // means the next onBindViewHolder finds no previous model to unbind.
        holder.binding.getAudio().unbind();
        holder.binding.setAudio(null);
    }

    @Override
    public int getItemCount() {
        return audios.size();
    }

    @Override
    public long getItemId(int position) {
        // Ids must be numeric strings: "42" gives 42, and Long.parseLong throws
        // NumberFormatException for anything else.
        return Long.parseLong(audios.get(position).getId());
    }

    public void setContentType(LocalAudioType type) {
        this.type = type;
    }

    public static class Holder extends BaseSwipeOpenViewHolder {
        private final ItemAudioCustomListBinding binding;

        Holder(ItemAudioCustomListBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }

        @Override
        public View getSwipeView() {
            // The content view is the part that slides when the row is swiped.
            return binding.content;
        }

        @Override
        public float getStartHiddenViewSize() {
            // The start side reveals the delete view, so the swipe distance equals its measured
            // width. That width is 0 until the view has been measured.
            return binding.delete.getMeasuredWidth();
        }

        @Override
        public float getEndHiddenViewSize() {
            // Nothing is hidden on the end side, so there is no swipe distance in that direction.
            return 0;
        }
    }
}
