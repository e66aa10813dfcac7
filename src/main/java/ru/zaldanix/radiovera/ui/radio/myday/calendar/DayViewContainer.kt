/*
 * Holds one day cell of the calendar and forwards taps on past or current days to
 * CalendarFragment. The fragment's binder sets day before the cell can be tapped, and taps on
 * future dates are ignored. The first tap on a day selects it, and a second tap on that same
 * selected day confirms it and closes the dialog.
 */
package ru.zaldanix.radiovera.ui.radio.myday.calendar

import android.view.View
import android.widget.TextView
import com.kizitonwose.calendar.core.CalendarDay
import com.kizitonwose.calendar.core.DayPosition
import com.kizitonwose.calendar.core.yearMonth
import com.kizitonwose.calendar.view.ViewContainer
import java.time.LocalDate
import ru.zaldanix.radiovera.R

class DayViewContainer(private val fragment: CalendarFragment, view: View) : ViewContainer(view) {
    /**
     * Assigned by the fragment's bind on every rebind, since cell views are reused for other
     * dates.
     */
    lateinit var day: CalendarDay
    val textView: TextView = view.findViewById(R.id.calendarDayText)

    init {
        // Example: if today is day 10 of month 5 in year Y, day 12 of month 5 is ignored, any day
        // of month 4 is accepted, any day in year Y−1 is accepted and any day in Y+1 is ignored.
        view.setOnClickListener {
            // Если день не принадлежит будущим датам.
            if (day.date.year == LocalDate.now().year) {
                if (day.date.month == LocalDate.now().month) {
                    if (day.date.dayOfMonth <= LocalDate.now().dayOfMonth) {
                        selectDay()
                    }
                } else if (day.date.month < LocalDate.now().month) {
                    selectDay()
                }
            } else if (day.date.year < LocalDate.now().year) {
                selectDay()
            }
        }
    }

    fun selectDay() {
        // Если день не принадлежит показанному месяцу, прокручиваем к его месяцу.
        if (day.position != DayPosition.MonthDate) {
            fragment.calendarView.smoothScrollToMonth(day.date.yearMonth)
        }

        // Если тыкнули на день не совпадающий с текущим днём
        if (!fragment.isToday(day.date)) {
            // Если день выбран - вернуть выбор и экзит.
            if (fragment.selectedDates.contains(day.date)) {
                fragment.selectDayAndExit()
            } else {
                fragment.dateClicked(date = day.date)
            }
        }
    }
}
