/*
 * Publishes the live-air cover image and toggles playback from the bottom player, reporting the
 * result to analytics. The cover is fetched once through getEtherImage() with the shared single
 * transformer; on failure it is only printed and efirCover stays empty.
 */
package ru.zaldanix.radiovera.ui.player.small_player

import io.reactivex.rxjava3.subjects.BehaviorSubject
import javax.inject.Inject
import ru.zaldanix.radiovera._commons.analytics.EventTracker
import ru.zaldanix.radiovera._commons.extansions.rx.Schedulers
import ru.zaldanix.radiovera._commons.extansions.rx.plusAssign
import ru.zaldanix.radiovera._commons.ui.base_components.BaseBindableViewModel
import ru.zaldanix.radiovera.domain.radio.RadioRepository
import ru.zaldanix.radiovera.player.service.PlayerServiceManager

class SmallPlayerViewModel @Inject constructor(
    private val playerServiceManager: PlayerServiceManager,
    private val eventTracker: EventTracker,
    radioRepository: RadioRepository
) : BaseBindableViewModel(playerServiceManager) {

    val efirCover = BehaviorSubject.create<String>()

    init {
        disposables += radioRepository.getEtherImage()
            .compose(Schedulers.singleTransformer())
            .subscribe({ item ->
                efirCover.onNext(item.image)
            }, { it.printStackTrace() })
    }

    fun playPause() {
        playerServiceManager.playPause()
        // The event comes from base-class state read after the toggle: true gives "start", false
        // or null gives "stop"; a non-null currentEfir marks it as air listening, otherwise as
        // podcast.
        if (isAudioPlaying.value == true) {
            if (currentEfir.value != null)
                eventTracker.airListening("start", "bottom player status")
            else
                eventTracker.podcastListening(
                    "start",
                    "bottom player status"
                )
        } else
            if (currentEfir.value != null)
                eventTracker.airListening("stop", "bottom player status")
            else
                eventTracker.podcastListening("stop", "bottom player status")

    }
}
