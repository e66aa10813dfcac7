/*
 * Mirrors a MediaController's state into RxJava subjects and forwards playback commands to it.
 * bind stores the controller, seeds every subject from its current state and registers this object
 * as a Player.Listener. The listener callbacks then push each change into the matching subject,
 * and currentMediaItemState combines the four subjects into one MediaItemState stream. Every
 * command does nothing while no controller is bound, and release drops the controller while the
 * subjects keep their last values.
 */
package ru.zaldanix.radiovera.player.service

import android.util.Log

import androidx.media3.common.MediaItem
import androidx.media3.common.Player
import androidx.media3.session.MediaController

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.subjects.BehaviorSubject

import java.util.Optional
import java.util.concurrent.TimeUnit

import kotlin.jvm.optionals.getOrNull

import ru.zaldanix.radiovera.domain.models.Audio
import ru.zaldanix.radiovera.domain.models.Efir
import ru.zaldanix.radiovera.player.service.model.MediaItemState
import ru.zaldanix.radiovera.player.service.model.PositionInfo

class PlayerServiceManagerImpl : PlayerServiceManager, Player.Listener {

    init {
        Log.d("PlayerServiceManager", "Create PlayerServiceManagerImpl ${hashCode()}")
    }

    private var mediaController: MediaController? = null
    private val _servicePlayingObserver: BehaviorSubject<Boolean> = BehaviorSubject.createDefault(false)
    private val _shuffleModeEnabled: BehaviorSubject<Boolean> = BehaviorSubject.createDefault(false)
    /**
     * Has no initial value, so currentMediaItemState emits nothing until bind pushes the
     * controller's repeat mode.
     */
    private val _repeatMode: BehaviorSubject<Int> = BehaviorSubject.create()
    /**
     * Optional wraps the item because RxJava subjects cannot carry null; empty means there is no
     * current item.
     */
    private val _currentMediaItem: BehaviorSubject<Optional<MediaItem>> = BehaviorSubject.createDefault(Optional.empty())
    override val currentMediaItem: MediaItem? get() = _currentMediaItem.value?.getOrNull()
    override val currentMediaItemState: Observable<MediaItemState> = Observable.combineLatest(
        _servicePlayingObserver,
        _currentMediaItem,
        _shuffleModeEnabled,
        _repeatMode
    ) { isPlaying, currentMediaItem, isShuffled, currentRepeatMode ->
        MediaItemState(
            item = currentMediaItem.getOrNull(),
            isPlaying = isPlaying,
            shuffleModeEnabled = isShuffled,
            repeatMode = currentRepeatMode
        )
    }
    /**
     * Rebuilt on each read by walking the controller's items; the list is empty when no controller
     * is bound.
     */
    override val currentPlayList: List<MediaItem> get() = (0 until (mediaController?.mediaItemCount ?: 0)).mapNotNull { mediaController?.getMediaItemAt(it) }

    override fun bind(mediaController: MediaController) {
        this.mediaController = mediaController
        _repeatMode.onNext(mediaController.repeatMode)
        _shuffleModeEnabled.onNext(mediaController.shuffleModeEnabled)
        _servicePlayingObserver.onNext(mediaController.isPlaying)
        _currentMediaItem.onNext(Optional.ofNullable(mediaController.currentMediaItem))
        // Seeding comes before adding the listener, so subscribers see the controller's state even
        // if no change event ever arrives.
        this.mediaController?.addListener(this)
    }

    /**
     * The subject starts at false, so the non-null assertion holds even before bind.
     */
    override val isPlaying: Boolean get() = _servicePlayingObserver.value!!

    override fun isPlaying(audio: Audio): Boolean {
        // Compares the current item converted back to an Audio, so this is true only for the item
        // now playing.
        return _servicePlayingObserver.value!! && currentMediaItem?.toAudio() == audio
    }

