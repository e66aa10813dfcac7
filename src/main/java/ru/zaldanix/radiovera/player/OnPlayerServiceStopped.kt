/*
 * Stop event that may carry a PlaybackException; error defaults to null.
 */
package ru.zaldanix.radiovera.player

import com.google.android.exoplayer2.PlaybackException

class OnPlayerServiceStopped(val error: PlaybackException? = null)
