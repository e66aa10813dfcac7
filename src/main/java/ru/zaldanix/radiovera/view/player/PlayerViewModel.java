/*
 * Drives the player screen. It exposes observable fields for the UI (title, image, times, volume,
 * flags) and fills them from PlayerServiceManager. Between onResume and onPause it is registered
 * on the Otto bus, so player events update it: position and duration, track change, play state,
 * volume and buffering. The download and favorite flags come from storage queries whose
 * subscriptions are held in a list and cancelled on pause or before a new query. User actions
 * become service calls, storage writes, navigation, dialogs and analytics events.
 */
package ru.zaldanix.radiovera.view.player;

import android.media.AudioManager;
import android.text.TextUtils;
import android.widget.SeekBar;

import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableInt;

import com.annimon.stream.Optional;
import com.annimon.stream.Stream;
import com.squareup.otto.Bus;
import com.squareup.otto.Subscribe;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

import javax.inject.Inject;

import ru.zaldanix.radiovera.R;
import ru.zaldanix.radiovera.commons.BaseOnSeekBarChangeListener;
import ru.zaldanix.radiovera.commons.ShuffleStateHelper;
import ru.zaldanix.radiovera.commons.analytics.EventTracker;
import ru.zaldanix.radiovera.commons.base.BaseViewModel;
import ru.zaldanix.radiovera.commons.download.DownloadHelper;
import ru.zaldanix.radiovera.commons.navigation.NavigationManager;
import ru.zaldanix.radiovera.commons.player.OnVolumeChanged;
import ru.zaldanix.radiovera.model.Audio;
import ru.zaldanix.radiovera.model.Efir;
import ru.zaldanix.radiovera.player.OnPlayerServiceBind;
import ru.zaldanix.radiovera.player.PlaybackState;
import ru.zaldanix.radiovera.player.PlayerQualityKind;
import ru.zaldanix.radiovera.player.service.PlayerServiceManager;
import ru.zaldanix.radiovera.player.service.SourceType;
import ru.zaldanix.radiovera.player.service.event.OnAudioChanged;
import ru.zaldanix.radiovera.player.service.event.OnPlayerStateChanged;
import ru.zaldanix.radiovera.player.service.event.OnPlayerValuesChanged;
import ru.zaldanix.radiovera.storage.PreferenceStorage;
import ru.zaldanix.radiovera.storage.StorageManager;
import ru.zaldanix.radiovera.view.dialog.AudioAddedDialog;

import rx.Subscription;

import timber.log.Timber;

public class PlayerViewModel extends BaseViewModel {

    /**
     * The hour form is used only when at least one full hour has passed; otherwise minutes and
     * seconds are shown.
     */
    private static final String FULL_TIME_TEMPLATE = "%02d:%02d:%02d";
    private static final String SHORT_TIME_TEMPLATE = "%02d:%02d";

    /**
     * Both hold milliseconds as reported by OnPlayerValuesChanged; the 15-second skip methods add
     * or subtract 15_000 from them.
     */
    public final ObservableField<Integer> currentTime = new ObservableField<>(0);
    public final ObservableField<Integer> duration = new ObservableField<>(0);
    /**
     * Starts as "00:00", because zero hours picks the short template.
     */
    public final ObservableField<String> currentTimeString = new ObservableField<>(convertSecondsToTimeString(0));
    public final ObservableField<String> totalTimeString = new ObservableField<>(convertSecondsToTimeString(0));
    /**
     * True only after updateInfo sees a STREAM source; playStop uses it to choose between the air
     * and podcast analytics events.
     */
    public final ObservableBoolean isEfir = new ObservableBoolean(false);
    public final ObservableBoolean buffering = new ObservableBoolean();
    public final ObservableField<String> title = new ObservableField<>();
    public final ObservableField<String> category = new ObservableField<>();
    public final ObservableField<String> description = new ObservableField<>();
    public final ObservableField<String> image = new ObservableField<>();
    public final ObservableBoolean favorite = new ObservableBoolean();
    public final ObservableBoolean downloaded = new ObservableBoolean();
    public final ObservableBoolean playing = new ObservableBoolean(false);

