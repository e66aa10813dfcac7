/*
 * Holds the behaviour shared by the screens that list locally stored audio (downloads and
 * favorites). Subclasses fill audiosList and supply the adapter, texts and type. This class turns
 * them into play-all or pause, shuffle, opening the drawer, and a playing flag read again from the
 * player service manager on each resume.
 */
package ru.zaldanix.radiovera.view.local;

import androidx.databinding.ObservableArrayList;
import androidx.databinding.ObservableBoolean;

import com.squareup.otto.Bus;

import ru.zaldanix.radiovera.commons.PlayerRowHelper;
import ru.zaldanix.radiovera.commons.ShuffleStateHelper;
import ru.zaldanix.radiovera.commons.analytics.EventTracker;
import ru.zaldanix.radiovera.model.Audio;
import ru.zaldanix.radiovera.player.service.PlayerServiceManager;
import ru.zaldanix.radiovera.view.audio.AudioAdapterCustom;
import ru.zaldanix.radiovera.view.base.BaseListViewModel;
import ru.zaldanix.radiovera.view.main.OnDrawerClick;

public abstract class BaseLocalViewModel extends BaseListViewModel {
    /**
     * Filled by subclasses; playAll hands this whole list to the player starting at index 0.
     */
    protected final ObservableArrayList<Audio> audiosList;
    private final PlayerServiceManager playerServiceManager;
    /**
     * Observable so bound views follow it. It is set here on resume and by subclasses when
     * player-state events arrive.
     */
    public ObservableBoolean playing;
    private final Bus bus;
    private final ShuffleStateHelper shuffleStateHelper;
    private final EventTracker eventTracker;

    public BaseLocalViewModel(PlayerServiceManager serviceManager,
                              Bus bus,
                              PlayerRowHelper playerRowHelper,
                              ShuffleStateHelper shuffleStateHelper,
                              EventTracker eventTracker) {
        super(playerRowHelper);
        audiosList = new ObservableArrayList<>();
        playing = new ObservableBoolean();
        this.playerServiceManager = serviceManager;
        this.bus = bus;
        this.shuffleStateHelper = shuffleStateHelper;
        this.eventTracker = eventTracker;
    }

    public void shuffle() {
        playerServiceManager.shuffle();
    }

    public ObservableBoolean shuffleState() {
        return shuffleStateHelper.getShuffleObservable();
    }

    protected abstract LocalAudioType getType();

    public abstract AudioAdapterCustom getAudioAdapter();

    public abstract String getEmptyText();

    public abstract String screenName();

    public void playAll() {
        // The same action toggles: while the player is playing it pauses and returns, and the list
        // is not restarted.
        if (playerServiceManager.isPlaying()) {
            playerServiceManager.pause();
            return;
        }
        // The last argument is true only when getType() is DOWNLOADS; favorites pass false.
        playerServiceManager.startPlay(null, audiosList, 0, getType() == LocalAudioType.DOWNLOADS);
    }

    public abstract void onSettingsPressed();

    public void drawerClick() {
        // The tap is tracked first. The drawer itself is opened by whatever subscribes to
        // OnDrawerClick on the bus.
        eventTracker.openMainMenu();
        bus.post(new OnDrawerClick());
    }

    @Override
    public void onResume() {
        super.onResume();
        // Reads the player state directly, so the flag is right as soon as the screen returns,
        // before any state event arrives.
        playing.set(playerServiceManager.isPlaying());
    }
}
