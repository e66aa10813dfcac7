/*
 * Backs the screen that lists downloaded tracks. onCreate subscribes to the storage manager's
 * downloaded list. On the main thread it copies each emission into audiosList and the adapter and
 * sets empty, or sets error if the stream fails. onDestroy cancels that subscription. Between
 * onResume and onPause it is registered on the bus, so player-state events update playing only
 * while the screen is visible. The settings action opens the delete-downloads dialog for the
 * current list. reload does nothing; the stream keeps the list current instead.
 */
package ru.zaldanix.radiovera.view.local;

import android.content.Context;

import com.squareup.otto.Bus;
import com.squareup.otto.Subscribe;

import ru.zaldanix.radiovera.R;
import ru.zaldanix.radiovera.commons.PlayerRowHelper;
import ru.zaldanix.radiovera.commons.ShuffleStateHelper;
import ru.zaldanix.radiovera.commons.analytics.EventTracker;
import ru.zaldanix.radiovera.player.PlaybackState;
import ru.zaldanix.radiovera.player.service.PlayerServiceManager;
import ru.zaldanix.radiovera.player.service.event.OnPlayerStateChanged;
import ru.zaldanix.radiovera.storage.StorageManager;
import ru.zaldanix.radiovera.view.audio.AudioAdapterCustom;
import ru.zaldanix.radiovera.view.dialog.DeleteDialogProvider;

import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;

public class DownloadViewModel extends BaseLocalViewModel {
    /**
     * The same bus the base class posts to, kept here for register and unregister.
     */
    private final Bus bus;
    private final AudioAdapterCustom adapter;
    private final Context context;
    private final StorageManager storageManager;
    private final DeleteDialogProvider deleteDialogProvider;
    /**
     * Null before onCreate and again after onDestroy.
     */
    private Subscription downloadedSubscription;

    public DownloadViewModel(Context context,
                             PlayerServiceManager serviceManager,
                             StorageManager storageManager,
                             AudioAdapterCustom adapter,
                             Bus bus,
                             PlayerRowHelper playerRowHelper,
                             DeleteDialogProvider deleteDialogProvider,
                             ShuffleStateHelper shuffleStateHelper,
                             EventTracker eventTracker) {
        super(serviceManager, bus, playerRowHelper, shuffleStateHelper, eventTracker);
        this.context = context;
        this.storageManager = storageManager;
        this.adapter = adapter;
        this.bus = bus;
        this.deleteDialogProvider = deleteDialogProvider;
    }

    @Override
    protected LocalAudioType getType() {
        return LocalAudioType.DOWNLOADS;
    }

    @Override
    public AudioAdapterCustom getAudioAdapter() {
        return adapter;
    }

    @Override
    public String getEmptyText() {
        return context.getString(R.string.downloads_empty_text);
    }

    @Override
    public String screenName() {
        return context.getString(R.string.menu_downloads);
    }

    @Override
    public void onSettingsPressed() {
        // Hands the dialog the live audiosList, that is, whatever the storage stream delivered
        // last.
        deleteDialogProvider.createDeleteDownloadsDialog(getFragment().getFragmentManager(), audiosList);
    }

    @Override
    public void reload() {
        //empty
    }

    @Override
    public void onCreate() {
        super.onCreate();
        downloadedSubscription = storageManager.getDownloaded()
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(audios -> {
                    // Each emission is the full list, so clear comes first. For example, an
                    // emission of 3 audios after one of 5 leaves 3, not 8.
                    audiosList.clear();
                    audiosList.addAll(0, audios);
                    adapter.setAudios(audios);
                    // An empty emission shows the empty text, not the error state.
                    empty.set(audios.isEmpty());
                }, throwable -> error.set(true));
    }

    @Override
    public void onDestroy() {
        // Guarded in case nothing was subscribed. Nulling the field makes a second onDestroy
        // harmless.
        if (downloadedSubscription != null) {
            downloadedSubscription.unsubscribe();
            downloadedSubscription = null;
        }
        super.onDestroy();
    }

    @Subscribe
    public void onPlayerStateChanged(OnPlayerStateChanged event) {
        // Any state except STOPPED sets playing to true.
        playing.set(event.getState() != PlaybackState.STOPPED);
    }

    @Override
    public void onResume() {
        super.onResume();
        // Registered only while resumed; onPause unregisters, so register and unregister stay
        // paired across each resume and pause.
        bus.register(this);
    }

    @Override
    public void onPause() {
        super.onPause();
        bus.unregister(this);
    }
}
