/*
 * Drives a paged search screen: query text and the sort and type parameters are combined into one
 * stream that requests pages from SearchRepository and accumulates the results in searchList,
 * while progressStates reports loading. Every new query or changed parameter restarts from page 1
 * with an empty list, and loadMore asks for the next page only once the previous request has
 * finished. Playback converts the accumulated results into Audio objects and hands them to
 * PlayerServiceManager, logging start and stop events.
 */
package ru.zaldanix.radiovera.ui.radio.search

import android.util.Log
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.functions.BiFunction
import io.reactivex.rxjava3.subjects.BehaviorSubject
import io.reactivex.rxjava3.subjects.PublishSubject
import java.util.concurrent.atomic.AtomicInteger
import javax.inject.Inject
import ru.zaldanix.radiovera._commons.analytics.EventTracker
import ru.zaldanix.radiovera._commons.extansions.rx.Schedulers
import ru.zaldanix.radiovera._commons.extansions.rx.plusAssign
import ru.zaldanix.radiovera._commons.ui.base_components.BaseViewModel
import ru.zaldanix.radiovera.data.search.strategy.SearchStrategy
import ru.zaldanix.radiovera.domain.models.Audio
import ru.zaldanix.radiovera.domain.models.LastListening
import ru.zaldanix.radiovera.domain.models.ProgressStates
import ru.zaldanix.radiovera.domain.models.SearchItem
import ru.zaldanix.radiovera.domain.search.SearchRepository
import ru.zaldanix.radiovera.player.service.PlayerServiceManager

