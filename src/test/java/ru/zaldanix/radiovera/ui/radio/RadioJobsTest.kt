/*
 * Drives the radio home of ApplicationActivity under Robolectric the way a user would, then checks
 * what the list, the preferences and the bound MediaController show. Each test assigns activity
 * from launch() before it calls home(), which reads that field. The companion's helpers are also
 * imported by the other radio tests. until pumps the main looper in 10 ms steps until a lambda
 * returns non-null. waitShown and tap build on until to find visible text in the activity window
 * and in open dialogs. controller reads the player's MediaController out of
 * PlayerServiceManagerImpl by reflection.
 */
package ru.zaldanix.radiovera.ui.radio

import android.content.Context
import android.net.ConnectivityManager
import android.net.NetworkInfo
import android.os.Looper
import android.view.View
import java.time.Duration
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.media3.session.MediaController
import androidx.recyclerview.widget.RecyclerView
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowNetworkInfo
import ru.zaldanix.radiovera.R
import ru.zaldanix.radiovera.StartApp
import ru.zaldanix.radiovera.di.PrefsModule
import ru.zaldanix.radiovera.di.StandIn
import ru.zaldanix.radiovera.player.service.PlayerServiceManagerImpl
import ru.zaldanix.radiovera.ui.ApplicationActivity
import ru.zaldanix.radiovera.ui.radio.category.CategoryFragment
import ru.zaldanix.radiovera.ui.radio.myday.myday.MyDayFragment

/** The radio home's jobs, run from ApplicationActivity against the stand-in server as a user acts. */
@RunWith(RobolectricTestRunner::class)
class RadioJobsTest {

    /**
     * Set by each test before any helper reads it; because it is lateinit, calling home() before
     * the assignment throws UninitializedPropertyAccessException.
     */
    private lateinit var activity: ApplicationActivity

    @Test
    fun liveStreamPlaysAndPausesFromItsBlockAndShowsTheNowPlayingTitle() {
        activity = launch()
        // Position 0 of the home list is the header row; its holder stays null until the list has
        // laid out that position, so until keeps polling.
        val header = until("header") { home().findViewHolderForAdapterPosition(0)?.itemView }
        val title = header.findViewById<TextView>(R.id.tvTitle)
        // The wait ends only when the header title is one of these four accepted names, not merely
        // when it is non-empty.
        until("title") { title.text.toString().takeIf { it in listOf("Ночной эфир", "Утро", "Пешком по Москве", "Светлый вечер") } }
        header.findViewById<View>(R.id.imgBtnPlay).performClick()
        val controller = controller(activity)
        // Playback counts only when the current item's id is PODCAST_ID, so playing some other
        // item does not end the wait.
        until("live stream playing") { controller.isPlaying.takeIf { it && controller.currentMediaItem?.mediaId == "PODCAST_ID" } }
        // A second tap on the same block must pause; the holder at position 0 is looked up again
        // rather than reusing header.
        home().findViewHolderForAdapterPosition(0)!!.itemView.findViewById<View>(R.id.imgBtnPlay).performClick()
        // Pause is checked through playWhenReady turning false, the requested state, rather than
        // through isPlaying.
        until("paused") { (!controller.playWhenReady).takeIf { it } }
    }

    @Test
    fun showsTheMainPageImage() {
        activity = launch()
        // A non-null drawable on ivPromo means the image has been loaded and set on the view.
        until("main page image") { home().findViewHolderForAdapterPosition(0)?.itemView?.findViewById<android.widget.ImageView>(R.id.ivPromo)?.drawable }
    }

    @Test
    fun donateBannerShowsAndClosesUntilItsPeriodHasPassed() {
        activity = launch()
        // tap waits for the text, clicks its nearest clickable ancestor and idles the looper, so
        // the close has run before the assertion.
        tap(activity, "Закрыть")
        assertEquals(null, shown(activity, "Поддержите радио"))
        // Closing stores the current wall-clock time under banner_close_date; a gap under 60_000
        // ms shows it was written during this test.
        val closed = PrefsModule(activity).get("banner_close_date", 0L)
        assertTrue(System.currentTimeMillis() - closed < 60_000)
        // Closed eight days ago with a period of seven: it shows again.
        PrefsModule(activity).set("banner_close_date", closed - 8 * 24 * 3600_000L)
        // The relaunch rereads the shifted date: 8 * 24 * 3600_000 = 691,200,000 ms back, so the
        // banner must appear again.
        activity = launch()
        waitShown(activity, "Поддержите радио")
    }

