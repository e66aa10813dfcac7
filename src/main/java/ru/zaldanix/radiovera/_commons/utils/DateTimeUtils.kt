/*
 * Date helpers: turns an OffsetDateTime into the date and time strings of an EtherDateTime,
 * formats a Date for display, and tells whether an epoch-millisecond time falls today, yesterday,
 * tomorrow or in the current year. The day checks share one private comparison that reads both
 * instants as calendars in the device's default time zone.
 */
package ru.zaldanix.radiovera._commons.utils

import java.text.SimpleDateFormat
import java.time.OffsetDateTime
import java.time.format.DateTimeFormatter
import java.util.Calendar
import java.util.Date
import java.util.Locale
import java.util.TimeZone

import ru.zaldanix.radiovera.domain.models.EtherDateTime

object DateTimeUtils {

    /**
     * Day without a leading zero, month with two digits.
     */
    private val FORMAT: SimpleDateFormat = SimpleDateFormat("d/MM/yyyy", Locale.getDefault())

    fun formatForEtherRequest(dateTime: OffsetDateTime): EtherDateTime {
        // The date uses colons as separators and the time is 24-hour; both read the fields as they
        // stand in the value's own offset, with no zone conversion.
        val dateFormatter = DateTimeFormatter.ofPattern("yyyy:MM:dd", Locale.getDefault())
        val timeFormatter = DateTimeFormatter.ofPattern("HH:mm", Locale.getDefault())
        val dateFormatted = dateFormatter.format(dateTime)
        val timeFormatted = timeFormatter.format(dateTime)
        return EtherDateTime(dateFormatted, timeFormatted)
    }

    fun dateFormatter(date: Date?): String {
        return FORMAT.format(date)
    }

    /**
     * @param dayOffset a calendar day offset,
     * for example -1 meaning yesterday and 1 meaning tomorrow
     */
    private fun isToday(timeMillis: Long, dayOffset: Int): Boolean {
        val timeZone = TimeZone.getDefault()

        val when1 = Calendar.getInstance(timeZone)
        when1.timeInMillis = timeMillis
        val y1 = when1[Calendar.YEAR]
        val m1 = when1[Calendar.MONTH]
        val d1 = when1[Calendar.DAY_OF_MONTH]

        val now = Calendar.getInstance(timeZone)
        now.timeInMillis = System.currentTimeMillis()
        // Adding to DAY_OF_MONTH rolls month and year over: on the first of a month an offset of
        // -1 lands on the last day of the previous month, and in January on the previous year.
        if (dayOffset != 0) {
            now.add(
                Calendar.DAY_OF_MONTH,
                dayOffset
            )
        }
        val y2 = now[Calendar.YEAR]
        val m2 = now[Calendar.MONTH]
        val d2 = now[Calendar.DAY_OF_MONTH]

        return if (y1 == y2 && m1 == m2 && d1 == d2) {
            true
        } else {
            false
        }
    }

    fun isSameYear(timeMillis: Long): Boolean {
        val timeZone = TimeZone.getDefault()
        val when1 = Calendar.getInstance(timeZone)
        when1.timeInMillis = timeMillis
        val y1 = when1[Calendar.YEAR]

        val now = Calendar.getInstance(timeZone)
        now.timeInMillis = System.currentTimeMillis()
        val y2 = now[Calendar.YEAR]
        return y1 == y2
    }

    fun isToday(timeMillis: Long): Boolean {
        return isToday(timeMillis, 0)
    }

    fun isYesterday(timeMillis: Long): Boolean {
        return isToday(
            timeMillis,
            -1
        )
    }

    fun isTomorrow(timeMillis: Long): Boolean {
        return isToday(timeMillis, 1)
    }
}
