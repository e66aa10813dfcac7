package ru.zaldanix.radiovera.player.service

import androidx.media3.common.C
import androidx.media3.common.MediaItem
import androidx.media3.common.Player
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.isActive
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withContext
import ru.zaldanix.radiovera.data.playback.PlaybackProgressRepository

/**
 * Interval for periodic progress saving.
 */
private const val PERIODIC_SAVE_INTERVAL_MS = 2000L

/**
 * Controller for managing playback progress persistence and restoration.
 * Attaches to the player and automatically:
 * - Saves progress every 2 seconds while playing
 * - Marks an item as listened when it plays to its end: on STATE_ENDED, or when the player moves on by itself
 * - Restores progress when a media item is loaded
 */
class PlaybackProgressController(
    private val scope: CoroutineScope,
    val progressRepository: PlaybackProgressRepository
) {
    private var periodicSaveJob: Job? = null

    /**
     * Attach to a player to start managing playback progress.
     */
    fun attach(player: Player) {
        // The listener is never removed, so each call to attach adds another set of callbacks on
        // the same player.
        player.addListener(object : Player.Listener {
            override fun onMediaItemTransition(
                mediaItem: MediaItem?,
                reason: Int
            ) {
                // Restore progress when a new item starts playing
                restoreProgress(player, mediaItem)
            }

            override fun onPlaybackStateChanged(playbackState: Int) {
                when (playbackState) {
                    Player.STATE_ENDED -> {
                        // Mark as listened when playback completes
                        markAsListened(player.currentMediaItem)
                    }
                }
            }

            override fun onPositionDiscontinuity(
                oldPosition: Player.PositionInfo,
                newPosition: Player.PositionInfo,
                reason: Int
            ) {
                // The item that played to its end before the player moved on by itself
                if (reason == Player.DISCONTINUITY_REASON_AUTO_TRANSITION) markAsListened(oldPosition.mediaItem)
            }

            override fun onIsPlayingChanged(isPlaying: Boolean) {
                if (isPlaying) {
                    // Start periodic saving when playing
                    startPeriodicSave(player)
                } else {
                    // Stop periodic saving when paused
                    stopPeriodicSave()
                }
            }
        })
    }

    /**
     * Restore saved progress for the given media item.
     */
    private fun restoreProgress(player: Player, mediaItem: MediaItem?) {
        // Items with a null or blank mediaId have no key to look up and are skipped.
        val itemId = mediaItem?.mediaId?.takeIf { it.isNotBlank() } ?: return
        
        // Skip stream items - don't restore progress for radio channels
        if (mediaItem.isStream()) return
        
        scope.launch {
            val progressMs = withContext(Dispatchers.IO) {
                progressRepository.getProgressForPlayback(itemId)
            }
            if (progressMs != null) {
                // IMPORTANT: check if we're still playing the same item
                val currentItem = player.currentMediaItem
                // The lookup runs on IO and can finish after the user has moved on, so the seek
                // only happens if the same item is still current.
                if (currentItem?.mediaId == itemId) {
                    seekWhenReady(player = player, targetId = itemId, progressMs = progressMs)
                }
            }
        }
    }
    
    /**
     * Seek to the specified position once the player is ready,
     * ensuring we're still on the same media item.
     */
    private fun seekWhenReady(player: Player, targetId: String, progressMs: Long) {
        // If already ready, just seek immediately
        if (player.playbackState == Player.STATE_READY) {
            player.seekTo(progressMs)
            return
        }
        
        // Otherwise wait for ready state with cleanup
        val listener = object : Player.Listener {
            override fun onPlaybackStateChanged(state: Int) {
                when (state) {
                    Player.STATE_READY -> {
                        // The listener removes itself on the first READY, so the saved position is
                        // applied once and later READY states (after buffering or user seeks) are
                        // left alone.
                        player.removeListener(this)
                        val current = player.currentMediaItem
                        if (current?.mediaId == targetId) {
                            player.seekTo(progressMs)
                        }
                    }
                    Player.STATE_ENDED, Player.STATE_IDLE -> {
                        player.removeListener(this)
                    }
                }
            }
            
            // Any transition drops the pending seek, so a later READY for a different item never
            // jumps to this item's position.
            override fun onMediaItemTransition(mediaItem: MediaItem?, reason: Int) {
                // If media item changed before ready, cleanup
                player.removeListener(this)
            }
        }
        
        player.addListener(listener)
    }

    /**
     * Mark the given item as listened.
     */
    private fun markAsListened(item: MediaItem?) {
        val itemId = item?.mediaId?.takeIf { it.isNotBlank() } ?: return

        // The write runs in the background, and this call returns before it finishes.
        scope.launch {
            withContext(Dispatchers.IO) {
                progressRepository.markAsListened(itemId)
            }
        }
    }

    /**
     * Start the periodic progress saving job.
     * Saves progress every 2 seconds while playing.
     */
    private fun startPeriodicSave(player: Player) {
        // Keep the existing job if it is still running
        if (periodicSaveJob?.isActive == true) return
        
        periodicSaveJob = scope.launch {
            while (isActive) {
                // The delay comes before the save, so the first write lands 2000 ms after playback
                // starts, and pausing within that time saves nothing.
                delay(PERIODIC_SAVE_INTERVAL_MS)
                saveProgress(player)
            }
        }
    }

    /**
     * Stop the periodic progress saving job.
     */
    private fun stopPeriodicSave() {
        // Pausing only cancels the loop and does not write the position itself.
        periodicSaveJob?.cancel()
        periodicSaveJob = null
    }

    /**
     * Save the current playback position for the current item.
     */
    private suspend fun saveProgress(player: Player) {
        val item = player.currentMediaItem ?: return
        
        // Skip stream items - don't save progress for radio channels
        if (item.isStream()) return
        
        // A position of 0 is not saved, so a saved position is never overwritten with 0.
        val currentPositionMs = player.currentPosition.takeIf { it != 0L } ?: return
        // Duration is C.TIME_UNSET until the player knows it; nothing is saved before then.
        val durationMs = player.duration.takeIf { it != C.TIME_UNSET } ?: return
        val audio = item.toAudio() ?: return

        withContext(Dispatchers.IO) {
            progressRepository.saveProgress(audio, currentPositionMs, durationMs)
        }
    }

    /**
     * Save progress immediately (used when player is being destroyed).
     */
    fun saveProgressOnDestroy(player: Player) {
        val item = player.currentMediaItem ?: return
        
        // Skip stream items - don't save progress for radio channels
        if (item.isStream()) return
        
        val currentPositionMs = player.currentPosition.takeIf { it != 0L } ?: return
        val durationMs = player.duration.takeIf { it != C.TIME_UNSET } ?: return
        val audio = item.toAudio() ?: return

        // runBlocking holds the calling thread until the write finishes, because coroutines in
        // scope may not get to run once the player is torn down.
        runBlocking(Dispatchers.IO) {
            progressRepository.saveProgress(audio, currentPositionMs, durationMs)
        }
    }
}