    @Test
    fun myDayTileOpensMyDay() {
        activity = launch()
        tap(activity, "Мой день")
        // fragments also walks child managers, so MyDayFragment is found wherever it is nested.
        until("My Day") { fragments(activity.supportFragmentManager).filterIsInstance<MyDayFragment>().firstOrNull() }
    }

    @Test
    fun categoryTileOpensTheCategory() {
        activity = launch()
        tap(activity, "Евангелие дня")
        val category = until("category") { fragments(activity.supportFragmentManager).filterIsInstance<CategoryFragment>().firstOrNull() }
        assertEquals("Евангелие дня", category.requireView().findViewById<TextView>(R.id.tvNameCategory).text.toString())
    }

    @Test
    fun categoryPlayButtonPlaysItsFirstPage() {
        activity = launch()
        // waitShown scrolls the home until the Psalter title with id tvTitle is visible; the play
        // button is a sibling under the same parent.
        val tile = waitShown(activity, "Псалтирь", R.id.tvTitle)
        (tile.parent as View).findViewById<View>(R.id.imgBtnPlay).performClick()
        val controller = controller(activity)
        until("first page queued") { controller.currentMediaItem?.mediaId?.takeIf { controller.playWhenReady } }
        // The whole first page, ids 301, 302 and 303 in that order, becomes the queue, and
        // playback starts at its first item.
        assertEquals(listOf("301", "302", "303"), (0 until controller.mediaItemCount).map { controller.getMediaItemAt(it).mediaId })
        assertEquals("301", controller.currentMediaItem!!.mediaId)
        // Looked up anew on each call because a rebound RecyclerView may give the tile a different
        // view; waitShown also scrolls back to it.
        fun button() = (waitShown(activity, "Псалтирь", R.id.tvTitle).parent as View).findViewById<ImageView>(R.id.imgBtnPlay)
        until("playing") { controller.isPlaying.takeIf { it } }
        button().performClick()
        until("paused") { (!controller.playWhenReady).takeIf { it } }
        // Rebound while paused, the tile shows play.
        home().adapter!!.notifyDataSetChanged()
        // createdFromResId names the resource the drawable came from, so the check compares icon
        // resources, not pixels.
        until("play icon") { (shadowOf(button().drawable).createdFromResId == R.drawable.play_icon_small).takeIf { it } }
        // Another screen starts another programme: Psalter's button starts Psalter again, not a pause.
        val other = StandIn.Graph(activity).radioRepository.getAudios("1525", 1).blockingGet().first
        // Starts that list on the service manager at index 0 without using the home, so Psalter is
        // no longer the current programme.
        activity.playerServiceManager.startPlay("Светлый вечер", other, 0)
        until("other playing") { (controller.isPlaying && controller.currentMediaItem?.mediaId == other[0].audioId).takeIf { it } }
        button().performClick()
        until("Psalter again") { (controller.isPlaying && controller.currentMediaItem?.mediaId == "301").takeIf { it } }
    }

