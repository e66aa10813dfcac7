/*
 * Builds and caches a paged "my day" list of media items, grouped by calendar day. The first call
 * resolves category ids once and loads three days starting from tomorrow. Each load-more call then
 * walks further into the past. A shared count of loaded days sets both the start date and the day
 * labels. Both public calls append to one shared item list.
 */
package ru.zaldanix.radiovera.data.myday

import androidx.media3.common.MediaItem
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Locale
import javax.inject.Inject
import javax.inject.Singleton
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import kotlinx.coroutines.rx3.await
import ru.zaldanix.radiovera.domain.categories.CategoriesRepository
import ru.zaldanix.radiovera.domain.models.Audio
import ru.zaldanix.radiovera.domain.radio.RadioRepository
import ru.zaldanix.radiovera.player.service.toMediaItemsWithGroup

@Singleton
class MyDayDataSource @Inject constructor(
    private val radioRepository: RadioRepository,
    private val categoriesRepository: CategoriesRepository
) {
    /**
     * Every item handed out so far; the first page loads only while this is empty.
     */
    private val myDayItems = mutableListOf<MediaItem>()
    private var myDayCategoryIds: List<String>? = null
    /**
     * Days already loaded, counted back from tomorrow; it advances even when a day yields nothing.
     */
    private var myDayLoadedDaysCount = 0

    /**
     * Returns this same list object, so later load-more calls also grow what callers hold. Call
     * this first: without category ids, loadMyDayDays returns nothing and does not advance the day
     * count.
     */
    suspend fun getMyDayAudiosGroupedByDays(): List<MediaItem> {
        ensureCategoryIdsLoaded()
        if (myDayItems.isEmpty()) {
            val firstPage = loadMyDayDays(daysToLoad = MY_DAY_INITIAL_DAYS)
            myDayItems.addAll(firstPage)
        }
        return myDayItems
    }

    suspend fun loadMoreMyDayItems(): List<MediaItem> {
        val more = mutableListOf<MediaItem>()
        var daysTried = 0
        // Keep loading one more day back until at least five items are collected or
        // MY_DAY_LOAD_MORE_MAX_DAYS days were tried
        while (more.size < 5 && daysTried++ < MY_DAY_LOAD_MORE_MAX_DAYS) {
            more.addAll(loadMyDayDays(daysToLoad = MY_DAY_LOAD_MORE_DAYS))
        }
        myDayItems.addAll(more)
        return more
    }

    private suspend fun ensureCategoryIdsLoaded() {
        // The ids are cached after the first success; a failing request throws from here and
        // leaves nothing cached.
        if (myDayCategoryIds != null) return
        val loadedCategories = withContext(Dispatchers.IO) {
            categoriesRepository.getCategoriesList().await()
        }
        // Chosen categories only; all categories when none are chosen
        val chosens = loadedCategories.filter { it.isChosen }.mapNotNull { it.id?.toString() }
        myDayCategoryIds = chosens.ifEmpty { loadedCategories.mapNotNull { it.id?.toString() } }
    }

    private suspend fun loadMyDayDays(daysToLoad: Int): List<MediaItem> {
        val df = SimpleDateFormat("yyyy-MM-dd", Locale.getDefault())
        val labelFmt = SimpleDateFormat("d MMMM", Locale("ru"))
        val calendar = Calendar.getInstance()
        // The first page starts from tomorrow, later pages continue from the last loaded day
        val offset = when (myDayLoadedDaysCount) {
            0 -> +1
            else -> 1 - myDayLoadedDaysCount
        }
        calendar.add(Calendar.DATE, offset)

        val datesToQuery = mutableListOf<Pair<String, String>>()
        repeat(daysToLoad) { idx ->
            val ago = myDayLoadedDaysCount + idx
            // ago counts days back from tomorrow, so only the first page gets the three fixed
            // words.
            val label = when (ago) {
                0 -> "Завтра"
                1 -> "Сегодня"
                2 -> "Вчера"
                else -> labelFmt.format(calendar.time)
            }
            val dateStr = df.format(calendar.time)
            datesToQuery.add(dateStr to label)
            calendar.add(Calendar.DATE, -1)
        }
        val dates = datesToQuery.map { it.first }
        val catIds = myDayCategoryIds ?: return emptyList()

        val audiosResult = withContext(Dispatchers.IO) {
            runCatching {
                radioRepository.getDayAudiosNew(catIds, dates).await()
            }
        }

        // A failed request gives no items, but the count below still moves past these days.
        val items = audiosResult.getOrNull()?.first ?: emptyList()
        val byDate = linkedMapOf<String, MutableList<Audio>>()
        items.forEach { audio ->
            val date = audio.date ?: ""
            byDate.getOrPut(date) { mutableListOf() }.add(audio)
        }

        val media = mutableListOf<MediaItem>()
        // Output keeps the queried order, newest first; days without audios add nothing.
        datesToQuery.forEach { (dateStr, label) ->
            val group = byDate[dateStr] ?: return@forEach
            media.addAll(group.toMediaItemsWithGroup(label, true))
        }
        myDayLoadedDaysCount += daysToLoad
        return media
    }

    companion object {
        const val MY_DAY_ID = "my_day"
        private const val MY_DAY_INITIAL_DAYS = 3
        private const val MY_DAY_LOAD_MORE_DAYS = 1
        private const val MY_DAY_LOAD_MORE_MAX_DAYS = 7
    }
}
