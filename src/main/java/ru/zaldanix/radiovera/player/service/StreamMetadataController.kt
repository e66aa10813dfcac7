/*
 * Keeps the title and artist of the current stream item in sync with the repository's stream info
 * while playback runs. attach registers a listener, and each media item transition or play-state
 * change reevaluates the subscription. A single coroutine job collects streamInfo only while the
 * player is playing a stream item, and it is cancelled otherwise. Each emitted info rebuilds the
 * current item's metadata and swaps it into the player at the current index.
 */
package ru.zaldanix.radiovera.player.service

import android.net.Uri
import androidx.media3.common.MediaItem
import androidx.media3.common.MediaMetadata
import androidx.media3.common.Player
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch
import ru.zaldanix.radiovera.BuildConfig
import ru.zaldanix.radiovera.R
import ru.zaldanix.radiovera.data.stream.StreamRepository

class StreamMetadataController(
    private val scope: CoroutineScope,
    private val streamRepository: StreamRepository
) {
    /**
     * At most one collector exists at a time; this is null after cancellation and may hold a
     * finished job.
     */
    private var streamMetadataJob: Job? = null

    fun attach(player: Player) {
        player.addListener(
            object : Player.Listener {
                override fun onMediaItemTransition(mediaItem: MediaItem?, reason: Int) {
                    updateStreamSubscription(player)
                }

                override fun onIsPlayingChanged(isPlaying: Boolean) {
                    updateStreamSubscription(player)
                }
            }
        )
    }

    private fun updateStreamSubscription(player: Player) {
        val currentItem = player.currentMediaItem
        // For example, a paused stream or a playing non-stream item gives false, so the collector
        // is cancelled.
        val shouldCollect = player.isPlaying && currentItem?.isStream() == true
        if (shouldCollect) {
            // A still-active job is kept, so repeated callbacks do not start duplicate collectors.
            if (streamMetadataJob?.isActive != true) {
                streamMetadataJob = scope.launch {
                    // A newer emission cancels the handling of an older one, and null info is
                    // skipped.
                    streamRepository.streamInfo.collectLatest { info ->
                        info?.let { updateStreamMetadata(player, it.name, it.author) }
                    }
                }
            }
        } else {
            streamMetadataJob?.cancel()
            streamMetadataJob = null
        }
    }

    private fun updateStreamMetadata(player: Player, title: String?, artist: String?) {
        // The item is checked again because it may have changed between the launch and this
        // emission.
        val currentItem = player.currentMediaItem ?: return
        if (!currentItem.isStream()) return
        val currentMetadata = currentItem.mediaMetadata
        // Nothing is replaced when the title and artist already match.
        if (currentMetadata.title == title && currentMetadata.artist == artist) return
        val updatedMetadata = MediaMetadata.Builder()
            .setTitle(title)
            .setArtist(artist)
            .setMediaType(MediaMetadata.MEDIA_TYPE_RADIO_STATION)
            .setIsPlayable(true)
            .setIsBrowsable(false)
            .setArtworkUri(Uri.parse("android.resource://${BuildConfig.APPLICATION_ID}/${R.drawable.placeholder_podcast}"))
            .build()
        val updatedItem = currentItem.buildUpon()
            .setMediaMetadata(updatedMetadata)
            .build()
        // buildUpon keeps the item's other fields; only the metadata is replaced.
        player.replaceMediaItem(player.currentMediaItemIndex, updatedItem)
    }
}
