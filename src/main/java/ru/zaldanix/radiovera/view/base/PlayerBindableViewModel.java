/*
 * Keeps an observable playing flag in step with the player service for the single Audio that a
 * subclass supplies through getAudio. bind registers a PlayerServiceBusHelper on the bus and
 * installs a callback that asks PlayerServiceManager.isPlaying again on each audio or state change
 * event. unbind reverses both steps, so bind and unbind are meant to be called as a pair around
 * the view's lifetime.
 */
package ru.zaldanix.radiovera.view.base;

import androidx.databinding.ObservableBoolean;

import com.squareup.otto.Bus;

import ru.zaldanix.radiovera.model.Audio;
import ru.zaldanix.radiovera.player.service.PlayerServiceManager;
import ru.zaldanix.radiovera.player.service.event.OnAudioChanged;
import ru.zaldanix.radiovera.player.service.event.OnPlayerStateChanged;
import ru.zaldanix.radiovera.player.service.event.OnPlayerValuesChanged;
import ru.zaldanix.radiovera.view.player.Bindable;

public abstract class PlayerBindableViewModel implements Bindable {

    private final PlayerServiceManager playerServiceManager;
    private final ObservableBoolean playing = new ObservableBoolean(false);
    private final PlayerServiceBusHelper busHelper;

    public PlayerBindableViewModel(final PlayerServiceManager playerServiceManager,
                                   final Bus bus) {
        this.playerServiceManager = playerServiceManager;
        busHelper = new PlayerServiceBusHelper(bus);
    }

    @Override
    public void bind() {
        busHelper.bind();
        busHelper.setPlayerCallback(new PlayerServiceBusHelper.PlayerCallback() {
            // Value-change events leave the playing flag as it is; only audio and state changes
            // recompute it.
            @Override
            public void onPlayerValuesChanged(OnPlayerValuesChanged event) {

            }

            @Override
            public void onAudioChanged(OnAudioChanged event) {
                playing.set(playerServiceManager.isPlaying(getAudio()));
            }

            @Override
            public void onPlayerStateChanged(OnPlayerStateChanged event) {
                playing.set(playerServiceManager.isPlaying(getAudio()));
            }
        });
        // Sets the flag once right away, so a view bound now shows the current state without
        // waiting for the next bus event; events posted before the callback was set were dropped
        // by the helper.
        playing.set(playerServiceManager.isPlaying(getAudio()));
    }

    public ObservableBoolean getPlaying() {
        return playing;
    }

    @Override
    public void unbind() {
        busHelper.unbind();
        // Clearing the callback after unregistering lets the helper drop the anonymous callback,
        // which holds this view model.
        busHelper.setPlayerCallback(null);
    }

    /**
     * Called again on every recompute, so it should return the audio this row currently
     * represents.
     */
    protected abstract Audio getAudio();

    public PlayerServiceManager getPlayerServiceManager() {
        return playerServiceManager;
    }
}
