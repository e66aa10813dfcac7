/*
 * Formats dates as day/month/year and tests whether a timestamp falls on today, yesterday,
 * tomorrow or in the current year, comparing calendar fields in the Moscow time zone. The three
 * day checks all delegate to one private helper that shifts the current date by a day offset.
 */
package ru.zaldanix.radiovera.commons;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;
import java.util.TimeZone;

public class DateTimeUtils {
    /**
     * The day is unpadded while the month always has two digits.
     */
    private static SimpleDateFormat FORMAT = new SimpleDateFormat("d/MM/yyyy", Locale.getDefault());
    private static String RUSSIA_CENTRAL_TIME_ZONE = "Europe/Moscow";

    public static String dateFormatter(Date date) {
        return FORMAT.format(date);
    }

    /**
     * Reads the day, month and year of millis, then of the current time shifted by offset days,
     * and requires all three to match. For example, offset -1 on the first of a month compares
     * against the last day of the previous month.
     */
    private static boolean isToday(long millis, int offset) {
        Calendar now = Calendar.getInstance(TimeZone.getTimeZone(RUSSIA_CENTRAL_TIME_ZONE));
        now.setTimeInMillis(millis);
        int day = now.get(Calendar.DAY_OF_MONTH);
        int month = now.get(Calendar.MONTH);
        int year = now.get(Calendar.YEAR);

        now.setTimeInMillis(System.currentTimeMillis());
        if (offset != 0) {
            now.add(Calendar.DATE, offset);
        }

        int currentDay = now.get(Calendar.DAY_OF_MONTH);
        int currentMonth = now.get(Calendar.MONTH);
        int currentYear = now.get(Calendar.YEAR);

        return day == currentDay &&
                month == currentMonth &&
                year == currentYear;
    }


    public static boolean isSameYear(long millis) {
        Calendar now = Calendar.getInstance(TimeZone.getTimeZone(RUSSIA_CENTRAL_TIME_ZONE));
        now.setTimeInMillis(millis);
        int year = now.get(Calendar.YEAR);

        now.setTimeInMillis(System.currentTimeMillis());

        int currentYear = now.get(Calendar.YEAR);

        return year == currentYear;
    }

    public static boolean isToday(long millis) {
        return isToday(millis, 0);
    }

    public static boolean isYesterday(long millis) {
        return isToday(millis, -1);
    }

    public static boolean isTomorrow(long millis) {
        return isToday(millis, 1);
    }
}
