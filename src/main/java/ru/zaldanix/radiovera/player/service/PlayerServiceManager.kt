/*
 * Declares the UI-side playback contract: bind it to a MediaController, then issue transport
 * commands and observe the current item, play state and position; release detaches it.
 */
package ru.zaldanix.radiovera.player.service

import androidx.media3.common.MediaItem
import androidx.media3.session.MediaController

import io.reactivex.rxjava3.core.Observable

import ru.zaldanix.radiovera.domain.models.Audio
import ru.zaldanix.radiovera.domain.models.Efir
import ru.zaldanix.radiovera.player.service.model.MediaItemState
import ru.zaldanix.radiovera.player.service.model.PositionInfo

interface PlayerServiceManager {
    fun bind(mediaController: MediaController)
    val isPlaying: Boolean
    fun isPlaying(audio: Audio): Boolean
    val positionInfoObservable: Observable<PositionInfo>
    fun release()
    fun resume()
    fun pause()
    fun playPause()
    fun next()
    fun previous()
    /**
     * A null argument toggles between repeat-one and off instead of setting a mode.
     */
    fun changeRepeatMode(repeatMode: Int? = null)
    fun shuffle()
    fun seek(progress: Long)
    fun startPlay(
        title: String?,
        audios: List<Audio>,
        position: Int,
        current: Int = 0,
        playFromDisk: Boolean = false,
        skipListened: Boolean = false
    )

    /**
     * currentTime is passed to the efir's media item as its start offset.
     */
    fun startPlay(efir: Efir, currentTime: Long = 0)

    val currentMediaItem: MediaItem?
    val currentMediaItemState: Observable<MediaItemState>
    val currentPlayList: List<MediaItem>
}