    override val positionInfoObservable: Observable<PositionInfo>
        get() {
            // Each access builds a new half-second ticker whose values are read on the main
            // thread. A negative position becomes 0, and the duration is raised to at least the
            // position: position 3000 with an unknown negative duration gives duration 3000.
            return Observable.interval(500, TimeUnit.MILLISECONDS)
                .observeOn(AndroidSchedulers.mainThread())
                .map { _: Long ->
                    val currentPosition = (mediaController?.currentPosition ?: 0L).coerceAtLeast(0L)
                    val duration = (mediaController?.duration ?: 0L).coerceAtLeast(currentPosition)
                    PositionInfo(
                        current = currentPosition,
                        duration = duration
                    )
                }
        }

    override fun release() {
        mediaController?.removeListener(this)
        // The subjects are left as they are, so a later bind overwrites their values.
        mediaController = null
    }

    override fun resume() {
        mediaController?.play()
    }

    override fun pause() {
        mediaController?.pause()
    }

    override fun playPause() {
        if (mediaController?.isPlaying == true) {
            pause()
        } else {
            resume()
        }
    }

    override fun next() {
        mediaController?.seekToNextMediaItem()
    }

    override fun previous() {
        mediaController?.seekToPreviousMediaItem()
    }

    override fun changeRepeatMode(repeatMode: Int?) {
        val controller = mediaController ?: return
        if (repeatMode != null) {
            controller.repeatMode = repeatMode
        } else {
            // Any mode other than repeat-one, including repeat-all, switches to repeat-one.
            if (controller.repeatMode == Player.REPEAT_MODE_ONE) {
                controller.repeatMode = Player.REPEAT_MODE_OFF
            } else {
                controller.repeatMode = Player.REPEAT_MODE_ONE
            }
        }
    }

    override fun shuffle() {
        val controller = mediaController ?: return
        controller.shuffleModeEnabled = !controller.shuffleModeEnabled
    }

    override fun seek(progress: Long) {
        mediaController?.seekTo(progress)
    }

    /**
     * Apart from bind, these listener callbacks are the only source of subject updates, and they
     * arrive only while bound.
     */
    override fun onMediaItemTransition(mediaItem: MediaItem?, reason: Int) {
        _currentMediaItem.onNext(Optional.ofNullable(mediaItem))
    }

    override fun onIsPlayingChanged(isPlaying: Boolean) {
        _servicePlayingObserver.onNext(isPlaying)
    }

    override fun onRepeatModeChanged(repeatMode: Int) {
        _repeatMode.onNext(repeatMode)
    }

    override fun onShuffleModeEnabledChanged(shuffleModeEnabled: Boolean) {
        _shuffleModeEnabled.onNext(shuffleModeEnabled)
    }

    override fun startPlay(
        title: String?,
        audios: List<Audio>,
        position: Int,
        current: Int,
        playFromDisk: Boolean,
        skipListened: Boolean
    ) {
        mediaController?.let { mediaController ->
            val audio = audios[position]
            // Items with no file (and, when asked, listened items other than the chosen one) are
            // dropped and the start index is looked up again: for [a, b(no file), c], position 2
            // picks c, which is index 1 in the filtered list.
            val filteredAudioList = audios.filter { it.file != null && (!skipListened || !it.isListened || it === audio) }
            // current is the start position in milliseconds within the chosen item.
            mediaController.setMediaItems(
                filteredAudioList.toMediaItems(title ?: ""),
                filteredAudioList.indexOf(audio),
                current.toLong()
            )
            // prepare runs before play so the controller loads the new list.
            mediaController.prepare()
            mediaController.play()
        }
    }

    /**
     * Replaces the queue with a single item built from the efir and starts it.
     */
    override fun startPlay(efir: Efir, currentTime: Long) {
        mediaController?.let { mediaController ->
            mediaController.setMediaItem(efir.toMediaItem(currentTime))
            mediaController.prepare()
            mediaController.play()
        }
    }

}
