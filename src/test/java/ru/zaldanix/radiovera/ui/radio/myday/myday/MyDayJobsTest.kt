/*
 * Walks through My Day under Robolectric: it opens the screen from the home's tile, reads the day
 * list row by row, and drives the category chips, the calendar, the settings sheet and playback.
 * Each test begins with openMyDay, which launches the app and waits until a day titled Сегодня is
 * listed. Its own until polls a boolean every 50 ms for up to 20 s, idling the main looper between
 * checks. days, rowOf and click scroll lists so rows are bound before texts reads them. Clicks go
 * to the last fragment in the walk that holds the wanted view id, so dialogs on top are reached
 * first.
 */
package ru.zaldanix.radiovera.ui.radio.myday.myday

import android.os.Looper
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.recyclerview.widget.RecyclerView
import androidx.room.Room
import java.time.Duration
import java.time.LocalDate
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import ru.zaldanix.radiovera.R
import ru.zaldanix.radiovera.StartApp
import ru.zaldanix.radiovera._commons.ui.screens.menu.MenuFragment
import ru.zaldanix.radiovera.data.db.RadioDatabase
import ru.zaldanix.radiovera.di.PrefsModule
import ru.zaldanix.radiovera.ui.ApplicationActivity
import ru.zaldanix.radiovera.ui.player.PlayerFragment
import ru.zaldanix.radiovera.ui.radio.myday.calendar.CalendarFragment
import ru.zaldanix.radiovera.ui.radio.myday.settings.SettingsFragment

/** The jobs of My Day, its calendar and its settings, run from the radio home's "Мой день" tile against the stand-in. */
@RunWith(RobolectricTestRunner::class)
class MyDayJobsTest {

    /**
     * Set by openMyDay; every other helper reads it.
     */
    private lateinit var activity: ApplicationActivity

    @Test
    fun daysShowTheChosenCategoriesAudiosUnderTheirDayTitles() {
        openMyDay()
        val days = days()
        // Each index is the first day whose texts contain that title, or -1 when no day does.
        val (yesterday, today, tomorrow) = listOf("Вчера", "Сегодня", "Завтра").map { name -> days.indexOfFirst { name in it } }
        // Yesterday lies after the first listed day and before today, and tomorrow directly
        // follows today; on failure the message prints every day.
        assertTrue(days.toString(), yesterday in 1 until today && today == tomorrow - 1)
        assertTrue(days[0].toString(), "Кафизма 3" in days[0])
        assertTrue(days[today].containsAll(listOf("Евангелие от Марка", "Неделя", "Кафизма 1", "Утреня")))
        assertTrue(days[yesterday].containsAll(listOf("Евангелие от Луки", "Седмица")))
        assertTrue(days[tomorrow].containsAll(listOf("Евангелие от Иоанна", "Праздник")))
        // Audios whose names begin with Светлый вечер о stay absent until that category is chosen
        // in settings.
        assertTrue("1525 is not chosen at first", days.flatten().none { it.startsWith("Светлый вечер о") })
    }

    @Test
    fun aChipTapDropsOrChoosesItsCategory() {
        openMyDay()
        // Tapping the Календарь chip drops that category, so its audio leaves every day; a second
        // tap brings it back.
        click(R.id.rv_programs, "Календарь")
        until { days().flatten().none { it == "Календарь: память святых" } }
        click(R.id.rv_programs, "Календарь")
        until { days().flatten().any { it == "Календарь: память святых" } }
    }

    @Test
    fun showPreviousLoadsEarlierDays() {
        openMyDay()
        // Евангелие от Матфея appearing marks that an earlier day was loaded.
        click(R.id.rv_days, "Показать предыдущие дни")
        until { days().flatten().any { it == "Евангелие от Матфея" } }
    }

    @Test
    fun pullingPastTheTopLoadsEarlierDays() {
        openMyDay()
        val rv = rvDays()
        // The list must be at its top for the downward pull to go past it.
        rv.scrollToPosition(0)
        idle()
        var time = 0L
        // The overscroll effect reads each move against the move's earlier sample.
        fun touch(action: Int, y: Float) = rv.dispatchTouchEvent(MotionEvent.obtain(0, time++, action, 100f, y - 20, 0)
            .apply { addBatch(time++, 100f, y, 1f, 1f, 0) })
        touch(MotionEvent.ACTION_DOWN, 100f)
        // Twenty moves from 120 to 880 px, then the release at 900, drag the finger about 800 px
        // down past the top.
        for (y in 120..900 step 40) touch(MotionEvent.ACTION_MOVE, y.toFloat())
        touch(MotionEvent.ACTION_UP, 900f)
        until { days().flatten().any { it == "Евангелие от Матфея" } }
    }