class SearchViewModel @Inject constructor(
    private val searchRepository: SearchRepository,
    private val playerServiceManager: PlayerServiceManager,
    private val eventTracker: EventTracker
) : BaseViewModel() {

    val searchList: BehaviorSubject<List<SearchItem>> = BehaviorSubject.create()
    val progressStates: BehaviorSubject<ProgressStates> = BehaviorSubject.create()
    /**
     * Starts with default params, so combineLatest emits as soon as the first query text arrives;
     * changing sort or type later re-runs the last query.
     */
    private val searchParamsSubject = BehaviorSubject.createDefault(SearchParams())
    private val queryTextSubject = PublishSubject.create<String>()
    private val loadMoreTrigger = PublishSubject.create<Unit>()

    /**
     * Next page to request: reset to 1 on each new query and set to the server's currentPage + 1
     * after each response.
     */
    private val page = AtomicInteger(1)
    private var allPages = 1

    init {
        // The reset happens in doOnNext, before switchMap, so the first request of a new query
        // reads page 1 and its items are appended to an empty list.
        disposables += Observable.combineLatest(
            searchParamsSubject.distinctUntilChanged(), queryTextSubject,
            BiFunction<SearchParams, String, Pair<SearchParams, String>> { params, text -> params to text }
        ).doOnNext { page.set(1); searchList.onNext(emptyList()) }
            .switchMap { pair ->
                // load-more requests are ignored while a request is still running
                loadMoreTrigger
                    .filter { progressStates.value == ProgressStates.Loaded }
                    .startWith(Observable.just(Unit))
                    .map { pair }
            }
            .switchMap { pair ->
                val query = pair.second
                val sort =
                    if (pair.first.sortType == SearchFragment.TrackSort.BY_DATE) "date" else null
                // Read when the request is built. For example, after page 1 answers with
                // currentPage 1, page holds 2, so the next load-more asks for page 2.
                val currentPage = page.get()
                searchRepository.search(pair.first.type, currentPage, query, sort)
                    .compose(Schedulers.singleTransformer())
                    .map { response ->
                        allPages = response.allPages
                        this@SearchViewModel.page.set(response.currentPage + 1)//set next page
                        response.items
                    }.doOnSubscribe {
                        // Page 1 means a fresh search and shows Loading; any later page is a
                        // load-more and shows LoadMore.
                        if (currentPage == 1) {
                            progressStates.onNext(ProgressStates.Loading)
                        } else {
                            progressStates.onNext(ProgressStates.LoadMore)
                        }
                    }.doFinally {
                        // doFinally also runs when switchMap disposes this request for a newer
                        // query, so the state never stays at Loading or LoadMore, which would
                        // block the load-more filter.
                        progressStates.onNext(ProgressStates.Loaded)
                    }.onErrorReturn { error ->
                        progressStates.onNext(ProgressStates.Loaded)
                        Log.e("SearchViewModel", "Ошибка получения ответа поиска", error)
                        // A failed page yields no items, so the stream keeps running and later
                        // queries still work; page is left unchanged, so the next load-more
                        // requests the same page again.
                        emptyList()
                    }.toObservable()

            }
            .subscribe({ items ->
                searchList.onNext(searchList.value.orEmpty() + items)
            }, {
                // An error reaching this point terminates the subscription, so later queries
                // produce no results.
                checkAndDisplayError(it)
            })

    }

    fun search(query: String) {
        queryTextSubject.onNext(query)
    }

    fun loadMore() {
        loadMoreTrigger.onNext(Unit)
    }

    private fun getPlaying(
        audio: Audio?
    ): Boolean {
        return audio?.let { playerServiceManager.isPlaying(it) } ?: false
    }

    fun changeSort(trackSort: SearchFragment.TrackSort) {
        // value!! cannot be null because the subject has a default; an equal copy is dropped by
        // distinctUntilChanged, so reselecting the current sort does not reload.
        val res = searchParamsSubject.value!!.copy(
            sortType = trackSort
        )
        searchParamsSubject.onNext(res)
    }

    fun changeSearchType(type: SearchStrategy.Type) {
        val res = searchParamsSubject.value!!.copy(
            type = type
        )
        searchParamsSubject.onNext(res)
    }

    private fun continuePlay(
        title: String?,
        audios: List<Audio>,
        start_at: Int,
        position: Int
    ) {
        // Toggles playback: pauses if this audio is already playing, otherwise starts the list at
        // position, seeking to start_at.
        if (getPlaying(audios[position])) {
            eventTracker.podcastListening("stop", "program list")
            playerServiceManager.pause()
        } else {
            eventTracker.podcastListening("start", "program list")
            playerServiceManager.startPlay(title, audios, position, start_at)
        }
    }

    fun playInPlayer(
        item: SearchItem,
        lastListening: LastListening? = null
    ) {
        val items = searchList.value.orEmpty()
        val audioList = items.map { searchItemToAudio(it) }
        // Gives -1 when the item is no longer in the list, for example after a new search cleared
        // it, and then nothing is played.
        val index = items.indexOf(item)
        if (index >= 0 && !getPlaying(audioList[index])) {
            if (lastListening != null) {
                // Resumes from the stored lastListening.current offset instead of the beginning.
                continuePlay(null, audioList, lastListening.current, index)
            } else {
                play(audioList, index)
            }
        }
    }

    private fun play(audios: List<Audio>, position: Int) {
        if (getPlaying(audios[position])) {
            eventTracker.podcastListening("stop", "program list")
            playerServiceManager.pause()
        } else {
            eventTracker.podcastListening("start", "program list")
            playerServiceManager.startPlay(null, audios, position)
        }
    }

    /**
     * Fields that SearchItem lacks are filled with empty strings, nulls, 0 and an empty list; a
     * null pic becomes an empty string.
     */
    private fun searchItemToAudio(item: SearchItem): Audio {
        return Audio(
            item.id, item.file, "", item.postId,
            null, "", null, item.title, null,
            item.pic.orEmpty(), item.bigPic, item.link, 0,
            item.categoryId, emptyList(), null
        )
    }

    /**
     * Data-class equality is what lets distinctUntilChanged skip unchanged parameters.
     */
    private data class SearchParams(
        val sortType: SearchFragment.TrackSort = SearchFragment.TrackSort.BY_RELEVANCE,
        val type: SearchStrategy.Type = SearchStrategy.Type.RadioVera
    )
}
