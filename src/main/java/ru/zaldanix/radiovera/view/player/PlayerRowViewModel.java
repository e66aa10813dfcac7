/*
 * Drives the compact player row, holding observable title, subtitle, playing and progress values
 * for data binding. These values are updated from Otto bus events and from PlayerServiceManager.
 * Bus registration follows the screen lifecycle, starting in onResume and ending in onPause, so
 * events posted while paused are missed; onResume and the service-bind event re-read the current
 * source from the manager to catch up. Row visibility lives in the shared PlayerRowHelper, so
 * every holder of that helper sees the same flag. playPause and openPlayer pass user actions on to
 * the service manager and the navigation manager.
 */
package ru.zaldanix.radiovera.view.player;

import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;

import com.squareup.otto.Bus;
import com.squareup.otto.Subscribe;

import javax.inject.Inject;

import ru.zaldanix.radiovera.commons.PlayerRowHelper;
import ru.zaldanix.radiovera.commons.analytics.EventTracker;
import ru.zaldanix.radiovera.commons.base.BaseViewModel;
import ru.zaldanix.radiovera.commons.navigation.NavigationManager;
import ru.zaldanix.radiovera.model.Audio;
import ru.zaldanix.radiovera.model.Efir;
import ru.zaldanix.radiovera.player.OnPlayerServiceBind;
import ru.zaldanix.radiovera.player.PlaybackState;
import ru.zaldanix.radiovera.player.service.PlayerControl;
import ru.zaldanix.radiovera.player.service.PlayerServiceManager;
import ru.zaldanix.radiovera.player.service.SourceType;
import ru.zaldanix.radiovera.player.service.event.OnAudioChanged;
import ru.zaldanix.radiovera.player.service.event.OnPlayerStateChanged;

public class PlayerRowViewModel extends BaseViewModel {
    /**
     * True while the current source is a stream. Only onAudioChanged sets it, and playPause uses
     * it to choose between air and podcast tracking.
     */
    private boolean isEfir = false;
    /**
     * Public, unlike the other observables, so bindings read it directly; it is true only while
     * the player state is PREPARE.
     */
    public final ObservableBoolean showProgress = new ObservableBoolean(false);
    private final ObservableField<String> nameObservable = new ObservableField<>();
    private final ObservableField<String> authorObservable = new ObservableField<>();
    private final ObservableBoolean playing = new ObservableBoolean(false);
    private final PlayerServiceManager playerServiceManager;
    private final NavigationManager navigationManager;
    private final Bus bus;
    private final PlayerRowHelper playerRowHelper;

    private final EventTracker eventTracker;

    @Inject
    public PlayerRowViewModel(PlayerServiceManager playerServiceManager, NavigationManager
            navigationManager, Bus bus, PlayerRowHelper playerRowHelper, EventTracker eventTracker) {
        this.playerServiceManager = playerServiceManager;
        this.navigationManager = navigationManager;
        this.bus = bus;
        this.playerRowHelper = playerRowHelper;

        this.eventTracker = eventTracker;
    }

    /**
     * Returns the helper's own flag object rather than a copy, so a binding sees every change made
     * here or by other holders of the helper.
     */
    public ObservableBoolean getPlayerVisible() {
        return playerRowHelper.visible;
    }

    @Subscribe
    public void onAudioChanged(OnAudioChanged audioChanged) {
        PlayerControl playerControl = audioChanged.getPlayerControl();
        if(playerControl.getSourceType() == SourceType.AUDIO){
            isEfir = false;
            Audio audio = playerControl.getAudio();
            nameObservable.set(audio.getName());
            authorObservable.set(audio.getDescription());
            playerRowHelper.visible.set(true);
        } else if(playerControl.getSourceType() == SourceType.STREAM){
            isEfir = true;
            Efir efir = playerControl.getEfir();
            if(efir == null) return;
            nameObservable.set(efir.getName());
            authorObservable.set(String.valueOf(efir.getAuthor()));
            playerRowHelper.visible.set(true);
        } else {
            playerRowHelper.visible.set(false);
        }
    }

    @Subscribe
    public void onPlayerStateChanged(OnPlayerStateChanged event) {
        playing.set(playerServiceManager.isPlaying());

        showProgress.set(event.getState() == PlaybackState.PREPARE);

        if (event.getState() == null) {
            playerRowHelper.visible.set(false);
        }
    }

    @Override
    public void onResume() {
        super.onResume();

        // Paired with unregister in onPause, so each resume must be matched by a pause to keep a
        // single registration.
        bus.register(this);

        // State is read right away because any events posted while this model was unregistered
        // were missed.
        if(playerServiceManager != null) {
            playing.set(playerServiceManager.isPlaying());
            updatePlayerViewState();
        }
    }

    @Subscribe
    public void onServiceConnected(OnPlayerServiceBind event) {
        playing.set(playerServiceManager.isPlaying());
        updatePlayerViewState();
    }

    /**
     * Mirrors onAudioChanged but reads from the manager instead. It returns early on a null audio
     * or Efir, leaving the row unchanged, and never touches isEfir.
     */
    private void updatePlayerViewState() {
        if(playerServiceManager.getSourceType() == SourceType.AUDIO){
            Audio audio = playerServiceManager.getAudio();
            if(audio == null) return;
            nameObservable.set(audio.getName());
            authorObservable.set(audio.getDescription());
            playerRowHelper.visible.set(true);
        } else if(playerServiceManager.getSourceType() == SourceType.STREAM){
            Efir efir = playerServiceManager.getEfir();
            if(efir == null) return;
            nameObservable.set(efir.getName());
            authorObservable.set(String.valueOf(efir.getAuthor()));
            playerRowHelper.visible.set(true);
        } else {
            playerRowHelper.visible.set(false);
        }
    }

    @Override
    public void onPause() {
        super.onPause();

        bus.unregister(this);
    }

    /**
     * The start or stop label comes from playing as it stands when the toggle call returns, and
     * isEfir picks air or podcast tracking; this method never changes playing, which moves only
     * through bus events and refreshes.
     */
    public void playPause() {
        playerServiceManager.playPause();

        if(playing.get()){
            if(isEfir) eventTracker.airListening("start", "bottom player status");
            else eventTracker.podcastListening("start", "bottom player status");
        } else {
            if(isEfir) eventTracker.airListening("stop", "bottom player status");
            else eventTracker.podcastListening("stop", "bottom player status");
        }
    }

    /**
     * Only asks the navigation manager to show the full player and leaves playback alone.
     */
    public void openPlayer() {
        navigationManager.startPlayer();
    }

    public ObservableBoolean getPlaying() {
        return playing;
    }

    public ObservableField<String> getAuthor() {
        return authorObservable;
    }

    public ObservableField<String> getName() {
        return nameObservable;
    }
}