    /**
     * Only user drags change the system volume, because SeekBar reports fromUser as false when
     * progress is set from code, so code updates don't write back; flag 0 means no volume UI and
     * no sound.
     */
    public final SeekBar.OnSeekBarChangeListener volumeListener = new BaseOnSeekBarChangeListener() {
        @Override
        public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
            if (fromUser) {
                audioManager.setStreamVolume(AudioManager.STREAM_MUSIC, progress, 0);
            }
        }
    };

    public final ObservableInt currentVolume = new ObservableInt();

    /**
     * The progress value goes straight to seek, so the bar is expected to use the same millisecond
     * scale as currentTime and duration.
     */
    public final SeekBar.OnSeekBarChangeListener positionListener = new BaseOnSeekBarChangeListener() {
        @Override
        public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
            if (fromUser) {
                playerServiceManager.seek(progress);
            }
        }
    };

    /**
     * Starts from the stored default quality; changeQuality keeps the field and the preference
     * equal.
     */
    public final ObservableField<PlayerQualityKind> selectedQuality = new ObservableField<>();

    /**
     * Holds the storage queries for the current track so they can be cancelled together.
     */
    private final List<Subscription> subscriptions = new ArrayList<>();
    private final PlayerServiceManager playerServiceManager;
    private final Bus bus;
    private final AudioManager audioManager;
    private final ShuffleStateHelper shuffleStateHelper;

    /**
     * Read once in the constructor from STREAM_MUSIC, so it is the top of the range that
     * currentVolume can take.
     */
    public final int streamMaxVolume;
    private final DownloadHelper downloadHelper;
    private final StorageManager storageManager;
    private final PreferenceStorage preferenceStorage;
    private final NavigationManager navigationManager;
    private final EventTracker eventTracker;

    @Inject
    public PlayerViewModel(PlayerServiceManager playerServiceManager,
                           Bus bus,
                           AudioManager audioManager,
                           DownloadHelper downloadHelper,
                           StorageManager storageManager,
                           PreferenceStorage preferenceStorage,
                           NavigationManager navigationManager,
                           ShuffleStateHelper shuffleStateHelper,
                           EventTracker eventTracker) {
        this.playerServiceManager = playerServiceManager;
        this.bus = bus;
        this.audioManager = audioManager;
        this.shuffleStateHelper = shuffleStateHelper;
        streamMaxVolume = audioManager.getStreamMaxVolume(AudioManager.STREAM_MUSIC);
        this.downloadHelper = downloadHelper;
        this.storageManager = storageManager;
        this.preferenceStorage = preferenceStorage;
        this.navigationManager = navigationManager;
        this.eventTracker = eventTracker;

        selectedQuality.set(preferenceStorage.getDefaultQuality());

        // Reads the current volume now, so it is correct before any OnVolumeChanged event arrives.
        updateVolume();

        audioManager.setMode(AudioManager.MODE_NORMAL);
    }

    @Override
    public void onResume() {
        super.onResume();
        // Registering before the refresh means an event posted right after the snapshot is still
        // received.
        bus.register(this);

        updateInfo();
        updateAudioFlags();
    }

    @Subscribe
    public void onDataBuffering(OnDataBuffering data) {
        buffering.set(data.isBuffering());
    }

    @Subscribe
    public void playerBind(OnPlayerServiceBind onPlayerServiceBind) {
        updateInfo();
    }

    /**
     * Cancels the earlier queries first, so a late result for the previous track cannot overwrite
     * the flags; with no current audio both flags are reset to false.
     */
    private void updateAudioFlags() {
        unsubscribe();

        Audio currentAudio = playerServiceManager.getAudio();
        if (currentAudio == null) {
            downloaded.set(false);
            favorite.set(false);
            return;
        }

        subscriptions.add(
                storageManager.isDownloaded(currentAudio.getId())
                .subscribe(downloaded::set, e -> {
                    Timber.d(e, "Unable to update download flag");
                })
        );
        subscriptions.add(
                storageManager.isFavorites(currentAudio.getId())
                        .subscribe(favorite::set, e -> {
                            Timber.d(e, "Unable to update favorites flag");
                        })
        );
    }

    /**
     * Skips null entries and subscriptions that have already ended, and unsubscribes the rest.
     */
    private void unsubscribe() {
        Stream.of(subscriptions)
        .filter(subscription -> subscription != null && !subscription.isUnsubscribed())
        .forEach(Subscription::unsubscribe);
    }

    @Override
    public void onPause() {
        super.onPause();
        bus.unregister(this);
        // Unregistering stops event updates while paused, and the open storage queries are
        // cancelled with it.
        unsubscribe();
    }

    public ObservableBoolean shuffleState() {
        return shuffleStateHelper.getShuffleObservable();
    }

    @Subscribe
    public void onPlayerValuesChanged(OnPlayerValuesChanged onPlayerValuesChanged) {
        currentTime.set(onPlayerValuesChanged.getCurrentPosition());
        duration.set(onPlayerValuesChanged.getDuration());
        currentTimeString.set(convertSecondsToTimeString(onPlayerValuesChanged.getCurrentPosition()));
        totalTimeString.set(convertSecondsToTimeString(onPlayerValuesChanged.getDuration()));
    }

    /**
     * Takes milliseconds and drops the remainder below one second; for example 3,725,000 gives
     * 3725 s, which is 1 h, 2 min, 5 s, "01:02:05", and 65,000 gives "01:05".
     */
    private String convertSecondsToTimeString(int milliseconds) {
        int seconds = milliseconds / 1000;
        int hours = seconds / 3600;
        int minutes = (seconds % 3600) / 60;
        seconds = seconds % 60;

        if (hours > 0)
            return String.format(Locale.getDefault(), FULL_TIME_TEMPLATE, hours , minutes, seconds);
        else
            return String.format(Locale.getDefault(), SHORT_TIME_TEMPLATE, minutes, seconds);
    }

    @Subscribe
    public void onAudioChanged(OnAudioChanged onAudioChanged) {
        updateInfo();
        updateAudioFlags();
    }

    /**
     * Reads the service's source type: AUDIO shows the track (name, else filename) with its
     * category and clears isEfir. STREAM keeps the old title and category when no Efir is set,
     * always clears the image and sets isEfir. Any other type changes only the playing flag.
     */
    private void updateInfo() {
        playing.set(playerServiceManager.isPlaying());

        if (playerServiceManager.getSourceType() == SourceType.AUDIO) {
            Audio audio = playerServiceManager.getAudio();

            title.set(audio.getName() != null ? audio.getName() : audio.getFilename());
            description.set(audio.getDescription());
            image.set(audio.getBigpic());
            category.set(playerServiceManager.getCategoryTitle());

            isEfir.set(false);
        } else if (playerServiceManager.getSourceType() == SourceType.STREAM) {
            Efir efir = playerServiceManager.getEfir();

            if (efir != null) {
                title.set(efir.getName());
                category.set(String.valueOf(efir.getAuthor()));
            }

            image.set(null);

            isEfir.set(true);
        }
    }

    @Subscribe
    public void onPlayerStateChanged(OnPlayerStateChanged onPlayerStateChanged) {
        // Any non-null state other than STOPPED counts as playing.
        playing.set(onPlayerStateChanged.getState() != null && onPlayerStateChanged.getState() != PlaybackState.STOPPED);
    }

    @Subscribe
    public void onVolumeChanged(OnVolumeChanged onVolumeChanged) {
        updateVolume();
    }

    private void updateVolume() {
        currentVolume.set(audioManager.getStreamVolume(AudioManager.STREAM_MUSIC));
    }

    public void previousTrack() {
        playerServiceManager.previous();
    }

    /**
     * Decides from the service's isPlaying rather than the playing field, then logs a start or
     * stop event for air or podcast according to isEfir.
     */
    public void playStop() {
        boolean isAir = isEfir.get();
        if (playerServiceManager.isPlaying()) {
            playerServiceManager.pause();

            if (isAir) {
                eventTracker.airListening("stop", "player screen");
            } else {
                eventTracker.podcastListening("stop", "player screen");
            }
        } else {
            playerServiceManager.resume();

            if (isAir) {
                eventTracker.airListening("start", "player screen");
            } else {
                eventTracker.podcastListening("start", "player screen");
            }
        }
    }

    public void shuffle() {
        playerServiceManager.shuffle();
    }

    public void nextTrack() {
        playerServiceManager.next();
    }

    /**
     * Sets the field at once so the UI moves before the next position event; for example from
     * 10,000 ms the result would be -5,000, so it clamps to 0.
     */
    public void previousFifteen() {
        Integer currentTime = this.currentTime.get();
        if (currentTime != null) {
            if (currentTime - 15_000 > 0) {
                this.currentTime.set(currentTime - 15_000);
                playerServiceManager.seek(currentTime - 15_000);
            } else {
                this.currentTime.set(0);
                playerServiceManager.seek(0);
            }
        }
    }

    /**
     * Clamps to the end; for example with duration 100,000 and position 90,000 the target 105,000
     * is past the end, so it seeks to 100,000.
     */
    public void nextFifteen() {
        Integer currentTime = this.currentTime.get();
        Integer duration = this.duration.get();

        if (currentTime != null && duration != null) {
            if (currentTime + 15_000 < duration) {
                this.currentTime.set(currentTime + 15_000);
                playerServiceManager.seek(currentTime + 15_000);
            } else {
                this.currentTime.set(duration);
                playerServiceManager.seek(duration);
            }
        }
    }

    /**
     * True only when there is a current audio with a non-empty id.
     */
    public boolean getDescriptionAvailable() {
        Audio audio = playerServiceManager.getAudio();
        return audio != null && !TextUtils.isEmpty(audio.getId());
    }

    public void closePlayer() {
        getBottomSheetFragment().dismiss();
    }

    public void openRadio() {
        navigationManager.startMainAsNewTask();
    }

    /**
     * Saves the preference first, so it is kept even when no stream is stored; with a stored
     * stream, playback restarts on that stream's URL for the new quality, using the current Efir.
     */
    public void changeQuality(PlayerQualityKind playerQualityKind) {
        preferenceStorage.setDefaultQuality(playerQualityKind);
        selectedQuality.set(playerQualityKind);

        ru.zaldanix.radiovera.model.Stream stream = preferenceStorage.getStream();
        if (stream == null) {
            return;
        }

        playerServiceManager.startPlay(stream.getStream(selectedQuality.get()), playerServiceManager.getEfir());
    }

    /**
     * Does nothing when no audio is loaded; otherwise it passes the audio id with the shown
     * category.
     */
    public void openTrackList() {
        Optional.ofNullable(playerServiceManager.getAudio())
                .ifPresent(audio -> {
                    navigationManager.showSameAudios(audio.getId() , category.get());
                });
    }

    /**
     * The share event is logged before the checks, so it counts even when nothing is shared, as
     * with no source type or a null audio.
     */
    public void share() {
        eventTracker.share();
        SourceType sourceType = playerServiceManager.getSourceType();
        if (sourceType == null) {
            return;
        }

        if (sourceType == SourceType.AUDIO) {
            Audio audio = playerServiceManager.getAudio();

            if (audio == null) {
                return;
            }

            navigationManager.share(audio);
        } else if (sourceType == SourceType.STREAM) {
            navigationManager.share(playerServiceManager.getEfir());
        }
    }

    /**
     * Toggles on the current favorite flag. Adding stores the audio record before its id is marked
     * as a favorite, then shows a confirmation dialog; the id is parsed as a long, so it must be
     * numeric.
     */
    public void favorites() {
        Audio audio = playerServiceManager.getAudio();

        if (audio == null) {
            return;
        }

        long audioId = Long.parseLong(audio.getId());

        if (favorite.get()) {
            storageManager.removeFavorites(audioId);
        } else {
            eventTracker.addToFavorite();
            storageManager.addAudio(audio);
            storageManager.addFavorites(audioId);
            AudioAddedDialog
                    .newInstance(R.string.added_dialog_success_text)
                    .show(getBottomSheetFragment()
                            .requireActivity()
                            .getSupportFragmentManager(),
                    "favorites_added_dialog");
        }
    }

    /**
     * Returns early with no audio or when it is already downloaded; otherwise it saves the audio
     * record before starting the download and shows a confirmation dialog.
     */
    public void download() {
        Audio audio = playerServiceManager.getAudio();

        if (audio == null) {
            return;
        }

        if (downloaded.get()) {
            return;
        }

        storageManager.addAudio(audio);
        downloadHelper.download(audio);

        AudioAddedDialog
                .newInstance(R.string.added_dialog_success_text)
                .show(getBottomSheetFragment()
                        .requireActivity()
                        .getSupportFragmentManager(), "downloads_added-dialog");
    }

    /**
     * Same as showDescription but passes true and logs a read event.
     */
    public void read() {
        eventTracker.read();
        Optional.ofNullable(playerServiceManager.getAudio())
                .ifPresent(audio -> {
                    navigationManager.showDescription(audio, true);
                });
    }

    public void showDescription() {
        Optional.ofNullable(playerServiceManager.getAudio())
                .ifPresent(audio -> {
                    navigationManager.showDescription(audio, false);
                });
    }
}
