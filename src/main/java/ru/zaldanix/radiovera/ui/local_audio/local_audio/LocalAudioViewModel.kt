/*
 * Loads either downloaded or favorite audios, publishes each loaded list, and keeps a private copy
 * that all playback calls use. getDownloads or getFavorites must run first, because play, playAll
 * and playInPlayer read from that copy, and play and playInPlayer pick items by position in it.
 * Removal methods delete records through the repositories and then trim the copy. Shuffle state
 * arrives through mediaStateChanged. getDownloading marks stored entities as downloaded when
 * matching files exist on disk.
 */
package ru.zaldanix.radiovera.ui.local_audio.local_audio

import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.subjects.BehaviorSubject
import java.io.File
import javax.inject.Inject
import ru.zaldanix.radiovera._commons.analytics.EventTracker
import ru.zaldanix.radiovera._commons.extansions.rx.Schedulers
import ru.zaldanix.radiovera._commons.extansions.rx.plusAssign
import ru.zaldanix.radiovera._commons.ui.base_components.BaseBindableViewModel
import ru.zaldanix.radiovera.data.downloads.DownloadHelper
import ru.zaldanix.radiovera.domain.downloads.DownloadsRepository
import ru.zaldanix.radiovera.domain.favorites.FavoritesRepository
import ru.zaldanix.radiovera.domain.models.Audio
import ru.zaldanix.radiovera.domain.models.DownLoadedAudioEntity
import ru.zaldanix.radiovera.domain.models.DownloadState
import ru.zaldanix.radiovera.domain.models.LastListening
import ru.zaldanix.radiovera.domain.models.LocalAudioScreenType
import ru.zaldanix.radiovera.player.service.PlayerServiceManager
import ru.zaldanix.radiovera.player.service.model.MediaItemState

