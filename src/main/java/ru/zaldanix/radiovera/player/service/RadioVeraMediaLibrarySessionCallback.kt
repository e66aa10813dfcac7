/*
 * Serves a browsable media tree from MediaTreeRepository to Media3 controllers and turns the items
 * those controllers pick into a playable queue. onConnect grants the default session and library
 * commands except search. For Android Automotive and Auto companion controllers it also attaches a
 * transition listener and, if the player is idle and empty, queues the first root item. Browse
 * requests run on serviceScope and are returned as futures. Add and set requests from car
 * controllers are resolved through the repository. The listener and the isLoadingMoreMyDay flag
 * together append more My Day items as playback nears the end of the queue.
 */
package ru.zaldanix.radiovera.player.service

import android.util.Log

import androidx.media3.common.MediaItem
import androidx.media3.common.Player
import androidx.media3.common.util.UnstableApi
import androidx.media3.session.LibraryResult
import androidx.media3.session.MediaLibraryService
import androidx.media3.session.MediaSession
import androidx.media3.session.SessionCommand

import com.google.common.collect.ImmutableList
import com.google.common.util.concurrent.Futures
import com.google.common.util.concurrent.ListenableFuture

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.guava.future

import ru.zaldanix.radiovera.player.repository.MediaTreeRepository

/**
 * Callback for Android Auto / Media Browser.
 * Provides media tree navigation and resolves selected items for playback.
 */
