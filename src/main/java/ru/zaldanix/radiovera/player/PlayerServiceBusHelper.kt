/*
 * Forwards player events from an Otto bus to one optional PlayerCallback. bind registers the
 * helper so its @Subscribe methods receive events, and unbind removes it. Between those two calls,
 * each event goes to the callback last stored by setPlayerCallback, and is dropped when none is
 * set. A stop event reports its error first and then the stop itself.
 */
package ru.zaldanix.radiovera.player

import com.google.android.exoplayer2.PlaybackException
import com.squareup.otto.Bus
import com.squareup.otto.Subscribe
import ru.zaldanix.radiovera.player.service.event.OnAudioChanged
import ru.zaldanix.radiovera.player.service.event.OnPlayerStateChanged
import ru.zaldanix.radiovera.player.service.event.OnPlayerValuesChanged

class PlayerServiceBusHelper(private val bus: Bus) {

    /**
     * While this is null, every incoming event is silently dropped. setPlayerCallback can replace
     * it at any time.
     */
    private var playerCallback: PlayerCallback? = null

    fun bind() {
        bus.register(this)
    }

    /**
     * Otto throws when unregistering an object that is not registered, so each unbind must follow
     * a bind.
     */
    fun unbind() {
        bus.unregister(this)
    }

    @Subscribe
    fun onPlayerValuesChanged(valuesChanged: OnPlayerValuesChanged?) {
        if (playerCallback != null) {
            playerCallback!!.onPlayerValuesChanged(valuesChanged)
        }
    }

    @Subscribe
    fun onAudioChanged(audioChanged: OnAudioChanged?) {
        if (playerCallback != null) {
            playerCallback!!.onAudioChanged(audioChanged)
        }
    }

    @Subscribe
    fun onPlayerStateChanged(stateChanged: OnPlayerStateChanged?) {
        if (playerCallback != null) {
            playerCallback!!.onPlayerStateChanged(stateChanged)
        }
    }

    @Subscribe
    fun onPlayerServiceStopped(stopped: OnPlayerServiceStopped?) {
        // A stop without an error, or a null event, skips onPlayerError but still calls
        // onPlayerServiceStopped.
        val error = stopped?.error
        if (error != null && playerCallback != null) {
            playerCallback!!.onPlayerError(error)
        }
        if (playerCallback != null) {
            playerCallback!!.onPlayerServiceStopped()
        }
    }

    /**
     * Passing null detaches the current callback while the bus registration stays in place.
     */
    fun setPlayerCallback(playerCallback: PlayerCallback?) {
        this.playerCallback = playerCallback
    }

    interface PlayerCallback {

        fun onPlayerValuesChanged(valuesChanged: OnPlayerValuesChanged?)

        fun onAudioChanged(audioChanged: OnAudioChanged?)

        fun onPlayerStateChanged(stateChanged: OnPlayerStateChanged?)

        fun onPlayerError(error: PlaybackException)

        fun onPlayerServiceStopped()
    }
}
