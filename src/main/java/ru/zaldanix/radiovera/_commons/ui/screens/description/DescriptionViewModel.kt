/*
 * Loads a text description for a category or an audio item from RadioRepository into the
 * description subject, and toggles playback of one audio item through PlayerServiceManager. Each
 * load is added to the inherited disposables, and any failure goes to checkAndDisplayError. Every
 * play call ends by refreshing isPlayingCurrentAudio from the player.
 */
package ru.zaldanix.radiovera._commons.ui.screens.description

import io.reactivex.rxjava3.core.Single
import io.reactivex.rxjava3.subjects.BehaviorSubject
import javax.inject.Inject
import ru.zaldanix.radiovera._commons.analytics.EventTracker
import ru.zaldanix.radiovera._commons.extansions.rx.plusAssign
import ru.zaldanix.radiovera._commons.extansions.rx.Schedulers
import ru.zaldanix.radiovera._commons.ui.base_components.BaseBindableViewModel
import ru.zaldanix.radiovera.domain.models.Audio
import ru.zaldanix.radiovera.domain.models.Category
import ru.zaldanix.radiovera.domain.radio.RadioRepository
import ru.zaldanix.radiovera.player.service.PlayerServiceManager

class DescriptionViewModel @Inject constructor(
    private val radioRepository: RadioRepository,
    private val playerServiceManager: PlayerServiceManager,
    private val eventTracker: EventTracker
) : BaseBindableViewModel(playerServiceManager) {
    /**
     * Holds the last loaded description. A null category description, or an audio with a blank
     * postId and a null audioId, arrives here as an empty string.
     */
    val description = BehaviorSubject.create<String>()
    val isPlayingCurrentAudio = BehaviorSubject.create<Boolean>()

    fun checkCurrentAudioIsPlaying(audio: Audio) {
        isPlayingCurrentAudio.onNext(playerServiceManager.isPlaying(audio))
    }

    fun getCategoryInfo(category: Category) {
        disposables += radioRepository.getCategoryInfo(category.id.toString())
            .compose(Schedulers.singleTransformer())
            .doOnSubscribe { }
            .doFinally { }
            .subscribe({
                description.onNext(getDescription(it.description ?: ""))
            }, {
                checkAndDisplayError(it)
            })
    }

    fun getAudioInfo(audio: Audio) {
        disposables += when {
            // A non-blank postId takes precedence, and that post's content is shown. Otherwise the
            // audioId info is fetched. If postId is blank and audioId is null, an empty string is
            // emitted without a request.
            audio.postId.isNotBlank() -> radioRepository.getPostContent(audio.postId).map { it.content }
            else -> audio.audioId?.let { audioId -> radioRepository.getAudioInfo(audioId).map { it.info } }
                ?: Single.just("")
        }
            .compose(Schedulers.singleTransformer())
            .subscribe({
                description.onNext(getDescription(it))
            }, {
                checkAndDisplayError(it)
            })
    }

    fun play(audio: Audio) {
        val currentAudio = currentAudioObservable.value?.orElse(null)
        // For the same item, playback pauses if it is playing (tracked as stop) and resumes if it
        // is not. Any other item, or no current item, starts a new queue holding only this audio
        // at index 0.
        if (currentAudio == audio) {
            if (playerServiceManager.isPlaying(audio)) {
                playerServiceManager.pause()
                eventTracker.podcastListening("stop", "player screen")
            } else {
                eventTracker.podcastListening("start", "player screen")
                playerServiceManager.resume()
            }
        } else {
            eventTracker.podcastListening("start", "player screen")
            playerServiceManager.startPlay("", listOf(audio), 0)
        }
        checkCurrentAudioIsPlaying(audio)
    }

    private fun getDescription(description: String) = when (description.isEmpty()) {
        true -> ""
        false -> description
    }
}
