/*
 * Exposes the player's current playlist, the listened history and errors as BehaviorSubjects, and
 * turns taps into play, resume or pause calls on PlayerServiceManager. The playlist is copied into
 * a private list at construction and on reload, and every position passed to the play methods
 * indexes that copy. Each start or stop is reported to the event tracker with the "program list"
 * source.
 */
package ru.zaldanix.radiovera.ui.player.same_audio

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.subjects.BehaviorSubject
import javax.inject.Inject
import ru.zaldanix.radiovera._commons.analytics.EventTracker
import ru.zaldanix.radiovera._commons.extansions.rx.Schedulers
import ru.zaldanix.radiovera._commons.extansions.rx.plusAssign
import ru.zaldanix.radiovera._commons.ui.base_components.BaseBindableViewModel
import ru.zaldanix.radiovera.domain.listened.ListenedRepository
import ru.zaldanix.radiovera.domain.models.Audio
import ru.zaldanix.radiovera.domain.models.LastListening
import ru.zaldanix.radiovera.player.service.PlayerServiceManager
import ru.zaldanix.radiovera.player.service.toAudio

class SameAudioViewModel @Inject constructor(
    private val playerServiceManager: PlayerServiceManager,
    private val eventTracker: EventTracker,
    listenedRepository: ListenedRepository
) : BaseBindableViewModel(playerServiceManager) {

    /**
     * Holds the playlist after entries whose toAudio() gives null are dropped, so positions count
     * only converted items.
     */
    val resultAudios = BehaviorSubject.create<List<Audio>>()
    val listenedAudios = BehaviorSubject.create<List<LastListening>>()
    val error = BehaviorSubject.create<Throwable>()
    private val audios = mutableListOf<Audio>()

    /**
     * History is loaded on the io scheduler and delivered on the main thread; failures go to the
     * base class's checkAndDisplayError.
     */
    init {
        disposables += listenedRepository.getAllAudios()
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({
                listenedAudios.onNext(it)
            }, {
                checkAndDisplayError(it)
                it.printStackTrace()
            })
        getPlayList()
    }

    private fun getPlayList() {
        resultAudios.onNext(playerServiceManager.currentPlayList.mapNotNull {
            it.toAudio()
        })
        // Cleared first so a reload replaces rather than appends; resultAudios.value is the list
        // emitted just above.
        audios.clear()
        audios.addAll(resultAudios.value.orEmpty())
    }

    fun reload() {
        getPlayList()
    }

    fun playInList(pos: Int, category: String, lastListening: LastListening?) {
        // Only an unfinished entry resumes from its saved offset; a finished or absent one starts
        // from the beginning.
        if (lastListening != null && !lastListening.isListened) {
            continuePlay(category, audios, pos, lastListening.current)
        } else {
            play(pos, category)
        }
    }

    fun playInPlayer(pos: Int, category: String, lastListening: LastListening?) {
        // Does nothing when this item already plays, so a tap here never pauses; any saved entry
        // resumes, finished or not.
        if (!getPlaying(pos)) {
            if (lastListening != null) {
                continuePlay(category, audios, pos, lastListening.current)
            } else {
                play(pos, category)
            }
        }
    }

    /**
     * Toggles: pauses the item at pos if it plays, otherwise starts the playlist there.
     */
    private fun play(pos: Int, category: String) {
        if (getPlaying(pos)) {
            eventTracker.podcastListening("stop", "program list")
            playerServiceManager.pause()
        } else {
            eventTracker.podcastListening("start", "program list")
            playerServiceManager.startPlay(category, audios, pos)
        }
    }

    private fun continuePlay(title: String, audios: List<Audio>, position: Int, current: Int) {
        if (getPlaying(position)) {
            eventTracker.podcastListening("stop", "program list")
            playerServiceManager.pause()
        } else {
            eventTracker.podcastListening("start", "program list")
            playerServiceManager.startPlay(title, audios, position, current)
        }
    }

    /**
     * pos must index audios, or the lookup throws IndexOutOfBoundsException.
     */
    private fun getPlaying(pos: Int): Boolean {
        return playerServiceManager.isPlaying(audios[pos])
    }
}
