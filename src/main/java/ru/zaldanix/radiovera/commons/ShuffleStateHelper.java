/*
 * Injected singleton exposing one observable flag, false at start, through a getter, so every
 * holder of the helper reads and changes the same instance.
 */
package ru.zaldanix.radiovera.commons;

import androidx.databinding.ObservableBoolean;

import javax.inject.Inject;
import javax.inject.Singleton;

@Singleton
public class ShuffleStateHelper {
    private final ObservableBoolean shuffleObservable = new ObservableBoolean(false);

    @Inject
    public ShuffleStateHelper() {
    }

    public ObservableBoolean getShuffleObservable() {
        return shuffleObservable;
    }
}
