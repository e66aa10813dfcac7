/*
 * Builds the media-browser tree for the player: a root folder item, and the children shown beneath
 * it. getRootChildren puts the station first, then the fixed "my day" item, then one item per main
 * category. The station item comes from the stream repository's current value, or from the default
 * station when that value is null. Categories are fetched by awaiting an Rx source from the radio
 * repository on the IO dispatcher. A failed fetch yields no categories rather than an error.
 */
package ru.zaldanix.radiovera.data.root

import android.net.Uri
import android.util.Log

import androidx.media3.common.MediaItem
import androidx.media3.common.MediaMetadata

import javax.inject.Inject
import javax.inject.Singleton

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import kotlinx.coroutines.rx3.await

import ru.zaldanix.radiovera.data.stream.StreamRepository
import ru.zaldanix.radiovera.domain.models.Category
import ru.zaldanix.radiovera.domain.models.Efir
import ru.zaldanix.radiovera.domain.radio.RadioRepository
import ru.zaldanix.radiovera.player.buildMediaItem
import ru.zaldanix.radiovera.player.service.toMediaItem

@Singleton
class RootDataSource @Inject constructor(
    private val radioRepository: RadioRepository,
    private val streamRepository: StreamRepository
) {

    companion object {
        const val ROOT_ID = "root"
        private const val TAG = "RootDataSource"
        const val STATION = "PODCAST_ID"
    }

    /**
     * The root is browsable but not playable and has an empty title; its mediaId ROOT_ID
     * identifies it.
     */
    fun getRootItem(): MediaItem = buildMediaItem(
        title = "",
        mediaId = ROOT_ID,
        isPlayable = false,
        isBrowsable = true,
        mediaType = MediaMetadata.MEDIA_TYPE_FOLDER_PLAYLISTS
    )

    fun getStation(): MediaItem {
        val efir = streamRepository.streamInfo.value

        // With no stream info the fallback station is used.
        return if (efir != null) {
            // The current time is read on each call and handed to toMediaItem, so every call
            // builds a new item from the latest stream value.
            efir.toMediaItem(System.currentTimeMillis())
        } else {
            getDefaultStation()
        }
    }

    fun getMyDayItem(): MediaItem = buildMediaItem(
        title = "Мой день",
        mediaId = "my_day",
        isPlayable = true,
        isBrowsable = true,
        mediaType = MediaMetadata.MEDIA_TYPE_FOLDER_MIXED,
        imageUri = Uri.parse("android.resource://ru.zaldanix.radiovera/2131231122")
    )

    // Fallback station used when no live stream info is available
    fun getDefaultStation(): MediaItem = Efir(name = "Радио ВЕРА", author = "Прямой эфир")
        .toMediaItem(System.currentTimeMillis())

    /**
     * With three categories, one of them lacking an id, the result has four items: station, my
     * day, and two categories.
     */
    suspend fun getRootChildren(): List<MediaItem> {
        val items = mutableListOf<MediaItem>()
        
        items.add(getStation())
        
        try {
            items.add(getMyDayItem())
            
            // Any failure inside getCategoryItems is swallowed here and becomes an empty list, so
            // the station and my-day items are still returned.
            val categories = runCatching { getCategoryItems() }.getOrNull() ?: emptyList()
            items.addAll(categories)
        } catch (e: Exception) {
            Log.e(TAG, "Failed to get categories", e)
            items.add(getMyDayItem())
        }
        
        return items
    }

    /**
     * Categories with a null id are skipped. A null name becomes an empty title, and a null image
     * gives no image URI. The numeric id is turned into a string mediaId, so id 7 becomes "7".
     */
    private suspend fun getCategoryItems(): List<MediaItem> = withContext(Dispatchers.IO) {
        // A failed repository call gives an empty list instead of propagating.
        val categories = runCatching { radioRepository.getMainCategories().await() }.getOrNull() ?: emptyList()
        
        categories.mapNotNull { category: Category ->
            category.id?.let { id ->
                buildMediaItem(
                    title = category.name ?: "",
                    mediaId = id.toString(),
                    isPlayable = true,
                    isBrowsable = true,
                    mediaType = MediaMetadata.MEDIA_TYPE_ALBUM,
                    imageUri = category.image?.let { Uri.parse(it) }
                )
            }
        }
    }
}
