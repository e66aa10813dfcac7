/*
 * Three playback states: preparing, playing and stopped.
 */
package ru.zaldanix.radiovera.player

enum class PlaybackState {
    PREPARE, PLAYING, STOPPED
}
