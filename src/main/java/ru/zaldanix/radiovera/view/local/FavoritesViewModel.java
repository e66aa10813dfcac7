/*
 * Backs the screen that lists favorite tracks, in the same way as the downloads screen but fed by
 * the storage manager's favorites stream. onCreate subscribes and, on the main thread, replaces
 * audiosList and the adapter contents with each emission, setting empty or, on failure, error.
 * onDestroy cancels the subscription. Bus registration is limited to the resumed period, so
 * player-state events change playing only while visible. The settings action opens the
 * delete-favorites dialog for the current list, and reload has nothing to do.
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

public class FavoritesViewModel extends BaseLocalViewModel {
    private final Context context;
    private final StorageManager storageManager;
    private final AudioAdapterCustom adapter;
    /**
     * The same bus the base class uses, needed here to register and unregister this subscriber.
     */
    private final Bus bus;
    private final DeleteDialogProvider deleteDialogProvider;
    /**
     * Set in onCreate, cleared in onDestroy; null outside that window.
     */
    private Subscription favoritesSubscription;

    /**
     * Package-private, so only code in this package, such as LocalAudiosFragment, can build it.
     */
    FavoritesViewModel(Context context,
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
        return LocalAudioType.FAVORITES;
    }

    @Override
    public AudioAdapterCustom getAudioAdapter() {
        return adapter;
    }

    @Override
    public String screenName() {
        return context.getString(R.string.menu_favorites);
    }

    @Override
    public void onSettingsPressed() {
        // Passes the current audiosList, so the dialog works on the favorites last received from
        // storage.
        deleteDialogProvider.createDeleteFavoritesDialog(getFragment().getFragmentManager(), audiosList);
    }

    @Override
    public String getEmptyText() {
        return context.getString(R.string.favorites_empty_text);
    }

    @Override
    public void reload() {
        //empty
    }

    @Override
    public void onCreate() {
        super.onCreate();
        favoritesSubscription = storageManager.getFavorites()
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(audios -> {
                    // Every emission replaces the whole list; clearing first keeps a shrinking
                    // favorites list from keeping stale entries.
                    audiosList.clear();
                    audiosList.addAll(0, audios);
                    adapter.setAudios(audios);
                    // Shows the empty text when the user has no favorites; this is separate from
                    // the error flag.
                    empty.set(audios.isEmpty());
                }, throwable -> error.set(true));
    }

    @Override
    public void onDestroy() {
        // The null check covers a destroy without a subscription, and nulling makes a repeated
        // call do nothing.
        if (favoritesSubscription != null) {
            favoritesSubscription.unsubscribe();
            favoritesSubscription = null;
        }
        super.onDestroy();
    }

    @Subscribe
    public void onPlayerStateChanged(OnPlayerStateChanged event) {
        // Every state other than STOPPED counts as playing.
        playing.set(event.getState() != PlaybackState.STOPPED);
    }

    @Override
    public void onResume() {
        super.onResume();
        // Registered on resume and removed on pause, so bus events reach this model only while it
        // is visible.
        bus.register(this);
    }

    @Override
    public void onPause() {
        super.onPause();
        bus.unregister(this);
    }
}
