/*
 * Serves the media browse tree: root children, the "my day" list, per-category audio lists, and
 * lookups by id. Lists returned by getItems and loadMoreMyDayItems are remembered by media id, so
 * getItem and expandItem resolve only ids already listed, apart from the station and my-day ids,
 * which come straight from rootDataSource. Category lists are fetched once from page 1 of the
 * radio repository, cut to the page size, and cached when non-empty. As a singleton, its maps are
 * shared by all callers.
 */
package ru.zaldanix.radiovera.player.repository

import android.util.Log
import androidx.media3.common.MediaItem
import androidx.media3.common.MediaMetadata
import javax.inject.Inject
import javax.inject.Singleton
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import kotlinx.coroutines.rx3.await
import ru.zaldanix.radiovera.data.myday.MyDayDataSource
import ru.zaldanix.radiovera.data.root.RootDataSource
import ru.zaldanix.radiovera.domain.radio.RadioRepository
import ru.zaldanix.radiovera.player.service.toMediaItems

@Singleton
class MediaTreeRepository @Inject constructor(
  private val radioRepository: RadioRepository,
  private val rootDataSource: RootDataSource,
  private val myDayDataSource: MyDayDataSource
) {
  companion object {
    const val ROOT_ID = "root"
    const val MY_DAY_ID = "my_day"
    const val STATION = "PODCAST_ID"
  }

  /**
   * Filled with every item listed by getItems, so expandItem and the else branch of getItem return
   * null only for ids not yet listed.
   */
  private val itemsMap: MutableMap<String, MediaItem> = mutableMapOf()
  /**
   * Maps a category id to its first list. It is cached only when non-empty, so an empty or failed
   * fetch is retried on the next call.
   */
  private val categoriesMap: MutableMap<String, List<MediaItem>> = mutableMapOf()

  fun getRootItem(): MediaItem {
    return rootDataSource.getRootItem()
  }

  fun getItem(id: String): MediaItem? {
    return when (id) {
      STATION -> rootDataSource.getStation()
      MY_DAY_ID -> rootDataSource.getMyDayItem()
      else -> itemsMap[id]
    }
  }


  /**
   * Any id other than root and my_day is treated as a category id.
   */
  suspend fun getItems(parentId: String, pageSize: Int = 5): List<MediaItem> {
    if (parentId == ROOT_ID) {
      return getRootChildren()
    } else if (parentId == MY_DAY_ID) {
      return myDayDataSource.getMyDayAudiosGroupedByDays().also { remember(it) }
    } else {
      return getCategoryItems(parentId, pageSize)

    }
  }

  private suspend fun getRootChildren(): List<MediaItem> {
    return rootDataSource.getRootChildren()
      .also { remember(it) }
  }

  private fun remember(items: List<MediaItem>) {
    for (mediaItem in items) {
      itemsMap[mediaItem.mediaId] = mediaItem
    }
  }


  private suspend fun getCategoryItems(
    categoryId: String,
    limit: Int
  ): List<MediaItem> {
    // A cached list is returned as is, whatever limit this call passes.
    if (categoriesMap.containsKey(categoryId)) {
      return categoriesMap[categoryId]!!
    }

    val audios = withContext(Dispatchers.IO) {
      // Any failure here becomes an empty list, which is then neither cached nor remembered.
      try {
        // Only page 1 is requested, and the first part of the awaited result is used as the audio
        // list.
        radioRepository.getAudios(categoryId, 1)
          .await()
          .first
      } catch (e: Throwable) {
        emptyList()
      }
    }

    // For example, 12 audios with a limit of 5 give 5 media items.
    val list =
      audios
        .take(limit)
        .toMediaItems()

    Log.i("MediaTreeRepository", "getCategoryItems category=$categoryId, list size = ${list.size}")

    if (list.isNotEmpty()) {
      categoriesMap[categoryId] = list
      remember(list)
    }

    return list
  }

  /**
   * Returns null for an id never listed. Otherwise the stored metadata is overlaid with the fields
   * set in the incoming item, and the stored uri and subtitles are attached, so an item that
   * arrives with little more than its id comes back playable.
   */
  fun expandItem(item: MediaItem): MediaItem? {
    val expandedItem = itemsMap[item.mediaId]
      ?: return null

    val mediaMetadata: MediaMetadata =
      expandedItem.mediaMetadata
        .buildUpon()
        .populate(item.mediaMetadata)
        .build()

    return item.buildUpon()
      .setMediaMetadata(mediaMetadata)
      .setSubtitleConfigurations(
        expandedItem.localConfiguration?.subtitleConfigurations
          ?: emptyList()
      )
      .setUri(
        expandedItem.localConfiguration?.uri
      )
      .build()
  }

  /**
   * Each new page is remembered so that expandItem and getItem can resolve its items.
   */
  suspend fun loadMoreMyDayItems(): List<MediaItem> {
    return myDayDataSource.loadMoreMyDayItems().also { remember(it) }
  }
}
