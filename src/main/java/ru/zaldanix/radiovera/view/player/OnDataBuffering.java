/*
 * Immutable value with one buffering flag, set once in the constructor and read through
 * isBuffering.
 */
package ru.zaldanix.radiovera.view.player;

public class OnDataBuffering {
    private final boolean buffering;

    public OnDataBuffering(boolean buffering) {
        this.buffering = buffering;
    }

    public boolean isBuffering() {
        return buffering;
    }
}