    @Test
    fun theHomeListsEachCategoryOnceWhenItsScreenIsRecreated() {
        // launch() runs first; the screen under test is then a separate ApplicationActivity built
        // through its controller, so that it can be recreated.
        launch()
        val screen = Robolectric.buildActivity(ApplicationActivity::class.java).setup()
        activity = screen.get()
        waitShown(activity, "Псалтирь")
        val rows = home().adapter!!.itemCount
        activity = screen.recreate().get()
        waitShown(activity, "Псалтирь")
        // The kept result and the fresh one both reach the new screen.
        repeat(100) { shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(10)); Thread.sleep(10) }
        // Equal counts after about a second of extra looper and real time mean the two deliveries
        // did not add duplicate rows.
        assertEquals(rows, home().adapter!!.itemCount)
    }

    @Test
    fun withNoConnectionTheRetryRowLoadsThePage() {
        // The shadowed ConnectivityManager lets the test set the active network to disconnected
        // before launch and back to connected before the retry.
        val connectivity = shadowOf(RuntimeEnvironment.getApplication().getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager)
        val online = ShadowNetworkInfo.newInstance(NetworkInfo.DetailedState.CONNECTED, ConnectivityManager.TYPE_WIFI, 0, true, NetworkInfo.State.CONNECTED)
        connectivity.setActiveNetworkInfo(ShadowNetworkInfo.newInstance(NetworkInfo.DetailedState.DISCONNECTED, ConnectivityManager.TYPE_WIFI, 0, true, NetworkInfo.State.DISCONNECTED))
        activity = launch()
        // With no connection the home holds only a retry row at position 0, which the itemCount of
        // 1 confirms.
        val retry = until("retry row") { home().findViewHolderForAdapterPosition(0)?.itemView?.findViewById<View>(R.id.tryAgainBtn) }
        assertEquals(1, home().adapter!!.itemCount)
        connectivity.setActiveNetworkInfo(online)
        // A retry after going online must load the full home, which the Psalter tile appearing
        // shows.
        retry.performClick()
        waitShown(activity, "Псалтирь")
    }

    private fun home(): RecyclerView = activity.findViewById(R.id.rvRadio)

    companion object {
        fun launch(): ApplicationActivity = StartApp.launch()

        /** Runs the main looper until [value] gives non-null, 20 s at most. */
        fun <T> until(what: String, value: () -> T?): T {
            // The deadline is wall-clock time, 20 s from the call, not the paused looper's clock.
            val end = System.currentTimeMillis() + 20_000
            while (true) {
                // The looper runs before value is read, so at least one read happens; once the
                // deadline passes, check throws IllegalStateException naming what.
                shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(10))
                value()?.let { return it }
                check(System.currentTimeMillis() < end) { "timed out waiting for $what" }
                // A real sleep gives other threads time to post their results to the main looper
                // before the next pass.
                Thread.sleep(10)
            }
        }

        // Depth-first: each fragment comes before those of its child manager, so nested sheets
        // follow their hosts.
        fun fragments(fm: FragmentManager): List<Fragment> = fm.fragments.flatMap { listOf(it) + fragments(it.childFragmentManager) }

        // Returns the last T in that walk, and only once its view exists, so requireView on the
        // result does not throw.
        inline fun <reified T : Fragment> sheet(activity: ApplicationActivity): T =
            until(T::class.java.simpleName) { fragments(activity.supportFragmentManager).filterIsInstance<T>().lastOrNull()?.takeIf { it.view != null } }

        /** The activity's window and each open dialog's, top last. */
        private fun roots(activity: ApplicationActivity): List<View> = listOf(activity.window.decorView) +
            fragments(activity.supportFragmentManager).filterIsInstance<DialogFragment>().mapNotNull { it.dialog?.window?.decorView }

        // Lazy pre-order walk of a view tree, so shown can stop at the first match.
        private fun views(view: View): Sequence<View> = sequenceOf(view) +
            ((view as? ViewGroup)?.let { group -> (0 until group.childCount).asSequence().flatMap { views(group.getChildAt(it)) } } ?: emptySequence())

        // Roots are searched top dialog first; a match must be shown, must have exactly this text
        // and, unless id is NO_ID, must have that id.
        fun shown(activity: ApplicationActivity, text: String, id: Int = View.NO_ID): TextView? = roots(activity).reversed().asSequence()
            .flatMap { views(it) }.filterIsInstance<TextView>()
            .firstOrNull { it.isShown && it.text.toString() == text && (id == View.NO_ID || it.id == id) }

        /** Waits for [text] to show, scrolling the radio home down (and back to the top) to find it. */
        fun waitShown(activity: ApplicationActivity, text: String, id: Int = View.NO_ID): TextView = until(text) {
            // When nothing matches, the home list moves 300 px down, or back to position 0 once it
            // cannot scroll further, so repeated polls sweep the whole list.
            shown(activity, text, id) ?: run {
                activity.findViewById<RecyclerView>(R.id.rvRadio)?.let { if (it.canScrollVertically(1)) it.scrollBy(0, 300) else it.scrollToPosition(0) }
                null
            }
        }

        /** Clicks the nearest view with a click listener that holds [text]. */
        fun tap(activity: ApplicationActivity, text: String) {
            var view: View = waitShown(activity, text)
            // Climbs from the text view to the first ancestor that has a click listener, because
            // rows put the listener on a parent.
            while (!view.hasOnClickListeners()) view = view.parent as View
            view.performClick()
            // Idling after the click runs the posted work before the caller continues.
            shadowOf(Looper.getMainLooper()).idle()
        }

        /** The MediaController that the app bound to its PlayerServiceManager. */
        fun controller(activity: ApplicationActivity): MediaController = until("controller") {
            // The field is private, so it is read by reflection; until retries while it is still
            // null.
            PlayerServiceManagerImpl::class.java.getDeclaredField("mediaController")
                .apply { isAccessible = true }.get(activity.playerServiceManager) as MediaController?
        }
    }
}
