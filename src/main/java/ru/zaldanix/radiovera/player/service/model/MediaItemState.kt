/*
 * Holds a snapshot of the player's item, play state, shuffle flag and repeat mode.
 */
package ru.zaldanix.radiovera.player.service.model

import androidx.media3.common.MediaItem

data class MediaItemState(
    val item: MediaItem?,
    val isPlaying: Boolean,
    val shuffleModeEnabled: Boolean,
    val repeatMode: Int
)
