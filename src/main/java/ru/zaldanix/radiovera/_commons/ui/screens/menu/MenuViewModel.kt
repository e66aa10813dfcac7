/*
 * Backs an item menu for one Audio: two BehaviorSubjects report whether that audio is a favorite
 * and whether it is downloaded, and the action methods add or remove the favorite, start a
 * download and log share and read events. The check methods keep their repository streams in
 * disposables, so updates keep flowing until the view model is cleared, while the favorite writes
 * run outside them. Every repository error goes to checkAndDisplayError.
 */
package ru.zaldanix.radiovera._commons.ui.screens.menu

import io.reactivex.rxjava3.subjects.BehaviorSubject

import javax.inject.Inject

import ru.zaldanix.radiovera._commons.analytics.EventTracker
import ru.zaldanix.radiovera._commons.extansions.rx.Schedulers
import ru.zaldanix.radiovera._commons.extansions.rx.plusAssign
import ru.zaldanix.radiovera._commons.ui.base_components.BaseViewModel
import ru.zaldanix.radiovera.data.downloads.DownloadHelper
import ru.zaldanix.radiovera.domain.downloads.DownloadsRepository
import ru.zaldanix.radiovera.domain.favorites.FavoritesRepository
import ru.zaldanix.radiovera.domain.models.Audio

class MenuViewModel @Inject constructor(
    private val favoriteRepository: FavoritesRepository,
    private val downloadedRepository: DownloadsRepository,
    private val downloadHelper: DownloadHelper,
    private val eventTracker: EventTracker
) : BaseViewModel() {

    /**
     * Both subjects start with no value and replay only the latest result once a check method has
     * emitted.
     */
    val isFavorite: BehaviorSubject<Boolean> = BehaviorSubject.create()
    val isLoaded: BehaviorSubject<Boolean> = BehaviorSubject.create()

    fun checkIsFavorites(audio: Audio) {
        disposables += favoriteRepository.getFavorite(audio.audioId ?: "")
            .compose(Schedulers.flowableTransformer())
            .subscribe({
                // Any non-empty result for the id counts as a favorite, and each later emission of
                // the stream updates the subject again.
                isFavorite.onNext(it.isNotEmpty())
            }) {
                checkAndDisplayError(it)
            }
    }

    /**
     * Not held in disposables: the menu dismisses itself at the click, and clearing this view
     * model would cancel the change before it runs.
     */
    fun removeFavorites(audio: Audio) {
        favoriteRepository.removeFavorites(audio.audioId ?: "")
            .compose(Schedulers.completableTransformer())
            .subscribe({}) {
                checkAndDisplayError(it)
            }
    }

    fun addFavorite(audio: Audio) {
        favoriteRepository.addFavorite(audio)
            .compose(Schedulers.completableTransformer())
            .subscribe({
                // The event is tracked only after the insert completes, never on error.
                eventTracker.addToFavorite()
            }) {
                checkAndDisplayError(it)
            }
    }

    fun checkIsDownloaded(audio: Audio) {
        disposables += downloadedRepository.getDownloadedAudio(audio.audioId ?: "")
            .compose(Schedulers.flowableTransformer())
            .subscribe({
                isLoaded.onNext(it.isNotEmpty())
            }) {
                checkAndDisplayError(it)
            }
    }

    fun download(audio: Audio) {
        downloadHelper.download(audio)
    }

    fun share() {
        eventTracker.share()
    }

    fun read() {
        eventTracker.read()
    }

    override fun onCleared() {
        super.onCleared()
        // Download subscriptions are held by downloadHelper rather than disposables, so they are
        // released here separately.
        downloadHelper.clearDisposables()
    }
}
