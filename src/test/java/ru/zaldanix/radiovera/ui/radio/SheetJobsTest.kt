/*
 * Exercises the sheets opened from the radio home: search, category lists, description text and
 * the per-audio menu. It works through their views, then checks list contents, the
 * MediaController's queue and state, the Room tables and the intents the app starts. A fresh
 * activity is launched before each test, and sheets are reached with helpers borrowed from
 * RadioJobsTest: until for polling, sheet for the last fragment of a type with a view, and tap and
 * waitShown for visible text. Private helpers group the steps each section shares: search and
 * names, category, rows and row, and menu and sharedText.
 */
package ru.zaldanix.radiovera.ui.radio

import android.app.DownloadManager
import android.content.Context
import android.content.Intent
import android.view.View
import android.view.inputmethod.EditorInfo
import android.widget.EditText
import android.widget.ImageView
import android.widget.SeekBar
import android.widget.TextView
import androidx.media3.common.Player
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.bumptech.glide.integration.okhttp3.OkHttpUrlLoader
import com.bumptech.glide.load.model.GlideUrl
import com.google.android.material.tabs.TabLayout
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import ru.zaldanix.radiovera.R
import ru.zaldanix.radiovera._commons.ui.screens.description.DescriptionFragment
import ru.zaldanix.radiovera._commons.ui.screens.menu.MenuFragment
import ru.zaldanix.radiovera.data.db.buildRadioDatabase
import ru.zaldanix.radiovera.di.StandIn
import ru.zaldanix.radiovera.domain.models.Category
import ru.zaldanix.radiovera.data.playback.RoomPlaybackProgressRepository
import ru.zaldanix.radiovera.ui.ApplicationActivity
import ru.zaldanix.radiovera.ui.player.PlayerFragment
import ru.zaldanix.radiovera.ui.radio.RadioJobsTest.Companion.controller
import ru.zaldanix.radiovera.ui.radio.RadioJobsTest.Companion.launch
import ru.zaldanix.radiovera.ui.radio.RadioJobsTest.Companion.sheet
import ru.zaldanix.radiovera.ui.radio.RadioJobsTest.Companion.tap
import ru.zaldanix.radiovera.ui.radio.RadioJobsTest.Companion.until
import ru.zaldanix.radiovera.ui.radio.RadioJobsTest.Companion.waitShown
import ru.zaldanix.radiovera.ui.radio.category.AudiosAdapter
import ru.zaldanix.radiovera.ui.radio.category.CategoryFragment
import ru.zaldanix.radiovera.ui.radio.radio.RadioFragment
import ru.zaldanix.radiovera.ui.radio.search.SearchFragment

/** Search, category, description and the audio menu, reached from the radio home as a user reaches them. */
@RunWith(RobolectricTestRunner::class)
class SheetJobsTest {

    private lateinit var activity: ApplicationActivity

    @Before
    fun start() {
        // Each test starts from a newly launched home, so no sheet from an earlier test is open.
        activity = launch()
    }

    // Search

    private fun search(query: String): SearchFragment {
        // The search button sits in the header at adapter position 0, so the header must be laid
        // out first.
        until("header") { activity.findViewById<RecyclerView>(R.id.rvRadio).findViewHolderForAdapterPosition(0)?.itemView }
            .findViewById<View>(R.id.btnSearch).performClick()
        val search = sheet<SearchFragment>(activity)
        // Sets the query and fires IME_ACTION_SEARCH through onEditorAction, the same path as the
        // keyboard's search key; an empty query is sent too.
        search.requireView().findViewById<EditText>(R.id.searchInput).apply { setText(query) }.onEditorAction(EditorInfo.IME_ACTION_SEARCH)
        return search
    }

    /**
     * count is the number of laid-out result rows expected; the wait ends only when childCount
     * equals it, and it then returns each row's name in display order.
     */
    private fun names(search: SearchFragment, count: Int): List<String> {
        val list = search.requireView().findViewById<RecyclerView>(R.id.list)
        return until("$count results") {
            (0 until list.childCount).map { list.getChildAt(it).findViewById<TextView>(R.id.name).text.toString() }.takeIf { it.size == count }
        }
    }

