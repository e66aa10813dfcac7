/*
 * User wraps a launched ApplicationActivity and acts on it like a person: it finds text, clicks by
 * text or id, goes back, opens the drawer menu and reads the player's MediaController.
 * DrawerJobsTest uses it for the drawer and programs screens. Each click and back ends by idling
 * the main looper. Every lookup goes through until, which keeps idling for up to 20 seconds of
 * real time and fails with the texts on screen. Views are searched in the newest shown dialog
 * first, then in the activity window, so a click by text lands in the topmost dialog before the
 * screen below. The controller is built and awaited in the constructor, so a User is usable only
 * after its session connects.
 */
package ru.zaldanix.radiovera.ui.main

import android.content.ComponentName
import android.content.ContextWrapper
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.core.view.GravityCompat
import androidx.drawerlayout.widget.DrawerLayout
import androidx.fragment.app.Fragment
import androidx.media3.session.MediaController
import androidx.media3.session.SessionToken
import androidx.recyclerview.widget.RecyclerView
import java.time.Duration
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowDialog
import ru.zaldanix.radiovera.R
import ru.zaldanix.radiovera.StartApp
import ru.zaldanix.radiovera._commons.ui.base_components.BaseFlowFragment
import ru.zaldanix.radiovera.di.HostSelectionInterceptor
import ru.zaldanix.radiovera.di.StandIn
import ru.zaldanix.radiovera.player.service.PlaybackService
import ru.zaldanix.radiovera.ui.ApplicationActivity

/** What a user does and sees in the running app, for the job tests of the drawer, programs and local audio. */
internal class User(val activity: ApplicationActivity) {
    /**
     * The constructor blocks in until while the future is pending, so get returns at once and
     * every later call can use controller directly.
     */
    val controller: MediaController = MediaController.Builder(activity, SessionToken(activity, ComponentName(activity, PlaybackService::class.java)))
        .buildAsync().let { f -> until { f.isDone }; f.get() }
    /**
     * The root is the first fragment of the activity's manager, and the cast fails if anything
     * else sits there.
     */
    val root get() = activity.supportFragmentManager.fragments[0] as MainRootFragment

    fun until(done: () -> Boolean) {
        // The limit is 20 s of wall-clock time, not looper time. Each pass advances the looper 50
        // ms, then sleeps 5 ms so work on other threads can move on.
        val end = System.currentTimeMillis() + 20_000
        while (!done()) {
            check(System.currentTimeMillis() < end) { "timed out; shown: ${texts()}" }
            idle(50)
            Thread.sleep(5)
        }
    }

    /** This activity's dialogs that are showing, the newest first. */
    private fun dialogs() = ShadowDialog.getShownDialogs().filter { d ->
        d.isShowing && generateSequence(d.context) { (it as? ContextWrapper)?.baseContext }.any { it === activity }
    }.reversed()

    /** The windows shown, the newest dialog first. */
    private fun roots() = dialogs().map { it.window!!.decorView } + activity.window.decorView

    /**
     * The walk is depth-first with the parent before its children, so the list follows the view
     * tree's order.
     */
    private fun all(v: View): List<View> = listOf(v) + ((v as? ViewGroup)?.let { g -> (0 until g.childCount).flatMap { all(g.getChildAt(it)) } } ?: emptyList())

    fun shown() = roots().flatMap { all(it) }.filter { it.isShown }
    /**
     * When within is given, only that view's shown subtree is read. Blank texts are dropped in
     * either case.
     */
    fun texts(within: View? = null) = (within?.let { all(it).filter { v -> v.isShown } } ?: shown())
        .mapNotNull { (it as? TextView)?.text?.toString()?.takeIf { t -> t.isNotBlank() } }
    /** Waits for the view with [id] (in the list row that shows [inRow]). */
    fun <T : View> view(id: Int, inRow: String? = null): T {
        // found is set inside the lambda, so the last successful lookup is what comes back once
        // until stops.
        var found: View? = null
        until { found = find(id, inRow); found != null }
        return found as T
    }

    /**
     * For inRow, the candidate's ancestors are walked up to the RecyclerView, but not including
     * it. Only the row that holds the text, and its descendants, can match, so the same text in
     * another row does not count.
     */
    private fun find(id: Int, inRow: String?) = shown().firstOrNull { v ->
        v.id == id && (inRow == null || generateSequence(v.parent as? View) { it.parent as? View }
            .takeWhile { it !is RecyclerView }.any { p -> all(p).any { (it as? TextView)?.text == inRow } })
    }

