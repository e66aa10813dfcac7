/*
 * Declares what a player offers its callers: observable streams for the current audio and efir,
 * nullable snapshot properties, transport commands, repeat and shuffle control, and play overloads
 * taking either an audio list or a stream with an efir. Every member is read-only except
 * isServiceRunning.
 */
package ru.zaldanix.radiovera.player.service

import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.core.Single
import ru.zaldanix.radiovera.domain.models.Audio
import ru.zaldanix.radiovera.domain.models.Efir

interface PlayerControl {
    val categoryTitle: String
    val currentAudio: Observable<Audio>
    val currentEfir: Observable<Efir>
    val audio: Audio?
    val efir: Efir?
    val isPlaying: Boolean
    val isEfirPlaying: Boolean
    val sourceType: SourceType?
    val repeatMode: Int
    /**
     * The only mutable member, so callers can set as well as read it.
     */
    var isServiceRunning: Boolean
    val efirError: Boolean
    val currentPlayList: Single<List<Audio?>?>?
    fun stop()
    fun pause()
    fun resume()
    fun next()
    fun previous()
    fun shuffle()
    fun changeRepeatMode(repeatMode: Int?)
    fun play(
        title: String?,
        audios: List<Audio?>?,
        position: Int,
        current: Int,
        skipListened: Boolean
    )

    fun play(title: String?, audios: List<Audio?>?, position: Int, skipListened: Boolean)
    /**
     * Kotlin picks among the two five-argument play overloads by the fourth argument's type: an
     * Int selects the version taking current, a Boolean selects this one.
     */
    fun play(
        title: String?,
        audios: List<Audio?>?,
        position: Int,
        playFromDisk: Boolean,
        skipListened: Boolean
    )

    fun play(stream: String?, efir: Efir?, currentTime: Long?)
    fun seek(progress: Int)
    fun checkIsAudioPlaying(): Observable<Boolean>
    fun close()
}
