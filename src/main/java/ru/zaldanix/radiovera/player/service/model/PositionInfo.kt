/*
 * Pairs a playback position with its duration.
 */
package ru.zaldanix.radiovera.player.service.model

data class PositionInfo(
    val current: Long,
    val duration: Long
) {
    /**
     * For example, 0 or 6000 against a duration of 5000 gives false.
     */
    val isValid: Boolean = current in 1..duration
}
