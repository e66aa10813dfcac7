/*
 * Selects which stored list a local audio screen shows.
 */
package ru.zaldanix.radiovera.view.local;

public enum LocalAudioType {
    DOWNLOADS, FAVORITES
}