    @Test
    fun aPastDayChosenInTheCalendarShowsInMyDay() {
        openMyDay()
        // Five days back can fall in the current or the previous month; chooseInCalendar moves the
        // calendar as needed.
        chooseInCalendar(LocalDate.now().minusDays(5))
        click(R.id.selectDay)
        until { days().flatten().any { it == "Евангелие от Матфея" } }
        // While a past day is viewed, no day titled Завтра is listed.
        assertTrue(days().none { "Завтра" in it })
    }

    @Test
    fun toTodayComesBackFromAPastDay() {
        openMyDay()
        chooseInCalendar(LocalDate.now().minusDays(5))
        click(R.id.selectDay)
        until { days().flatten().any { it == "Евангелие от Матфея" } }
        click(R.id.toToday)
        // Back at today, both Сегодня and Завтра are listed again.
        until { days().any { "Сегодня" in it } && days().any { "Завтра" in it } }
    }

    @Test
    fun calendarMonthsMoveBackAndForthAndAFutureDayCantBeChosen() {
        openMyDay()
        click(R.id.selectDate)
        until { fragment<CalendarFragment>()?.view != null }
        val months = activity.resources.getStringArray(R.array.months)
        val now = LocalDate.now()
        fun shown() = fragment<CalendarFragment>()!!.requireView().findViewById<TextView>(R.id.monthAndYear).text.toString()
        // months is 0-based, so monthValue 1 maps to months[0]; the title reads name, space, year.
        fun name(d: LocalDate) = months[d.monthValue - 1] + " " + d.year
        assertEquals(name(now), shown())
        click(R.id.previousMonth)
        assertEquals(name(now.minusMonths(1)), shown())
        click(R.id.nextMonth)
        // Two forward moves from the previous month land on the next month.
        click(R.id.nextMonth)
        assertEquals(name(now.plusMonths(1)), shown())
        chooseInCalendar(now.plusDays(1))
        click(R.id.selectDay)
        // Tomorrow cannot be chosen, so selectDay leaves the calendar added.
        assertTrue("nothing chosen, the calendar stays", fragment<CalendarFragment>()!!.isAdded)
    }

    @Test
    fun playDayPlaysThatDaysAudios() {
        openMyDay()
        // itemCount − 2 is the row before the last; its day's first audio is Евангелие от Марка,
        // one of today's audios in the first test.
        val today = rvDays().findViewHolderForAdapterPosition(rvDays().adapter!!.itemCount - 2)!!.itemView
        today.findViewById<View>(R.id.btn_play).performClick()
        val player = activity.playerServiceManager
        until { player.currentPlayList.isNotEmpty() }
        assertEquals("Евангелие от Марка", player.currentMediaItem?.mediaMetadata?.title?.toString())
        // At least the four audios checked for today are queued.
        assertTrue(player.currentPlayList.size >= 4)
        until { player.isPlaying }
        // The day that plays shows pause.
        val button = rvDays().findViewHolderForAdapterPosition(rvDays().adapter!!.itemCount - 2)!!.itemView.findViewById<ImageView>(R.id.btn_play)
        until { shadowOf(button.drawable).createdFromResId == R.drawable.icon_player_pause }
    }

    @Test
    fun aRowPlaysAndOpensThePlayerItsMenuOpensTheAudioMenu() {
        openMyDay()
        // Tapping the Кафизма 1 row starts it and opens the player sheet.
        click(R.id.rv_days, "Кафизма 1")
        until { fragment<PlayerFragment>() != null }
        until { activity.playerServiceManager.currentMediaItem?.mediaMetadata?.title?.toString() == "Кафизма 1" }
        // Dismissing the player exposes the list again for the row's menu button.
        fragment<PlayerFragment>()!!.dismiss()
        val row = rowOf(rvDays(), "Кафизма 1")
        row.findViewById<View>(R.id.btnMenu).performClick()
        until { fragment<MenuFragment>() != null }
    }

