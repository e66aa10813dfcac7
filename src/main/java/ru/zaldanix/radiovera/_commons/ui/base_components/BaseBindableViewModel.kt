/*
 * Turns the player service's media item state into separate BehaviorSubjects that views can bind
 * to. These say whether anything plays and whether an Efir stream or an Audio plays, and hold the
 * current item of each kind. The constructor subscribes once, working on io and delivering on the
 * main thread, and keeps the subscription in the inherited disposables. Subclasses react to each
 * state with a non-null item through mediaStateChanged.
 */
package ru.zaldanix.radiovera._commons.ui.base_components

import io.reactivex.rxjava3.subjects.BehaviorSubject
import java.util.Optional
import kotlin.jvm.optionals.getOrNull
import ru.zaldanix.radiovera._commons.extansions.rx.Schedulers
import ru.zaldanix.radiovera._commons.extansions.rx.plusAssign
import ru.zaldanix.radiovera.domain.models.Audio
import ru.zaldanix.radiovera.domain.models.Efir
import ru.zaldanix.radiovera.player.service.PlayerServiceManager
import ru.zaldanix.radiovera.player.service.model.MediaItemState
import ru.zaldanix.radiovera.player.service.isStream
import ru.zaldanix.radiovera.player.service.toAudio
import ru.zaldanix.radiovera.player.service.toEfir

open class BaseBindableViewModel(playerServiceManager: PlayerServiceManager) : BaseViewModel() {


    val isPlaying = BehaviorSubject.create<Boolean>()

    val isAudioPlaying = BehaviorSubject.create<Boolean>()

    val isServiceStopped = BehaviorSubject.create<Boolean>()

    val isEfirPlaying = BehaviorSubject.create<Boolean>()

    val currentAudioObservable = BehaviorSubject.create<Optional<Audio>>()

    val currentEfir = BehaviorSubject.createDefault<Optional<Efir>>(Optional.empty())


    init {
        disposables += playerServiceManager.currentMediaItemState
            .compose(Schedulers.observableTransformer())
            .subscribe({ state ->
                isPlaying.onNext(state.isPlaying)
                val item = state.item
                // With no item, both play flags become false, but currentEfir and
                // currentAudioObservable keep their last values and mediaStateChanged is not
                // called.
                if (item == null) {
                    isAudioPlaying.onNext(false)
                    isEfirPlaying.onNext(false)
                    return@subscribe
                }
                val stream = item.isStream()
                if (stream) {
                    currentEfir.onNext(Optional.of(item.toEfir()))
                    currentAudioObservable.onNext(Optional.empty())
                } else {
                    currentEfir.onNext(Optional.empty())
                    currentAudioObservable.onNext(Optional.of(item.toAudio()!!))
                }
                // Example: a paused non-stream item gives newIsAudio false and newIsEfir false,
                // and a playing stream gives false and true; the value checks emit only when a
                // flag changes.
                val newIsAudio = !stream && state.isPlaying
                if (isAudioPlaying.value != newIsAudio){
                    isAudioPlaying.onNext(newIsAudio)
                }
                val newIsEfir = stream && state.isPlaying
                if (isEfirPlaying.value != newIsEfir){
                    isEfirPlaying.onNext(newIsEfir)
                }
                mediaStateChanged(state)
            }, { checkAndDisplayError(it) })
    }

    /**
     * Null until a non-stream item arrives, and again after a stream item replaces it.
     */
    val currentAudio get() = currentAudioObservable.value?.getOrNull()

    open fun mediaStateChanged(mediaItemState: MediaItemState) {}

}