    fun see(text: String) = until { text in texts() }
    fun click(text: String) {
        see(text)
        // The first shown TextView with exactly this text is taken, in dialogs-first order. The
        // click goes to it or its nearest ancestor with a click listener, and the call fails if
        // neither has one.
        generateSequence(shown().first { (it as? TextView)?.text == text }) { it.parent as? View }.first { it.hasOnClickListeners() }.performClick()
        idle()
    }
    fun click(id: Int, inRow: String? = null) { view<View>(id, inRow).performClick(); idle() }
    /** Runs the main looper; the drawer's slide, which Android moves on each frame it draws, moves on too. */
    fun idle(ms: Long = 300) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(ms))
        activity.findViewById<DrawerLayout>(R.id.drawerLayout)?.computeScroll()
    }
    /**
     * Back goes to the newest dialog if one is showing, otherwise to the activity.
     */
    fun back() { (dialogs().firstOrNull()?.onBackPressed() ?: activity.onBackPressed()); idle() }

    /** Opens the drawer as a screen's menu button does and picks [title]. */
    fun menu(title: String) {
        // showNavigator is called on the root, so menu works from whatever screen is showing.
        root.showNavigator()
        click(title)
    }

    /**
     * single throws unless exactly one visible BaseFlowFragment sits in the root's child manager.
     */
    fun flow(): Fragment = root.childFragmentManager.fragments.single { it is BaseFlowFragment && it.isVisible }
    fun playing() = controller.currentMediaItem?.mediaId
    /**
     * The queue is read by index from the controller, so it keeps the player's order.
     */
    fun queue() = (0 until controller.mediaItemCount).map { controller.getMediaItemAt(it).mediaId }

    companion object {
        /** Starts the app. */
        fun start(): User {
            // Waiting for "Радио ВЕРА" means start returns only once the first screen shows that
            // text.
            return User(StartApp.launch()).apply { see("Радио ВЕРА") }
        }
    }
}

/** A tall screen shows every row of the short lists. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "h1600dp")
class DrawerJobsTest {

    @Test
    fun menuSwitchesFlowsThatKeepTheirStateAndBackClosesTheDrawerThenGoesBackInTheFlow() {
        val u = User.start()
        // The radio flow object is kept so that assertSame can later prove switching back reuses
        // it instead of building a new one.
        val radio = u.flow()
        u.menu("Программы")
        u.see("Тексты богослужений")
        // This checks that the programs grid loaded without falling back to the retry view.
        assertFalse("Повторить" in u.texts())
        val programs = u.flow()
        u.menu("Загрузки")
        u.see("Здесь появятся скачанные выпуски")
        u.menu("Избранное")
        u.see("Здесь появятся выпуски, добавленные в избранное")
        u.menu("Программы")
        assertSame(programs, u.flow())
        assertTrue("Тексты богослужений" in u.texts())
        u.menu("Радио")
        assertSame(radio, u.flow())

        val drawer = u.view<DrawerLayout>(R.id.drawerLayout)
        u.menu("Избранное")
        // The drawer is opened with the screen's own button rather than menu, so the next back
        // meets an open drawer.
        u.click(R.id.btnShowNavigator)
        u.until { drawer.isDrawerOpen(GravityCompat.START) }
        u.back()
        u.until { !drawer.isDrawerOpen(GravityCompat.START) }
        assertFalse(u.activity.isFinishing)
        // With the drawer closed, back from the flow's first screen finishes the activity.
        u.back()
        assertTrue(u.activity.isFinishing)
    }

    @Test
    fun programsGridRetriesAFailedLoadOpensACategoryAndPlaysItsFirstPage() {
        val u = User.start()
        // The host property is saved and put back in finally, so a failed check inside still
        // leaves later requests going to the saved host.
        val host = System.getProperty(HostSelectionInterceptor.HOST_PROPERTY)
        System.setProperty(HostSelectionInterceptor.HOST_PROPERTY, "http://127.0.0.1:1")
        try {
            u.menu("Программы")
            // A refused connection fails at once; its error (code 101) shows no error sheet, only the retry view.
            u.see("Повторить")
            assertEquals(0, u.view<RecyclerView>(R.id.list).adapter!!.itemCount)
            // A retry that is refused too shows it again.
            u.click("Повторить")
            u.see("Повторить")
        } finally {
            System.setProperty(HostSelectionInterceptor.HOST_PROPERTY, host)
        }
        // With the host restored, the same retry button now loads the grid.
        u.click("Повторить")
        u.see("Тексты богослужений")
        assertFalse("Повторить" in u.texts())

        u.click("Псалтирь")
        u.see("Кафизма 3")
        u.back()
        // This is the play button of the "Псалтирь" row in the grid, not a button inside the
        // category.
        u.click(R.id.imgBtnPlay, inRow = "Псалтирь")
        // The expected queue is the first page read straight from the repository for "1523",
        // mapped to audio ids. The player's queue must match it item for item, in order.
        val page1 = StandIn.Graph(u.activity).radioRepository.getAudios("1523", 1).blockingGet().first.map { it.audioId }
        u.until { u.queue() == page1 && u.controller.isPlaying }
        assertEquals(page1[0], u.playing())
        // Another screen starts another programme: Psalter's button starts Psalter again, not a pause.
        val other = StandIn.Graph(u.activity).radioRepository.getAudios("1525", 1).blockingGet().first
        // Starting another list through the activity's playerServiceManager makes the current
        // queue differ from page1, so the later click has to build the queue again.
        u.activity.playerServiceManager.startPlay("Светлый вечер", other, 0)
        u.until { u.playing() == other[0].audioId && u.controller.isPlaying }
        u.click(R.id.imgBtnPlay, inRow = "Псалтирь")
        u.until { u.queue() == page1 && u.controller.isPlaying }
    }
}