    @Test
    fun settingsChooseAndSkipListenedAreSavedAndMyDayShowsTheNewChoice() {
        openMyDay()
        click(R.id.settings)
        // A missing adapter counts as 0 items, so the wait lasts until settings rows exist.
        until { fragment<SettingsFragment>()?.view?.findViewById<RecyclerView>(R.id.rvSettings)?.adapter?.itemCount ?: 0 > 0 }
        click(R.id.rvSettings, "Светлый вечер на сегодня")
        // skipListened starts checked; one click unchecks it, and after saving the preference
        // reads false even with a default of true.
        val skip = fragment<SettingsFragment>()!!.requireView().findViewById<android.widget.CompoundButton>(R.id.skipListened)
        assertTrue(skip.isChecked)
        skip.performClick()
        click(R.id.saveButton)
        // Choosing Светлый вечер на сегодня adds its audio, Светлый вечер о милосердии, to the
        // days once saved.
        until { days().flatten().any { it == "Светлый вечер о милосердии" } }
        assertFalse(PrefsModule(activity).get("skipListened", true))
        // Saving closes the settings sheet.
        assertTrue(fragment<SettingsFragment>() == null)
    }

    @Test
    fun settingsRowsReorderByDraggingAndMyDayKeepsTheNewOrder() {
        openMyDay()
        click(R.id.settings)
        val rv = fragment<SettingsFragment>()!!.requireView().findViewById<RecyclerView>(R.id.rvSettings)
        until { rv.adapter?.itemCount ?: 0 > 1 }
        val first = rv.getChildAt(0)
        val (x, y) = first.width / 2f to first.height / 2f
        var time = 0L
        fun touch(action: Int, y: Float) = rv.dispatchTouchEvent(MotionEvent.obtain(0, time, action, x, y, 0))
        touch(MotionEvent.ACTION_DOWN, y)
        // Holding the finger for 1 s of event time and looper time lets a long-press drag start.
        time += 1000
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
        // Six steps of a third of a row height move the finger two rows down, and it is released
        // at that same point.
        for (step in 1..6) touch(MotionEvent.ACTION_MOVE, y + step * first.height / 3f)
        touch(MotionEvent.ACTION_UP, y + 2 * first.height)
        idle()
        click(R.id.saveButton)
        val programs = fragment<MyDayFragment>()!!.requireView().findViewById<RecyclerView>(R.id.rv_programs)
        // After saving, My Day's chips begin with Апостол and then Евангелие, the order left by
        // the drag.
        until { texts(programs).take(2) == listOf("Апостол", "Евангелие") }
    }

    @Test
    fun settingsReloadFetchesTheCategoriesAndCloseCloses() {
        openMyDay()
        // Empties the categories table of radiodb directly through Room, so settings open on their
        // error layout.
        Room.databaseBuilder(RuntimeEnvironment.getApplication(), RadioDatabase::class.java, "radiodb")
            .allowMainThreadQueries().build().apply { categoriesDao.deleteCategories() }.close()
        click(R.id.settings)
        until { fragment<SettingsFragment>()?.view?.findViewById<View>(R.id.errorLayout)?.isShown == true }
        click(R.id.reload)
        // Reload fetches the categories again, and Евангелие is then listed.
        until { fragment<SettingsFragment>()!!.requireView().let { "Евангелие" in texts(it) } }
        click(R.id.btnClose)
        assertTrue(fragment<SettingsFragment>() == null)
    }

    private fun openMyDay() {
        activity = StartApp.launch()
        StartApp.texts(activity, "Мой день")
        // Finds the tile's label anywhere in the window, then climbs to the ancestor with id
        // R.id.category, which takes the click.
        var tile: View = find(activity.window.decorView) { it is TextView && it.text.toString() == "Мой день" }!!
        while (tile.id != R.id.category) tile = tile.parent as View
        tile.performClick()
        until { days().any { "Сегодня" in it } }
    }

    private fun idle() = shadowOf(Looper.getMainLooper()).idle()

    private fun until(ok: () -> Boolean) {
        val end = System.currentTimeMillis() + 20_000
        // The condition is checked before idling, so one already true returns at once; on timeout
        // the assertion fails with timed out.
        while (!ok()) {
            assertTrue("timed out", System.currentTimeMillis() < end)
            Thread.sleep(50)
            idle()
        }
    }

    private inline fun <reified T : Fragment> fragment(): T? =
        all(activity.supportFragmentManager).filterIsInstance<T>().lastOrNull()

    private fun all(fm: FragmentManager): List<Fragment> = fm.fragments.flatMap { listOf(it) + all(it.childFragmentManager) }

    private fun rvDays() = fragment<MyDayFragment>()!!.requireView().findViewById<RecyclerView>(R.id.rv_days)

