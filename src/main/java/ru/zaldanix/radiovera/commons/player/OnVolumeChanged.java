/*
 * Empty event object whose type alone signals a volume change.
 */
package ru.zaldanix.radiovera.commons.player;

public class OnVolumeChanged {

    public OnVolumeChanged() {
    }
}