class LocalAudioViewModel @Inject constructor(
    private val favoriteRepository: FavoritesRepository,
    private val downloadsRepository: DownloadsRepository,
    private val downloadHelper: DownloadHelper,
    private val playerServiceManager: PlayerServiceManager,
    private val eventTracker: EventTracker
): BaseBindableViewModel(playerServiceManager) {

    /**
     * A BehaviorSubject, so a view that subscribes late still gets the most recently loaded list.
     */
    val resultAudios = BehaviorSubject.create<List<Audio>>()

    private val _isShuffle = BehaviorSubject.create<Boolean>()
    /**
     * Only changes of the shuffle flag are emitted, so repeated media state updates with the same
     * flag do not reach the view again.
     */
    val isShuffle: Observable<Boolean> = _isShuffle.distinctUntilChanged()

    /**
     * Positions passed to play, playInPlayer and getPlaying index into this list, so the list must
     * match what the view displays.
     */
    private val audios = mutableListOf<Audio>()

    override fun mediaStateChanged(mediaItemState: MediaItemState) {
        _isShuffle.onNext(mediaItemState.shuffleModeEnabled)
    }

    fun getDownloads() {
        disposables += downloadsRepository.getDownloaded()
            .compose(Schedulers.flowableTransformer())
            .subscribe({
                // The flowable can emit again when the stored data changes, and each emission
                // replaces the whole copy rather than adding to it.
                audios.clear()
                resultAudios.onNext(it)
                audios.addAll(it)
            }, { checkAndDisplayError(it) })
    }

    fun getFavorites() {
        disposables += favoriteRepository.getFavorites()
            .compose(Schedulers.flowableTransformer())
            .subscribe({
                audios.clear()
                resultAudios.onNext(it)
                audios.addAll(it)
            }, { checkAndDisplayError(it) })
    }

    /**
     * After the bulk delete succeeds, each item is also removed by id, so that
     * downloadHelper.remove runs for every file. Items with a null fileId are skipped.
     */
    fun removeAllDownloaded(list: List<Audio>) {
        disposables += downloadsRepository.removeAllDownloaded()
            .compose(Schedulers.completableTransformer())
            .subscribe({
                for (audio in list) {
                    removeDownload(audio.fileId)
                }
                // The copy is cleared before the per-item removals finish, so their later lookups
                // in audios find nothing and the index check leaves the list alone.
                audios.clear()
            }, { checkAndDisplayError(it) })
    }

    fun removeAllFavorites() {
        disposables += favoriteRepository.removeAllFavorites()
            .compose(Schedulers.completableTransformer())
            .subscribe({
                audios.clear()
            }, { checkAndDisplayError(it) })
    }

    private fun removeDownload(id: Long?) {
        if (id == null) return
        disposables += downloadsRepository.removeDownloaded(id)
            .compose(Schedulers.completableTransformer())
            .subscribe({
                downloadHelper.remove(id)
                val index = audios.indexOfFirst { it.fileId == id }
                // indexOfFirst returns -1 when the item is already gone, for example after
                // removeAllDownloaded has cleared the list, and that case is skipped.
                if (index != -1) audios.removeAt(index)
            }, { checkAndDisplayError(it) })
    }

    /**
     * Acts as a toggle. If anything is playing, it pauses. Otherwise it starts the whole list from
     * position 0, reading from disk only on the downloads screen.
     */
    fun playAll(type: LocalAudioScreenType) {
        if (isAudioPlaying.value == true) {
            eventTracker.podcastListening("stop", "program list")
            playerServiceManager.pause()
        } else {
            eventTracker.podcastListening("start", "program list")
            playerServiceManager.startPlay(
                title = null,
                audios = audios,
                position = 0,
                playFromDisk = type == LocalAudioScreenType.DOWNLOADS
            )
        }
    }

    fun shuffle() {
        playerServiceManager.shuffle()
    }

    /**
     * Pauses only when the tapped item is the one playing. For example, if item 2 is playing and
     * item 3 is tapped, playback starts at item 3.
     */
    fun play(pos: Int, category: String, type: LocalAudioScreenType) {
        if (isAudioPlaying.value == true && getPlaying(pos)) {
            eventTracker.podcastListening("stop", "program list")
            playerServiceManager.pause()
        } else {
            if (type == LocalAudioScreenType.DOWNLOADS) {
                eventTracker.podcastListening("start", "program list")
                playerServiceManager.startPlay(
                    title = category,
                    audios = audios,
                    position = pos,
                    playFromDisk = true
                )
            } else {
                eventTracker.podcastListening("start", "program list")
                playerServiceManager.startPlay(
                    title = category,
                    audios = audios,
                    position = pos
                )
            }
        }
    }

    /**
     * current is passed to startPlay with the item, so playback starts from the saved listening
     * progress.
     */
    private fun continuePlay(title: String, position: Int, current: Int) {
        if (getPlaying(position)) {
            eventTracker.podcastListening("stop", "program list")
            playerServiceManager.pause()
        } else {
            eventTracker.podcastListening("start", "program list")
            playerServiceManager.startPlay(title, audios, position, current)
        }
    }

    /**
     * pos must be a valid index into audios, or the lookup throws.
     */
    private fun getPlaying(pos: Int): Boolean = playerServiceManager.isPlaying(audios[pos])

    /**
     * Does nothing if the item is already playing. An item that was not fully listened to
     * continues from its saved progress, and any other item starts through play.
     */
    fun playInPlayer(pos: Int, category: String, type: LocalAudioScreenType, lastListening: LastListening?) {
        if (!getPlaying(pos)) {
            if (lastListening != null && !lastListening.isListened) {
                continuePlay(category, pos, lastListening.current)
            } else {
                play(pos, category, type)
            }
        }
    }

    /**
     * Every file name is compared with every entity's filename, and each match is set to
     * DOWNLOADED and saved with its own update.
     */
    fun getDownloading(files: Array<File>) {
        disposables += downloadsRepository.getAudioWithDownLoadingState()
            .compose(Schedulers.flowableTransformer())
            .subscribe({
                for (file in files) {
                    for (i in it) {
                        if (file.name == i.filename) {
                            i.state = DownloadState.DOWNLOADED
                            updateAudio(i)
                        }
                    }
                }
            }, { checkAndDisplayError(it) })
    }

    /**
     * Both the completion and the error of the update are ignored.
     */
    internal fun updateAudio(audio: DownLoadedAudioEntity) {
        disposables += downloadsRepository.updateAudio(audio)
            .compose(Schedulers.completableTransformer())
            .subscribe({
            }, {
            })
    }

    override fun onCleared() {
        super.onCleared()
        // downloadHelper keeps its own subscriptions, which the base class's disposables do not
        // cover, so they are cleared here as well.
        downloadHelper.clearDisposables()
    }
}
