/*
 * Holds the shuffle on/off flag as one atomic boolean per component scope, starting false.
 */
package ru.zaldanix.radiovera._commons.player

import java.util.concurrent.atomic.AtomicBoolean
import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class ShuffleStateHelper @Inject constructor() {

    val shuffleObservable = AtomicBoolean(false)
}
