/*
 * Backs the player screen: it copies the current audio item and playback state from
 * PlayerServiceManager into BehaviorSubjects that the view binds to. It also sends user actions
 * (seek, volume, skip, shuffle, repeat, favorite, download) back to the service or the
 * repositories. The init block sets title, image, category and flags from the current audio and
 * subscribes to position updates. mediaStateChanged then repeats that refresh on each media state
 * change. Repeat mode is written to PrefsModule as the service reports it, while shuffle is
 * persisted only through saveSettings and reapplied by restoreSettings.
 */
package ru.zaldanix.radiovera.ui.player

import android.media.AudioManager

import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.subjects.BehaviorSubject

import java.util.Optional

import javax.inject.Inject

import kotlin.jvm.optionals.getOrNull

import ru.zaldanix.radiovera._commons.analytics.EventTracker
import ru.zaldanix.radiovera._commons.extansions.rx.Schedulers
import ru.zaldanix.radiovera._commons.extansions.rx.plusAssign
import ru.zaldanix.radiovera._commons.ui.base_components.BaseBindableViewModel
import ru.zaldanix.radiovera.data.downloads.DownloadHelper
import ru.zaldanix.radiovera.di.PrefsModule
import ru.zaldanix.radiovera.domain.downloads.DownloadsRepository
import ru.zaldanix.radiovera.domain.favorites.FavoritesRepository
import ru.zaldanix.radiovera.domain.models.Audio
import ru.zaldanix.radiovera.domain.models.Efir
import ru.zaldanix.radiovera.domain.radio.RadioRepository
import ru.zaldanix.radiovera.player.service.PlayerServiceManager
import ru.zaldanix.radiovera.player.service.model.MediaItemState

