/*
 * Backs a category screen of audio items by paging lists for categoryId from RadioRepository into
 * resultAudios, keeping listening history from ListenedRepository in listenedAudios, and sending
 * play requests to PlayerServiceManager. Set categoryId before calling getAudios, which reads it
 * together with the current sort. loadMore then appends pages until the repository reports the
 * end. The play methods index into the current resultAudios list, so positions must refer to that
 * list. Subscriptions go into the inherited disposables.
 */
package ru.zaldanix.radiovera.ui.radio.category

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.subjects.BehaviorSubject

import javax.inject.Inject

import ru.zaldanix.radiovera._commons.analytics.EventTracker
import ru.zaldanix.radiovera._commons.extansions.rx.Schedulers
import ru.zaldanix.radiovera._commons.extansions.rx.plusAssign
import ru.zaldanix.radiovera._commons.ui.base_components.BaseBindableViewModel
import ru.zaldanix.radiovera.domain.listened.ListenedRepository
import ru.zaldanix.radiovera.domain.models.Audio
import ru.zaldanix.radiovera.domain.models.AudioSort
import ru.zaldanix.radiovera.domain.models.LastListening
import ru.zaldanix.radiovera.domain.radio.RadioRepository
import ru.zaldanix.radiovera.player.service.PlayerServiceManager

class CategoryViewModel @Inject constructor(
    private val radioRepository: RadioRepository,
    private val playerServiceManager: PlayerServiceManager,
    private val eventTracker: EventTracker,
    listenedRepository: ListenedRepository
) : BaseBindableViewModel(playerServiceManager) {

    /**
     * BehaviorSubjects replay the last emitted list to a view that subscribes later.
     */
    val resultAudios: BehaviorSubject<List<Audio>> = BehaviorSubject.create()
    val listenedAudios: BehaviorSubject<List<LastListening>> = BehaviorSubject.create()
    /**
     * Starts with AudioSort.default, so sort.value holds a value before any sort is chosen.
     */
    val sort: BehaviorSubject<AudioSort> = BehaviorSubject.createDefault(AudioSort.default)

    var categoryId = ""

    /**
     * Taken from the second element of each page result; once true, loadMore stops asking for
     * pages.
     */
    private var isEnd = false
    /**
     * Paging starts at 1, not 0; only loadMore advances it, and a reload sets it back to 1.
     */
    private var offset = 1

    /**
     * The last emitted list, or an empty list before the first page arrives.
     */
    private val audios get() = resultAudios.value ?: emptyList()

    init {
        // History is subscribed once at construction; errors are printed and then passed to
        // checkAndDisplayError.
        disposables += listenedRepository.getAllAudios()
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(
                {
                    listenedAudios.onNext(it)
                },
                {
                    it.printStackTrace()
                    checkAndDisplayError(it)
                }
            )
    }

    /**
     * A call with isLoadingMore false restarts at page 1 and clears isEnd; true keeps the offset
     * that loadMore set.
     */
    fun getAudios(isLoadingMore: Boolean = false) {
        if (!isLoadingMore) {
            offset = 1
            isEnd = false
        }
        disposables += radioRepository.getAudios(categoryId, offset, sort.value!!)
            .compose(Schedulers.singleTransformer())
            .doOnSubscribe { }
            .doFinally { }
            .subscribe(
                {
                    isEnd = it.second
                    // Example: with 20 items shown and a next page of 20, loading more emits all
                    // 40, while a reload emits only the new page.
                    resultAudios.onNext(if (isLoadingMore) {
                        (resultAudios.value ?: emptyList()) + it.first
                    } else {
                        it.first
                    })
                },
                { checkAndDisplayError(it) }
            )
    }

    fun loadMore() {
        // offset is raised before the request, so the first call after a fresh load asks for page
        // 2.
        if (!isEnd) {
            offset++
            getAudios(true)
        }
    }

    private fun play(pos: Int, category: String) {
        // Tapping the item that is already playing pauses it instead of restarting it.
        if (getPlaying(pos)) {
            eventTracker.podcastListening("stop", "program list")
            playerServiceManager.pause()
        } else {
            eventTracker.podcastListening("start", "program list")
            playerServiceManager.startPlay(category, audios, pos)
        }
    }

    /**
     * Like play, but passes current so playback resumes from the saved point.
     */
    private fun continuePlay(title: String, audios: List<Audio>, position: Int, current: Int) {
        if (getPlaying(position)) {
            eventTracker.podcastListening("stop", "program list")
            playerServiceManager.pause()
        } else {
            eventTracker.podcastListening("start", "program list")
            playerServiceManager.startPlay(title, audios, position, current)
        }
    }

    private fun getPlaying(pos: Int): Boolean {
        // pos must lie within the current list, or indexing throws IndexOutOfBoundsException.
        val audio = audios[pos]
        return playerServiceManager.isPlaying(audio)
    }

    fun playInList(pos: Int, category: String, lastListening: LastListening?) {
        // In the list, only an unfinished history entry resumes; a finished entry or no entry
        // starts over through play.
        if (lastListening != null && !lastListening.isListened) {
            continuePlay(category, audios, pos, lastListening.current)
        } else {
            play(pos, category)
        }
    }

    fun playInPlayer(pos: Int, category: String, lastListening: LastListening?) {
        // From the player, nothing happens if the item is already playing, so this path never
        // pauses. Any history entry, finished or not, resumes from current.
        if (!getPlaying(pos)) {
            if (lastListening != null) {
                continuePlay(category, audios, pos, lastListening.current)
            } else {
                play(pos, category)
            }
        }
    }

}
