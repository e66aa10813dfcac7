/*
 * Shows a month calendar in a full-screen bottom sheet where the user picks one past or current
 * day and hands it back to the host activity as a fragment result. onViewCreated builds a range
 * from January 1970 to sixty months past the current month, fills the weekday header and wires the
 * buttons. DayViewContainer cells are bound through the day binder, and their taps call
 * dateClicked or selectDayAndExit. selectedDates is the shared state that bindDate reads to color
 * cells, so every change to it must be followed by notifyDateChanged for each affected date.
 * Confirming sends the first selected date formatted as yyyy-MM-dd under KEY_SELECTED_DAY and then
 * dismisses.
 */
package ru.zaldanix.radiovera.ui.radio.myday.calendar

import android.os.Bundle
import android.view.View
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.core.os.bundleOf
import androidx.core.view.children
import by.kirich1409.viewbindingdelegate.viewBinding
import com.kizitonwose.calendar.core.CalendarDay
import com.kizitonwose.calendar.core.DayPosition
import com.kizitonwose.calendar.core.daysOfWeek
import com.kizitonwose.calendar.core.yearMonth
import com.kizitonwose.calendar.view.CalendarView
import com.kizitonwose.calendar.view.MonthDayBinder
import java.time.DayOfWeek
import java.time.LocalDate
import java.time.YearMonth
import java.time.format.DateTimeFormatter
import java.time.format.TextStyle
import javax.inject.Inject
import ru.zaldanix.radiovera.R
import ru.zaldanix.radiovera._commons.extansions.showFullScreen
import ru.zaldanix.radiovera._commons.ui.base_components.BaseBottomSheetDialogFragment
import ru.zaldanix.radiovera.databinding.FragmentCalendarBinding
import ru.zaldanix.radiovera.navigation.Navigator
import java.util.Locale

class CalendarFragment : BaseBottomSheetDialogFragment() {

    @Inject
    lateinit var navigator: Navigator

    private val binding by viewBinding(FragmentCalendarBinding::bind)

    /**
     * Holds at most one date, because dateClicked is the only place that adds and it clears first;
     * read by bindDate for coloring and by selectDayAndExit for the result.
     */
    internal val selectedDates = mutableSetOf<LocalDate>()

    /**
     * Exposed so DayViewContainer can scroll the calendar and refresh cells.
     */
    internal val calendarView: CalendarView get() = binding.calendarView

    override fun getLayoutId(): Int {
        return R.layout.fragment_calendar
    }

    override fun onStart() {
        super.onStart()
        showFullScreen()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        val currentMonth = YearMonth.now()
        val startMonth = YearMonth.parse("1970-01")
        // The range ends five years ahead of the current month, so future months can be scrolled
        // to and shown but not selected.
        val endMonth = currentMonth.plusMonths(60L)
        // Ordered from the locale's first day of week; the same list labels the header and sets
        // the calendar's first column, so the two stay aligned.
        val daysOfWeek = daysOfWeek()

        setupCalendarView(startMonth, endMonth, currentMonth, daysOfWeek)
        // Expects the titles container to hold exactly seven TextView children; any other child
        // type throws a ClassCastException, and more than seven would index past the list.
        binding.titlesContainer.root.children
            .map { it as TextView }
            .forEachIndexed { index, textView ->
                textView.text = daysOfWeek[index].getDisplayName(TextStyle.SHORT, Locale.getDefault())
            }
        binding.selectDay.setOnClickListener {
            selectDayAndExit()
        }
        binding.nextMonth.setOnClickListener {
            // Steps from the first visible month; if no month is visible yet, the tap does
            // nothing.
            calendarView.findFirstVisibleMonth()?.yearMonth?.let {
                val nextMonth = it.plusMonths(1)
                calendarView.scrollToMonth(nextMonth)
            }
        }
        binding.previousMonth.setOnClickListener {
            calendarView.findFirstVisibleMonth()?.yearMonth?.let {
                val previousMonth = it.minusMonths(1)
                calendarView.scrollToMonth(previousMonth)
            }
        }
        binding.cancel.setOnClickListener { dismiss() }
    }

    private fun setupCalendarView(
        startMonth: YearMonth,
        endMonth: YearMonth,
        currentMonth: YearMonth,
        daysOfWeek: List<DayOfWeek>
    ) {
        // The library calls create once per cell view and bind whenever a cell is shown or a date
        // is notified as changed.
        calendarView.dayBinder = object : MonthDayBinder<DayViewContainer> {
            override fun create(view: View) = DayViewContainer(this@CalendarFragment, view)
            override fun bind(container: DayViewContainer, data: CalendarDay) {
                // Stored so the cell's click handler knows which date it currently shows.
                container.day = data
                // Days from the neighboring months that fill the grid pass false and get muted
                // text.
                bindDate(
                    data.date,
                    container.textView,
                    data.position == DayPosition.MonthDate
                )
            }
        }
        // Keeps the header title in step with whatever month scrolling lands on.
        calendarView.monthScrollListener = {
            updateTitle()
        }
        // Setup must come before scrollToMonth, which needs the range to already be set.
        calendarView.setup(startMonth, endMonth, daysOfWeek.first())
        calendarView.scrollToMonth(currentMonth)
    }

