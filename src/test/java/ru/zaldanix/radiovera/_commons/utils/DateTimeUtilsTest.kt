/*
 * Checks DateTimeUtils: its request formatting in a given offset, its date pattern, and its today,
 * yesterday, tomorrow and same-year tests against the current clock.
 */
package ru.zaldanix.radiovera._commons.utils

import java.time.OffsetDateTime
import java.time.ZoneOffset
import java.util.Calendar
import java.util.concurrent.TimeUnit
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import ru.zaldanix.radiovera.domain.models.EtherDateTime

class DateTimeUtilsTest {

    @Test
    fun etherRequestIsFormattedInTheGivenOffset() {
        // The expected 09:07 is the local time at +11. This shows the formatter keeps the value's
        // own offset instead of converting to another zone.
        val dateTime = OffsetDateTime.of(2024, 3, 5, 9, 7, 0, 0, ZoneOffset.ofHours(11))
        assertEquals(EtherDateTime("2024:03:05", "09:07"), DateTimeUtils.formatForEtherRequest(dateTime))
    }

    @Test
    fun dayPaddedMonthAndUnpaddedDay() {
        // Only year, month and day are set, and the time of day keeps the current clock. The
        // expected "5/03/2024" shows a day without padding and a two-digit month.
        val date = Calendar.getInstance().apply { set(2024, Calendar.MARCH, 5) }.time
        assertEquals("5/03/2024", DateTimeUtils.dateFormatter(date))
    }

    @Test
    fun todayYesterdayAndTomorrowFollowTheCalendarDate() {
        val now = System.currentTimeMillis()
        val day = TimeUnit.DAYS.toMillis(1)
        assertTrue(DateTimeUtils.isToday(now))
        assertTrue(DateTimeUtils.isYesterday(now - day))
        assertTrue(DateTimeUtils.isTomorrow(now + day))
        assertFalse(DateTimeUtils.isToday(now - day))
        assertFalse(DateTimeUtils.isTomorrow(now))
        assertFalse(DateTimeUtils.isToday(now - 366 * day))
        assertTrue(DateTimeUtils.isSameYear(now))
        // Since no year is longer than 366 days, 400 days back always lands in an earlier calendar
        // year.
        assertFalse(DateTimeUtils.isSameYear(now - 400 * day))
    }
}