    /** The texts of each day row, from the earliest day on. */
    private fun days(): List<List<String>> {
        // Returns an empty list while My Day has no view, so until can poll it before the screen
        // exists.
        val rv = fragment<MyDayFragment>()?.view?.findViewById<RecyclerView>(R.id.rv_days) ?: return emptyList()
        // Adapter position 0 is skipped, so days[0] is position 1. Each position is scrolled to
        // and idled so its holder is bound; one that is still unbound contributes an empty list.
        return (1 until rv.adapter!!.itemCount).map { i ->
            rv.scrollToPosition(i)
            idle()
            rv.findViewHolderForAdapterPosition(i)?.itemView?.let { texts(it) } ?: emptyList()
        }
    }

    /** Clicks the view [id] of the top dialog, or with [text], the row of that list which shows it. */
    private fun click(id: Int, text: String? = null) {
        // last picks the latest fragment in the walk whose view has this id, so a dialog above a
        // screen with the same id wins; if none has it, NoSuchElementException is thrown.
        val root = all(activity.supportFragmentManager).last { it.view?.findViewById<View>(id) != null }.requireView()
        val view = root.findViewById<View>(id)
        if (text == null) view.performClick() else rowOf(view as RecyclerView, text).performClick()
        idle()
    }

    /** The clickable view around [text] in [rv], scrolled into view. */
    private fun rowOf(rv: RecyclerView, text: String): View {
        // Scrolls to each position in turn until a shown TextView with this text appears, so rows
        // off screen are reached.
        for (i in 0 until rv.adapter!!.itemCount) {
            rv.scrollToPosition(i)
            idle()
            var v = find(rv) { it is TextView && it.text.toString() == text && it.isShown } ?: continue
            while (!v.hasOnClickListeners()) v = v.parent as View
            return v
        }
        // Thrown when no position showed the text.
        throw AssertionError("no $text in the list")
    }

    /** Shows [date]'s month in the opened calendar and taps that day. */
    private fun chooseInCalendar(date: LocalDate) {
        // Opens the calendar only if it is not open yet.
        if (fragment<CalendarFragment>() == null) click(R.id.selectDate)
        until { fragment<CalendarFragment>()?.view != null }
        val calendar = fragment<CalendarFragment>()!!
        val months = activity.resources.getStringArray(R.array.months)
        val month = months[date.monthValue - 1] + " " + date.year
        val title = calendar.requireView().findViewById<TextView>(R.id.monthAndYear)
        while (title.text.toString() != month) {
            // Turns the title into the first day of the shown month to pick a direction. Example:
            // for a date in March while February is shown, the date is after February 1, so
            // nextMonth is clicked and the loop rereads the title.
            val (name, year) = title.text.toString().split(" ")
            val shown = LocalDate.of(year.toInt(), months.indexOf(name) + 1, 1)
            click(if (date < shown) R.id.previousMonth else R.id.nextMonth)
        }
        val cells = mutableListOf<View>()
        fun collect(v: View) {
            // Collects every day cell whose text is the day number, since the grid can show that
            // number twice.
            if (v.id == R.id.calendarDayText && (v as TextView).text.toString() == date.dayOfMonth.toString()) cells += v
            (v as? ViewGroup)?.let { g -> (0 until g.childCount).forEach { collect(g.getChildAt(it)) } }
        }
        // Example: a 3rd can also appear among the next month's leading cells at the end, so days
        // below 15 take the first match; a 30th can appear among the previous month's trailing
        // cells at the start, so later days take the last.
        collect(calendar.calendarView)
        // The month's grid starts with the end of the month before and ends with the start of the next.
        (if (date.dayOfMonth < 15) cells.first() else cells.last()).performClick()
        idle()
    }

    /**
     * Pre-order depth-first search that returns the first view matching p, or null.
     */
    private fun find(view: View, p: (View) -> Boolean): View? = if (p(view)) view else
        (view as? ViewGroup)?.let { g -> (0 until g.childCount).firstNotNullOfOrNull { find(g.getChildAt(it), p) } }

    private fun texts(view: View): List<String> = when {
        // A hidden view yields nothing, and neither do its children.
        !view.isShown -> emptyList()
        view is TextView -> listOf(view.text.toString())
        // Children's texts are joined in child order.
        view is ViewGroup -> (0 until view.childCount).flatMap { texts(view.getChildAt(it)) }
        else -> emptyList()
    }
}