    @Test
    fun aSentQueryListsItsResults() {
        assertEquals(listOf("Светлый вечер о посте"), names(search("посте"), 1))
    }

    @Test
    fun theSecondTabSearchesTheMagazineAndSortsByDateOrRelevance() {
        val search = search("о посте")
        names(search, 1)
        // Tab 1 switches the search to the second source, whose two results replace the single one
        // from the first tab.
        search.requireView().findViewById<TabLayout>(R.id.radioType).getTabAt(1)!!.select()
        assertEquals(listOf("О посте и молитве", "Семья и вера"), names(search, 2))
        search.requireView().findViewById<View>(R.id.sortByDate).performClick()
        // Sorting by date puts Семья и вера first; sorting by relevance then puts О посте и
        // молитве back on top.
        until("by date") { names(search, 2).takeIf { it.first() == "Семья и вера" } }
        search.requireView().findViewById<View>(R.id.sortByRelevance).performClick()
        until("by relevance") { names(search, 2).takeIf { it.first() == "О посте и молитве" } }
    }

    @Test
    fun scrollingToTheEndLoadsTheNextPage() {
        val search = search("москв")
        val list = search.requireView().findViewById<RecyclerView>(R.id.list)
        // The first page brings 5 results; a 5000 px scroll reaches the list end, and the second
        // request brings the total to 10.
        until("first page") { list.adapter!!.itemCount.takeIf { it == 5 } }
        list.smoothScrollBy(0, 5000)
        until("second page") { list.adapter!!.itemCount.takeIf { it == 10 } }
    }

    @Test
    fun aResultPlaysAndOpensThePlayer() {
        val search = search("посте")
        names(search, 1)
        search.requireView().findViewById<RecyclerView>(R.id.list).getChildAt(0).performClick()
        val controller = controller(activity)
        // The tapped row is audio 103, and playWhenReady shows that playback was requested.
        until("result playing") { controller.currentMediaItem?.takeIf { it.mediaId == "103" && controller.playWhenReady } }
        // Times out unless the player sheet opened, so it doubles as the assertion.
        sheet<PlayerFragment>(activity)
    }

    @Test
    fun anEmptyQueryListsNothing() {
        val search = search("")
        // The progress view leaving VISIBLE marks the request as finished, so the empty adapter is
        // checked after loading, not before.
        until("request done") { search.requireView().findViewById<View>(R.id.progress).takeIf { it.visibility != View.VISIBLE } }
        assertEquals(0, search.requireView().findViewById<RecyclerView>(R.id.list).adapter!!.itemCount)
    }

    // Category

    private fun category(name: String): CategoryFragment {
        tap(activity, name)
        return sheet(activity)
    }

    private fun rows(category: CategoryFragment): RecyclerView {
        val list = category.requireView().findViewById<RecyclerView>(R.id.rv_audios)
        // Waits for the first row's tvName, so callers get a list that is already bound.
        until("rows") { list.getChildAt(0)?.findViewById<View>(R.id.tvName) }
        return list
    }

    /**
     * index counts laid-out children, not adapter positions, so it only reaches rows on screen.
     */
    private fun row(category: CategoryFragment, index: Int): View = rows(category).getChildAt(index)

    @Test
    fun aProgrammeShowsItsNameImageAndAudiosPageByPage() {
        // Programs (not on the radio home) opens it as the home's tiles do.
        waitShown(activity, "Псалтирь")
        // single() requires exactly one RadioFragment in the tree.
        val home = RadioJobsTest.fragments(activity.supportFragmentManager).filterIsInstance<RadioFragment>().single()
        // Shown on the home's parent manager with an empty tag; the image URL is built on the base
        // returned by StandIn.start().
        CategoryFragment.newInstance(Category(id = 40, name = "Пешком по Москве", image = "${StandIn.start()}/img/cat40.png")).show(home.parentFragmentManager, "")
        val category = sheet<CategoryFragment>(activity)
        val view = category.requireView()
        assertEquals("Пешком по Москве", view.findViewById<TextView>(R.id.tvNameCategory).text.toString())
        assertEquals(View.GONE, view.findViewById<View>(R.id.filter).visibility)
        until("image") { view.findViewById<ImageView>(R.id.ivCategory).drawable }
        // The app's AppGlideModule is registered: its OkHttp loader fetches GlideUrls.
        assertTrue(Glide.get(activity).registry.getModelLoaders(GlideUrl(StandIn.start())).single() is OkHttpUrlLoader)
        val list = rows(category)
        // Page 1 holds 15 audios; after the scroll, page 2 adds 2 more, giving 17.
        assertEquals(15, list.adapter!!.itemCount)
        list.smoothScrollBy(0, 10000)
        until("second page") { list.adapter!!.itemCount.takeIf { it == 17 } }
        // A sort picked after paging reloads from page 1 under the new order.
        view.findViewById<TabLayout>(R.id.filter).getTabAt(1)!!.select()
        // Reload is proven by both the size dropping back to 15 and the new first id 617, so a
        // page merely re-sorted in place would not pass.
        until("page 1 by order") { (list.adapter as AudiosAdapter).getAudio().takeIf { it.size == 15 && it[0].audioId == "617" } }
    }

