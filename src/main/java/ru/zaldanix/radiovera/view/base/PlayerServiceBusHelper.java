/*
 * Relays three player events from an Otto bus to one callback that can be swapped. The helper
 * registers itself on bind and unregisters on unbind. While it is registered, each @Subscribe
 * method forwards its event to the current PlayerCallback and does nothing when none is set.
 */
package ru.zaldanix.radiovera.view.base;

import com.squareup.otto.Bus;
import com.squareup.otto.Subscribe;

import ru.zaldanix.radiovera.player.service.event.OnAudioChanged;
import ru.zaldanix.radiovera.player.service.event.OnPlayerStateChanged;
import ru.zaldanix.radiovera.player.service.event.OnPlayerValuesChanged;

public class PlayerServiceBusHelper {

    /**
     * Receives the forwarded events; the helper holds one implementation at a time.
     */
    public interface PlayerCallback {

        void onPlayerValuesChanged(final OnPlayerValuesChanged event);

        void onAudioChanged(final OnAudioChanged event);

        void onPlayerStateChanged(final OnPlayerStateChanged event);
    }

    private final Bus bus;
    /**
     * Nullable; while it is null, events that arrive during registration are ignored.
     */
    private PlayerCallback playerCallback;

    public PlayerServiceBusHelper(final Bus bus) {
        this.bus = bus;
    }

    public void bind() {
        // Registers this helper rather than the callback, so the bus finds the @Subscribe methods
        // here; replacing the callback needs no new registration.
        bus.register(this);
    }

    public void unbind() {
        bus.unregister(this);
    }

    @Subscribe
    public void onPlayerValuesChanged(final OnPlayerValuesChanged event) {
        if (playerCallback == null) {
            return;
        }
        playerCallback.onPlayerValuesChanged(event);
    }


    @Subscribe
    public void onAudioChanged(final OnAudioChanged event) {
        if (playerCallback == null) {
            return;
        }
        playerCallback.onAudioChanged(event);
    }

    @Subscribe
    public void onPlayerStateChanged(final OnPlayerStateChanged event) {
        if (playerCallback == null) {
            return;
        }
        playerCallback.onPlayerStateChanged(event);
    }

    public void setPlayerCallback(final PlayerCallback playerCallback) {
        this.playerCallback = playerCallback;
    }
}