    private fun updateTitle() {
        // Nothing is visible before the first layout, so the title is left unchanged.
        val month = calendarView.findFirstVisibleMonth()?.yearMonth ?: return
        val months = resources.getStringArray(R.array.months)
        // The months array is indexed from zero, so March (monthValue 3) reads index 2; the array
        // must hold twelve entries.
        binding.monthAndYear.text = String.format("%s %s", months[month.monthValue - 1], month.year)
    }

    internal fun selectDayAndExit() {
        // With nothing selected, the confirm button does nothing and the dialog stays open.
        if (selectedDates.isEmpty()) {
            return
        }
        val dateFormatter = DateTimeFormatter.ofPattern("yyyy-MM-dd", Locale.getDefault())
        val dayDate = selectedDates.first().format(dateFormatter)
        // The result goes through the activity's fragment manager, so the listener has to be
        // registered there, not on a parent fragment's manager.
        requireActivity().supportFragmentManager.setFragmentResult(
            KEY_SHOW_SELECTED_DAY, bundleOf(
                KEY_SELECTED_DAY to dayDate
            )
        )
        dismiss()
    }

    /**
     * Order matters: today returns early, then future days of the current month, then selection
     * and month position, and last an override for later months that repaints whatever was set
     * before it.
     */
    private fun bindDate(date: LocalDate, textView: TextView, isCurrentMonth: Boolean) {
        textView.text = date.dayOfMonth.toString()
        // Today always keeps the brand background, switching to the translucent shade once another
        // day is selected, and it returns before the selection coloring.
        if (isToday(date)) {
            // Если ничего не выбрано, красим фон сегодняшнего дня в цвет бренда,
            // иначе в полупрозрачный цвет бренда.
            if (selectedDates.isEmpty()) {
                textView.setTextColor(ContextCompat.getColor(requireContext(), R.color.white))
                textView.setBackgroundColor(
                    ContextCompat.getColor(
                        requireContext(),
                        R.color.brand_color
                    )
                )
            } else {
                textView.setTextColor(ContextCompat.getColor(requireContext(), R.color.white))
                textView.setBackgroundColor(
                    ContextCompat.getColor(
                        requireContext(),
                        R.color.brand_color_with_alpha
                    )
                )
            }
            return
        }

        // Будущие дни текущего месяца красим на белом фоне
        if (date.year == LocalDate.now().year) {
            // A later day of the current month gets muted text on white, matching the tap handler,
            // which ignores it.
            if (date.month == LocalDate.now().month && date.dayOfMonth > LocalDate.now().dayOfMonth) {
                textView.setTextColor(ContextCompat.getColor(requireContext(), R.color.otherMonthColor))
                textView.setBackgroundColor(ContextCompat.getColor(requireContext(), R.color.white))
                return
            }
        }

        // A selected day looks the same whether or not it belongs to the shown month; only the
        // text color of unselected days depends on position.
        if (isCurrentMonth) {
            // Если это выбранный день красим фон в цвет выбора
            if (selectedDates.contains(date)) {
                textView.setTextColor(ContextCompat.getColor(requireContext(), R.color.white))
                textView.setBackgroundColor(ContextCompat.getColor(requireContext(), R.color.otherMonthColor))
            } else {
                textView.setTextColor(ContextCompat.getColor(requireContext(), R.color.currentMonthColor))
                textView.setBackgroundColor(ContextCompat.getColor(requireContext(), R.color.white))
            }
        } else {
            if (selectedDates.contains(date)) {
                textView.setTextColor(ContextCompat.getColor(requireContext(), R.color.white))
                textView.setBackgroundColor(ContextCompat.getColor(requireContext(), R.color.otherMonthColor))
            } else {
                textView.setTextColor(ContextCompat.getColor(requireContext(), R.color.otherMonthColor))
                textView.setBackgroundColor(ContextCompat.getColor(requireContext(), R.color.white))
            }
        }
        // Если месяц даты больше текущего, красим на белом фоне
        if (date.yearMonth.compareTo(LocalDate.now().yearMonth) > 0) {
            textView.setTextColor(ContextCompat.getColor(requireContext(), R.color.otherMonthColor))
            textView.setBackgroundColor(ContextCompat.getColor(requireContext(), R.color.white))
        }
    }

    /**
     * Compares year, month and day with the current date from the system clock in the default time
     * zone.
     */
    internal fun isToday(date: LocalDate): Boolean {
        return date.year == LocalDate.now().year &&
                date.month.value == LocalDate.now().month.value &&
                date.dayOfMonth == LocalDate.now().dayOfMonth
    }

    /**
     * A notified cell is rebound from selectedDates, so old selections are notified before
     * clearing and the new date after adding. Today is notified so its background switches to the
     * translucent shade.
     */
    internal fun dateClicked(date: LocalDate) {
        // Выбираем новый день и отжимаем прошлый выбранный.
        val today = LocalDate.now()
        calendarView.notifyDateChanged(today)
        selectedDates.forEach {
            calendarView.notifyDateChanged(it)
        }
        selectedDates.clear()
        selectedDates.add(date)
        calendarView.notifyDateChanged(date)
    }

    companion object {
        fun newInstance(): CalendarFragment {
            return CalendarFragment()
        }

        /**
         * These two keys are the request key and the bundle key that the result listener must use
         * to read the chosen day.
         */
        const val KEY_SHOW_SELECTED_DAY = "showSelectedDay"
        const val KEY_SELECTED_DAY = "SelectedDay"
    }
}