class PlayerViewModel @Inject constructor(
    private val playerServiceManager: PlayerServiceManager,
    private val audioManager: AudioManager,
    private val downloadHelper: DownloadHelper,
    private val downLoadsRepository: DownloadsRepository,
    private val eventTracker: EventTracker,
    private val favoritesRepository: FavoritesRepository,
    private val prefsModule: PrefsModule,
    private val radioRepository: RadioRepository,
) : BaseBindableViewModel(playerServiceManager) {

    /**
     * Display streams for the view; each BehaviorSubject replays its latest value to a new
     * subscriber, so a view that binds later still gets the current state.
     */
    val categoryName: BehaviorSubject<String> = BehaviorSubject.create<String>()
    val title: BehaviorSubject<String> = BehaviorSubject.create<String>()
    val description: BehaviorSubject<String> = BehaviorSubject.create<String>()
    val image: BehaviorSubject<String> = BehaviorSubject.create<String>()
    val isFavorite: BehaviorSubject<Boolean> = BehaviorSubject.create<Boolean>()
    val isDownloaded: BehaviorSubject<Boolean> = BehaviorSubject.create<Boolean>()
    val currentTime: BehaviorSubject<Int> = BehaviorSubject.create<Int>()
    val duration: BehaviorSubject<Int> = BehaviorSubject.create<Int>()
    val streamMaxVolume: BehaviorSubject<Int> = BehaviorSubject.create<Int>()
    val currentVolume: BehaviorSubject<Int> = BehaviorSubject.create<Int>()
    val sharedAudio: BehaviorSubject<Audio> = BehaviorSubject.create<Audio>()

    /**
     * Raw shuffle flag, read directly by saveSettings; the public stream drops repeated values so
     * the view reacts only to real changes.
     */
    private val _shuffleState: BehaviorSubject<Boolean> = BehaviorSubject.create()
    val shuffleState: Observable<Boolean> = _shuffleState.distinctUntilChanged()

    private val _repeatMode: BehaviorSubject<Int> = BehaviorSubject.create()
    val repeatMode: Observable<Int> = _repeatMode.distinctUntilChanged()

    /**
     * Action streams: read and sharedAudio carry the audio the user asked to read or share,
     * isAddedToFavorite signals a successful add, isDownloading a started download.
     */
    val read: BehaviorSubject<Audio> = BehaviorSubject.create<Audio>()
    val isAddedToFavorite: BehaviorSubject<Boolean> = BehaviorSubject.create<Boolean>()
    val isDownloading: BehaviorSubject<Boolean> = BehaviorSubject.create<Boolean>()
    val isEfir: BehaviorSubject<Boolean> = BehaviorSubject.create<Boolean>()

    init {
        updateInfo()
        updateAudioFlags()
        audioManager.mode = AudioManager.MODE_NORMAL

        // The STREAM_MUSIC maximum bounds the volume control; onVolumeChange writes to the same
        // stream.
        streamMaxVolume.onNext(audioManager.getStreamMaxVolume(AudioManager.STREAM_MUSIC))

        disposables += playerServiceManager.positionInfoObservable
            .compose(Schedulers.observableTransformer())
            .subscribe(
                {
                    // Position and duration arrive as the same units seek() later receives, so
                    // currentTime can be fed back to the service unchanged.
                    currentTime.onNext(it.current.toInt())

                    // only publish the duration when it actually changes
                    val newDuration = it.duration.toInt()
                    // The null check lets the first tick publish; afterwards, e.g. ticks all
                    // reporting 180000, duration is emitted once rather than on every tick.
                    if (duration.value == null || newDuration != duration.value) {
                        duration.onNext(newDuration)
                    }
                },
                { it.printStackTrace() }
            )
    }

    override fun mediaStateChanged(mediaItemState: MediaItemState) {
        currentEfir.value?.let {
            val efir = it.getOrNull()
            if (efir != null) {
                handleEfir(efir)
            }
        }

        updateInfo()
        updateAudioFlags()

        // The repeat mode goes both to the stream and to prefs on every state change, so
        // restoreSettings reapplies the last mode the service reported.
        _repeatMode.onNext(mediaItemState.repeatMode)
        prefsModule.currentRepeatMode = mediaItemState.repeatMode
        _shuffleState.onNext(mediaItemState.shuffleModeEnabled)
    }

    /**
     * The seek bar shares its scale with currentTime and duration, so progress is passed through
     * without conversion.
     */
    fun onProgressChanged(progress: Int) {
        playerServiceManager.seek(progress.toLong())
    }

    /**
     * Only updates the shown volume; AudioManager is not touched here.
     */
    fun updateVolumeState(progress: Int) {
        currentVolume.onNext(progress)
    }

    fun onVolumeChange(progress: Int) {
        // Flags 0 asks for no system volume UI or sound for this change.
        audioManager.setStreamVolume(AudioManager.STREAM_MUSIC, progress, 0)
    }

    fun updateInfo() {
        // With no current audio nothing is published; likewise, each null field below skips its
        // emission, so the view keeps the previous value.
        val audio = currentAudio ?: return

        audio.name?.let {
            title.onNext(it)
        }

        audio.description?.let {
            description.onNext(it)
        }

        // let returns Unit, so the pic fallback runs only when bigpic is null; if both are null,
        // image keeps its old value.
        audio.bigpic?.let {
            image.onNext(it)
        } ?: audio.pic?.let {
            image.onNext(it)
        }

        // The category is read from the service's media metadata album title, not from the audio
        // model; a missing item or title yields an empty string.
        val categoryNameValue = playerServiceManager.currentMediaItem
            ?.mediaMetadata
            ?.albumTitle
            ?.toString()
            .orEmpty()
        categoryName.onNext(categoryNameValue)

        isEfir.onNext(false)
    }

    /**
     * Shows the live item as "author - name" and loads the ether image asynchronously; image
     * errors are only printed.
     */
    private fun handleEfir(efir: Efir) {
        isEfir.onNext(true)

        title.onNext("${efir.author} - ${efir.name}")

        disposables += radioRepository
            .getEtherImage()
            .compose(Schedulers.singleTransformer())
            .subscribe(
                { image.onNext(it.image) },
                { it.printStackTrace() }
            )
    }

    fun share() {
        // The Optional may be unset or empty; in either case nothing is emitted.
        currentAudioObservable.value?.getOrNull()?.let { sharedAudio.onNext(it) }
    }

    /**
     * Subscribes again on each call; a flag is true when the repository result is non-empty, e.g.
     * one matching favorite row makes isFavorite true.
     */
    private fun updateAudioFlags() {
        currentAudioObservable.value?.getOrNull()?.let { audio ->
            disposables += favoritesRepository
                .isFavorite(audio.audioId.orEmpty())
                .compose(Schedulers.flowableTransformer())
                .subscribe(
                    { isFavorite.onNext(it.isNotEmpty()) },
                    this::checkAndDisplayError
                )

            disposables += downLoadsRepository
                .isDownloaded(audio.audioId.orEmpty())
                .compose(Schedulers.flowableTransformer())
                .subscribe(
                    { isDownloaded.onNext(it.isNotEmpty()) },
                    this::checkAndDisplayError
                )
        }
    }

    fun playStop() {
        // A null isPlaying counts as not playing, so the first tap resumes; each branch logs its
        // matching analytics event.
        if (isPlaying.value == true) {
            playerServiceManager.pause()
            eventTracker.podcastListening("stop", "player screen")
        } else {
            playerServiceManager.resume()
            eventTracker.podcastListening("start", "player screen")
        }
    }

    fun shuffle() {
        playerServiceManager.shuffle()
    }

    fun read() {
        currentAudioObservable.value?.getOrNull()?.let { read.onNext(it) }
    }

    fun onRepeatTrackClicked() {
        playerServiceManager.changeRepeatMode()
    }

    fun nextTrack() {
        playerServiceManager.next()
    }

    fun previousTrack() {
        playerServiceManager.previous()
    }

    /**
     * Steps back 15000, clamped at 0: 40000 gives 25000, 10000 gives 0. currentTime is set at once
     * so the UI moves before the next position tick.
     */
    fun previousFifteen() {
        currentTime.value?.let {
            if ((it - 15000) > 0) {
                currentTime.onNext(it - 15000)
                playerServiceManager.seek(it - 15000L)
            } else {
                currentTime.onNext(0)
                playerServiceManager.seek(0L)
            }
        }
    }

    /**
     * Steps forward 15000, clamped to duration: with duration 60000, 20000 gives 35000 and 50000
     * gives 60000. Does nothing until both time and duration are known.
     */
    fun nextFifteen() {
        currentTime.value?.let { current ->
            duration.value?.let {
                if ((current + 15000) < it) {
                    currentTime.onNext(current + 15000)
                    playerServiceManager.seek(current + 15000L)
                } else {
                    currentTime.onNext(it)
                    playerServiceManager.seek(it.toLong())
                }
            }
        }
    }

    /**
     * Toggles on isFavorite: true removes by id, anything else (including null) adds the whole
     * audio; only the add path fires isAddedToFavorite.
     */
    fun addToFavorites() {
        currentAudioObservable.value?.getOrNull()?.let { audio ->
            disposables += if (isFavorite.value == true) {
                favoritesRepository
                    .removeFavorites(audio.audioId.orEmpty())
                    .compose(Schedulers.completableTransformer())
                    .subscribe(
                        { isFavorite.onNext(false) },
                        this::checkAndDisplayError
                    )
            } else {
                favoritesRepository
                    .addFavorite(audio)
                    .compose(Schedulers.completableTransformer())
                    .subscribe(
                        {
                            isAddedToFavorite.onNext(true)
                            isFavorite.onNext(true)
                        },
                        this::checkAndDisplayError
                    )
            }
        }
    }

    /**
     * isDownloading is set as soon as the download is handed to DownloadHelper, without waiting
     * for any result.
     */
    fun download() {
        val currentAudio = currentAudio ?: return
        downloadHelper.download(currentAudio)
        isDownloading.onNext(true)
    }

    /**
     * DownloadHelper's own subscriptions are released before the base class cleanup runs.
     */
    override fun onCleared() {
        downloadHelper.clearDisposables()
        super.onCleared()
    }

    fun saveSettings() {
        // If no shuffle state has arrived yet, false is saved.
        prefsModule.set(SHUFFLE_STATE_KEY, _shuffleState.value ?: false)
    }

    fun restoreSettings() {
        val shuffleStateValue = prefsModule.get(SHUFFLE_STATE_KEY, false)
        val repeatModeValue = prefsModule.currentRepeatMode

        // shuffle() toggles, so it is called only when true was saved and shuffle is off; a saved
        // false leaves the current mode untouched.
        if (shuffleStateValue) {
            // firstElement takes the first state the service emits, so the toggle decision uses
            // the service's real shuffle flag.
            disposables += playerServiceManager.currentMediaItemState.firstElement()
                .subscribe { if (!it.shuffleModeEnabled) playerServiceManager.shuffle() }
        }

        // Applies the repeat mode last stored by mediaStateChanged, or whatever default
        // PrefsModule returns.
        playerServiceManager.changeRepeatMode(repeatModeValue)
    }

    companion object {
        private const val SHUFFLE_STATE_KEY = "shuffle_state_key"
    }
}
