/*
 * Turns a yyyy-MM-dd string into a Russian display date. Today, tomorrow and yesterday are wrapped
 * in a localized template. Other dates in the current year show day, month and weekday, and dates
 * in other years show day, month and year.
 */
package ru.zaldanix.radiovera._commons.extansions

import android.content.Context
import ru.zaldanix.radiovera.R
import ru.zaldanix.radiovera._commons.utils.DateTimeUtils
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

fun String.toFullDate(context: Context): String {
    val sdfFull = SimpleDateFormat("dd MMM EEEE", Locale("ru", "RU"))
    val sdfFullNoDay = SimpleDateFormat("dd MMM yyyy", Locale("ru", "RU"))
    val sdfFullExport = SimpleDateFormat("yyyy-MM-dd", Locale.getDefault())
    val date = sdfFullExport.parse(this)
    return when {
        // Cases are checked in order, so the relative labels take priority over the same-year
        // format. Periods, such as those an abbreviated month may carry, are removed in every
        // branch except the other-year one.
        DateTimeUtils.isToday(date.time) -> prepareModifiedDateString(
            date,
            context,
            R.string.today_template
        ).replace(".", "")
        DateTimeUtils.isTomorrow(date.time) -> prepareModifiedDateString(
            date,
            context,
            R.string.tomorrow_template
        ).replace(".", "")
        DateTimeUtils.isYesterday(date.time) -> prepareModifiedDateString(
            date,
            context,
            R.string.yesterday_template
        ).replace(".", "")
        DateTimeUtils.isSameYear(date.time) -> sdfFull.format(date).replace(".", "")
        else -> sdfFullNoDay.format(date)
    }
}

private fun prepareModifiedDateString(date: Date, context: Context, template: Int): String {
    val sdfFull = SimpleDateFormat("dd MMM EEEE", Locale("ru", "RU"))
    // The template receives the formatted date as its argument. The whole result is lowercased and
    // then only its first character is uppercased, so any capitals later in the string become
    // lowercase.
    var result = context.getString(template, sdfFull.format(date))
    result = result.lowercase(Locale.getDefault())
    result = result.substring(0, 1)
        .uppercase(Locale.getDefault()) + result.substring(1)
    return result
}