    @Test
    fun psalterSortsByDateOrByOrder() {
        val category = category("Псалтирь")
        fun first() = row(category, 0).findViewById<TextView>(R.id.tvName).text.toString()
        // The default sort puts Кафизма 1 first; selecting tab 1 makes Кафизма 2 lead.
        assertEquals("Кафизма 1", first())
        category.requireView().findViewById<TabLayout>(R.id.filter).getTabAt(1)!!.select()
        until("by order") { first().takeIf { it == "Кафизма 2" } }
    }

    @Test
    fun theDescriptionButtonShowsTheCategoryText() {
        category("Псалтирь").requireView().findViewById<View>(R.id.btnDescription).performClick()
        val text = sheet<DescriptionFragment>(activity).requireView().findViewById<TextView>(R.id.tvDescription)
        until("description") { text.text.toString().takeIf { it.trim() == "Чтение Псалтири по кафизмам." } }
    }

    @Test
    fun aRowWithSavedProgressShowsItPlaysAndOpensThePlayer() {
        var category = category("Псалтирь")
        // These are the adapter's loaded audios, whose progress is written below.
        val audios = (rows(category).adapter as AudiosAdapter).getAudio()
        val progress = RoomPlaybackProgressRepository(buildRadioDatabase(activity).listenedAudiosDao)
        // Saves 6 of 11 minutes for the second audio straight into Room; its row should then read
        // 5 мин., the 11 − 6 minutes left.
        runBlocking { progress.saveProgress(audios[1], 6 * 60_000L, 11 * 60_000L) }
        // Progress in an audio over an hour long counts the whole hours too.
        runBlocking { progress.saveProgress(audios[0], 10 * 60_000L, 62 * 60_000L) }
        // Closing and reopening the sheet makes the rows bind again and read the saved progress.
        category.requireView().findViewById<View>(R.id.btnBack).performClick()
        category = category("Псалтирь")
        until("saved progress") { row(category, 1).findViewById<TextView>(R.id.listenedText).text.toString().takeIf { it == "5 мин." } }
        // 10 of 62 minutes leaves 62 − 10 = 52 мин., and the seek bar's max of 62 is the length in
        // minutes.
        until("hour-long progress") { row(category, 0).findViewById<TextView>(R.id.listenedText).text.toString().takeIf { it == "52 мин." } }
        assertEquals(62, row(category, 0).findViewById<SeekBar>(R.id.seek).max)
        val seeks = mutableListOf<Pair<String?, Long>>()
        // Records each seek's target item and position, so the resume can be checked even when the
        // player clamps the position.
        controller(activity).addListener(object : Player.Listener {
            override fun onPositionDiscontinuity(old: Player.PositionInfo, new: Player.PositionInfo, reason: Int) {
                if (reason == Player.DISCONTINUITY_REASON_SEEK) seeks += new.mediaItem?.mediaId to new.positionMs
            }
        })
        // Tapping the row body, R.id.audio, resumes the second audio, 302.
        row(category, 1).findViewById<View>(R.id.audio).performClick()
        // The saved 6 min lie past the stand-in's 2 s file: the player's seek lands at its end.
        until("resumed at the saved position") { seeks.firstOrNull { it.first == "302" && it.second > 1900 } }
        sheet<PlayerFragment>(activity)
    }