@OptIn(UnstableApi::class)
class RadioVeraMediaLibrarySessionCallback(
    val service: PlaybackService,
    val serviceScope: CoroutineScope,
    val mediaTreeRepository: MediaTreeRepository
) : MediaLibraryService.MediaLibrarySession.Callback {
    
    companion object {
        private const val TAG = "MediaLibraryCallback"
        // Load more when there is only 1 item left (near the end)
        private const val MY_DAY_LOAD_THRESHOLD = 1
    }
    
    // Flag to prevent duplicate loading
    private var isLoadingMoreMyDay = false
    
    /**
     * Only car controllers get the listener and the initial root item; every other controller just
     * receives the command sets built here.
     */
    override fun onConnect(
        session: MediaSession,
        controller: MediaSession.ControllerInfo
    ): MediaSession.ConnectionResult {
        // Starting from the default session and library set and removing only search means search
        // requests are not offered to any controller.
        val connectionResult = MediaSession.ConnectionResult.DEFAULT_SESSION_AND_LIBRARY_COMMANDS
            .buildUpon()
            .remove(SessionCommand.COMMAND_CODE_LIBRARY_SEARCH)
            .build()
        
        // Custom session commands are paired with an explicit set of all player commands
        val playerCommands = Player.Commands.Builder()
            .addAllCommands()
            .build()
        
        // For Android Auto / Automotive, make sure there's media loaded
        if (session.isAutomotiveController(controller) || session.isAutoCompanionController(controller)) {
            val player = session.player
            
            // Setup listener for My Day infinite playlist
            setupMyDayListener(player)
            
            // If player has no media loaded, load the root content
            if (!player.isPlaying && player.mediaItemCount == 0) {
                // The load is launched rather than awaited, so onConnect returns at once and the
                // controller may be connected before the item is set. A failure here is only
                // printed and leaves the player empty.
                serviceScope.launch {
                    try {
                        // Load root items and set them in player
                        val rootItems = mediaTreeRepository.getItems("root")
                        if (rootItems.isNotEmpty()) {
                            // Set first item for quick play from Android Auto
                            val firstItem = rootItems.firstOrNull()
                            if (firstItem != null) {
                                player.setMediaItem(firstItem)
                                player.prepare()
                            }
                        }
                    } catch (e: Exception) {
                        e.printStackTrace()
                    }
                }
            }
        }
        
        return MediaSession.ConnectionResult.AcceptedResultBuilder(session)
            .setAvailableSessionCommands(connectionResult)
            .setAvailablePlayerCommands(playerCommands)
            .build()
    }
    
    override fun onGetLibraryRoot(
        session: MediaLibraryService.MediaLibrarySession,
        browser: MediaSession.ControllerInfo,
        params: MediaLibraryService.LibraryParams?
    ): ListenableFuture<LibraryResult<MediaItem>> {
        // The root item is returned as an already-completed future without suspending, and the
        // caller's params are echoed back with it.
        return Futures.immediateFuture(
            LibraryResult.ofItem(mediaTreeRepository.getRootItem(), params)
        )
    }
    
    override fun onGetChildren(
        session: MediaLibraryService.MediaLibrarySession,
        browser: MediaSession.ControllerInfo,
        parentId: String,
        page: Int,
        pageSize: Int,
        params: MediaLibraryService.LibraryParams?
    ): ListenableFuture<LibraryResult<ImmutableList<MediaItem>>> {
        return serviceScope.future {
            try {
                // A page size of zero or less falls back to the controller's
                // maxCommandsForMediaItems.
                val effectivePageSize = if (pageSize > 0) pageSize else browser.maxCommandsForMediaItems
                // Root and my-day come whole and a category keeps its first load, so the whole
                // list is asked for and the page is cut from it here.
                val items = mediaTreeRepository.getItems(
                    parentId = parentId,
                    pageSize = Int.MAX_VALUE
                ).drop((page.toLong() * effectivePageSize).coerceAtMost(Int.MAX_VALUE.toLong()).toInt())
                    .take(effectivePageSize)
                // For example, page 2 with pageSize 10 drops 20 items and takes items 20 to 29.
                // The Long multiply capped at Int.MAX_VALUE makes a huge page give an empty list
                // instead of overflowing. A negative page makes drop throw, and that is reported
                // as RESULT_ERROR_IO below.
                LibraryResult.ofItemList(ImmutableList.copyOf(items), params)
            } catch (e: Exception) {
                LibraryResult.ofError(LibraryResult.RESULT_ERROR_IO)
            }
        }
    }
    
    override fun onGetItem(
        session: MediaLibraryService.MediaLibrarySession,
        browser: MediaSession.ControllerInfo,
        mediaId: String
    ): ListenableFuture<LibraryResult<MediaItem>> {
        return serviceScope.future {
            try {
                // An id the repository does not know gives RESULT_ERROR_BAD_VALUE. A thrown
                // exception gives RESULT_ERROR_IO instead.
                mediaTreeRepository.getItem(mediaId)?.let { item ->
                    LibraryResult.ofItem(item, null)
                } ?: LibraryResult.ofError(LibraryResult.RESULT_ERROR_BAD_VALUE)
            } catch (e: Exception) {
                e.printStackTrace()
                LibraryResult.ofError(LibraryResult.RESULT_ERROR_IO)
            }
        }
    }
    
    override fun onAddMediaItems(
        mediaSession: MediaSession,
        controller: MediaSession.ControllerInfo,
        mediaItems: MutableList<MediaItem>
    ): ListenableFuture<List<MediaItem>> {
        // Only car controllers have their items resolved here; other controllers get the default
        // behaviour of the superclass.
        return if (mediaSession.isAutomotiveController(controller)
            || mediaSession.isAutoCompanionController(controller)
        ) {
            // Resolution runs synchronously on the calling thread, and the future is already
            // complete when returned.
            Futures.immediateFuture(resolveMediaItems(mediaItems))
        } else {
            super.onAddMediaItems(mediaSession, controller, mediaItems)
        }
    }
    
    override fun onSetMediaItems(
        mediaSession: MediaSession,
        controller: MediaSession.ControllerInfo,
        mediaItems: MutableList<MediaItem>,
        startIndex: Int,
        startPositionMs: Long
    ): ListenableFuture<MediaSession.MediaItemsWithStartPosition> {
        return if (mediaSession.isAutomotiveController(controller)
            || mediaSession.isAutoCompanionController(controller)
        ) {
            // A single picked item may stand for a folder. If expansion gives nothing, or throws,
            // the elvis falls back to the resolved list with the caller's start index and position
            // unchanged.
            serviceScope.future {
                (if (mediaItems.size == 1) {
                    try {
                        maybeExpandSingleItemToPlaylist(
                            mediaItem = mediaItems.first(),
                            startIndex = startIndex,
                            startPositionMs = startPositionMs
                        )
                    } catch (e: Exception) {
                        e.printStackTrace()
                        null
                    }
                } else {
                    null
                })
                ?: MediaSession.MediaItemsWithStartPosition(
                    resolveMediaItems(mediaItems),
                    startIndex,
                    startPositionMs
                )
            }
        } else {
            super.onSetMediaItems(mediaSession, controller, mediaItems, startIndex, startPositionMs)
        }
    }
    
    /**
     * The listener keeps a reference to the player and re-checks the queue on every transition,
     * whatever the reason.
     */
    private fun setupMyDayListener(player: Player) {
        player.addListener(object : Player.Listener {
            override fun onMediaItemTransition(mediaItem: MediaItem?, reason: Int) {
                checkAndLoadMoreMyDayItems(player)
            }
        })
    }
    
    private fun checkAndLoadMoreMyDayItems(player: Player) {
        val currentIndex = player.currentMediaItemIndex
        val totalCount = player.mediaItemCount
        
        val currentItem = player.currentMediaItem
        Log.d(TAG, "checkAndLoadMore: currentItem=${currentItem?.mediaMetadata?.title}, isMyDay=${currentItem?.isMyDayItem()}")
        
        // Check if current item is from My Day
        if (currentItem != null && currentItem.isMyDayItem()) {
            // For example, with 5 items at index 3, remaining is 1 and a load starts. At index 4,
            // remaining is 0, which also loads.
            val remaining = totalCount - currentIndex - 1
            
            // Load more when there's only 1 item left (near the END)
            if (remaining <= MY_DAY_LOAD_THRESHOLD && !isLoadingMoreMyDay) {
                // The flag is set before launching so that transitions during the fetch do not
                // start a second load. The finally block clears it on success, on failure and on
                // an empty result alike.
                isLoadingMoreMyDay = true
                Log.d(TAG, "Starting to load more My Day items...")
                
                serviceScope.launch {
                    try {
                        val newItems = mediaTreeRepository.loadMoreMyDayItems()
                        Log.d(TAG, "Loaded ${newItems.size} new items from repository")
                        if (newItems.isNotEmpty()) {
                            // New items are appended at the end, so the current index and the
                            // playing item stay where they are.
                            player.addMediaItems(newItems)
                            Log.d(TAG, "Added ${newItems.size} more My Day items to playlist, new total=${player.mediaItemCount}")
                        }
                    } catch (e: Exception) {
                        Log.e(TAG, "Failed to load more My Day items", e)
                    } finally {
                        isLoadingMoreMyDay = false
                    }
                }
            }
        }
    }
    
    /**
     * The item is expanded only when the repository's copy of it is marked browsable. startIndex
     * is passed through unchanged, so it indexes the children list rather than the original
     * single-item list. Returns null for a playable item, an unknown id or an empty folder.
     */
    private suspend fun maybeExpandSingleItemToPlaylist(
        mediaItem: MediaItem,
        startIndex: Int,
        startPositionMs: Long
    ): MediaSession.MediaItemsWithStartPosition? {
        val children = mediaTreeRepository.getItem(mediaItem.mediaId)
            ?.takeIf { it.mediaMetadata.isBrowsable == true }
            ?.mediaId
            ?.let { mediaTreeRepository.getItems(it) }
            ?: emptyList()
        return if (children.isNotEmpty()) {
            MediaSession.MediaItemsWithStartPosition(children, startIndex, startPositionMs)
        } else null
    }
    
    /**
     * Items with an empty mediaId are dropped. Each remaining item is replaced by what the
     * repository's expandItem gives for it, so the result can be shorter than the input.
     */
    private fun resolveMediaItems(mediaItems: List<MediaItem>): List<MediaItem> {
        return mediaItems.mapNotNull { item ->
            if (item.mediaId.isNotEmpty()) {
                mediaTreeRepository.expandItem(item)
            } else null
        }
    }
}
