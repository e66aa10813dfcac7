/*
 * Relays repeat-mode values from changeRepeatMode to subscribers of observeRepeatModeChanges
 * through one singleton subject.
 */
package ru.zaldanix.radiovera._commons.player

import io.reactivex.rxjava3.core.BackpressureStrategy
import io.reactivex.rxjava3.core.Flowable
import io.reactivex.rxjava3.subjects.PublishSubject
import javax.inject.Inject
import javax.inject.Singleton
import ru.zaldanix.radiovera._commons.extansions.rx.Schedulers

@Singleton
class RepeatModeHelper @Inject constructor() {

    /**
     * A PublishSubject replays nothing, so a subscriber sees only the modes emitted after it
     * subscribes.
     */
    private val repeatModeObservable = PublishSubject.create<Int>()

    fun observeRepeatModeChanges(): Flowable<Int> {
        return repeatModeObservable
                .subscribeOn(Schedulers.io())
                .toFlowable(BackpressureStrategy.BUFFER)
    }

    fun changeRepeatMode(repeatMode: Int) {
        repeatModeObservable.onNext(repeatMode)
    }
}