    @Test
    fun aRowsPlayIconTogglesPlayback() {
        val category = category("Псалтирь")
        // ivPlay toggles: the first tap starts 301 and the second pauses it.
        row(category, 0).findViewById<View>(R.id.ivPlay).performClick()
        val controller = controller(activity)
        until("playing") { controller.isPlaying.takeIf { it && controller.currentMediaItem?.mediaId == "301" } }
        row(category, 0).findViewById<View>(R.id.ivPlay).performClick()
        until("paused") { (!controller.playWhenReady).takeIf { it } }
    }

    // Audio menu and description

    private fun menu(): MenuFragment {
        val category = category("Псалтирь")
        // Opens the menu for the first Psalter row, audio 301, which the menu tests then act on.
        row(category, 0).findViewById<View>(R.id.btnMenu).performClick()
        return sheet(activity)
    }

    private fun sharedText(): String? {
        // The next activity the app started is the chooser; the share intent is its EXTRA_INTENT,
        // and the text is in EXTRA_TEXT.
        val chooser = until("chooser") { shadowOf(activity).nextStartedActivity }
        return chooser.getParcelableExtra<Intent>(Intent.EXTRA_INTENT)!!.getStringExtra(Intent.EXTRA_TEXT)
    }

    @Test
    fun theMenuDownloadsTheAudio() {
        menu().requireView().findViewById<View>(R.id.btnDownload).performClick()
        val downloads = shadowOf(activity.getSystemService(Context.DOWNLOAD_SERVICE) as DownloadManager)
        // The shadow DownloadManager counts enqueued requests; exactly one is expected.
        until("download") { downloads.requestCount.takeIf { it == 1 } }
        val dao = buildRadioDatabase(activity).getDownloadedAudioDao()
        // The app also records the download in Room under id 301; blockingFirst reads the current
        // rows.
        until("download row") { dao.getDownLoadedAudio("301").blockingFirst().takeIf { it.isNotEmpty() } }
    }

    @Test
    fun theMenuSharesTheAudio() {
        menu().requireView().findViewById<View>(R.id.btnShare).performClick()
        // The shared text is the audio's name followed by its link.
        assertTrue(sharedText()!!.startsWith("Кафизма 1 http"))
    }

    @Test
    fun theMenuAddsAndRemovesAFavourite() {
        // A database built through buildRadioDatabase is read to see what the menu wrote.
        val favourites = buildRadioDatabase(activity).getFavoritesDao()
        menu().requireView().findViewById<View>(R.id.btnFavorite).performClick()
        until("favourite") { favourites.getFavorite("301").blockingFirst().takeIf { it.isNotEmpty() } }
        // Opening the menu again on row 0 must now offer removal.
        row(sheet<CategoryFragment>(activity), 0).findViewById<View>(R.id.btnMenu).performClick()
        // Waits for the button text to switch to Удалить из избранного before tapping it.
        val remove = until("remove") { sheet<MenuFragment>(activity).requireView().findViewById<TextView>(R.id.btnFavorite).takeIf { it.text == "Удалить из избранного" } }
        remove.performClick()
        until("removed") { favourites.getFavorite("301").blockingFirst().takeIf { it.isEmpty() } }
    }

    @Test
    fun theMenuReadsTheAudiosTextWhichPlaysPausesAndShares() {
        menu().requireView().findViewById<View>(R.id.btnRead).performClick()
        val view = sheet<DescriptionFragment>(activity).requireView()
        // contains allows other text around the expected passage.
        until("text") { view.findViewById<TextView>(R.id.tvDescription).text.toString().takeIf { it.contains("Псалтирь, кафизма первая.") } }
        // The text sheet's own play button toggles 301, and its share button yields the same text
        // as the menu's share.
        view.findViewById<View>(R.id.btnPlay).performClick()
        val controller = controller(activity)
        until("playing") { controller.isPlaying.takeIf { it && controller.currentMediaItem?.mediaId == "301" } }
        view.findViewById<View>(R.id.btnPlay).performClick()
        until("paused") { (!controller.playWhenReady).takeIf { it } }
        view.findViewById<View>(R.id.btnShare).performClick()
        assertTrue(sharedText()!!.startsWith("Кафизма 1 http"))
    }
}
