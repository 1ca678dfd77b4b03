/*
 * Parses, formats and shifts date strings in two patterns, both using the default locale. The
 * day-only "yyyy-MM-dd" pattern is built fresh inside each method that needs it. The full
 * "yyyy-MM-dd HH:mm:ss" pattern lives in the shared dateTimeFormat. The methods are independent
 * static helpers, except that getCurrentYear feeds getNow's output back into the shared parser.
 * Every method that parses catches any exception, prints it and returns a fallback of "", -1, -1.0
 * or 0 to match its return type.
 */
package app.update;

import android.text.TextUtils;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;

public class DateUtils {
    /**
     * Shared by formatDate, formatHourMinute, getCurrentYear, formatMonthDay, addMonths and
     * hoursBetween, so their input must carry both a date and a time; a day-only string fails to
     * parse and yields the fallback.
     */
    public static SimpleDateFormat dateTimeFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.getDefault());

    /**
     * Returns the first date minus the second in milliseconds, widened to double; dates one day
     * apart give 86400000.0, the reverse order gives a negative value, and a parse failure gives
     * -1.0.
     */
    public static double millisBetweenDates(String date, String otherDate) {
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd", Locale.getDefault());
        try {
            return Long.valueOf(simpleDateFormat.parse(date).getTime() - simpleDateFormat.parse(otherDate).getTime()).longValue();
        } catch (Exception e) {
            e.printStackTrace();
            return -1.0d;
        }
    }

    /**
     * Returns 1 when the first day-only date is later, -1 when it is earlier, and 0 both when the
     * dates are equal and when either fails to parse.
     */
    public static int compareDates(String date, String otherDate) {
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd", Locale.getDefault());
        try {
            Date first = simpleDateFormat.parse(date);
            Date second = simpleDateFormat.parse(otherDate);
            if (first.getTime() > second.getTime()) {
                System.out.println("dt1 在dt2前");
                return 1;
            } else if (first.getTime() < second.getTime()) {
                System.out.println("dt1在dt2后");
                return -1;
            } else {
                return 0;
            }
        } catch (Exception e) {
            e.printStackTrace();
            return 0;
        }
    }

    /**
     * Produces the day-only form that millisBetweenDates, compareDates and addDays parse.
     */
    public static String getToday() {
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd", Locale.getDefault());
        return simpleDateFormat.format(new Date(System.currentTimeMillis()));
    }

    /**
     * Produces the full timestamp form that dateTimeFormat parses, which getCurrentYear relies on.
     */
    public static String getNow() {
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.getDefault());
        return simpleDateFormat.format(new Date(System.currentTimeMillis()));
    }

    /**
     * Calendar.MONTH is zero-based, hence +1. No zero padding, so March 7 gives
     * "year-3-7". Null or empty input returns "".
     */
    public static String formatDate(String dateTime) {
        if (TextUtils.isEmpty(dateTime)) {
            return "";
        }
        String result = "";
        try {
            // A string missing the time part, or otherwise not matching, throws here and the
            // method returns the empty result.
            Date date = dateTimeFormat.parse(dateTime);
            Calendar calendar = Calendar.getInstance();
            calendar.setTime(date);
            int year = calendar.get(Calendar.YEAR);
            int month = calendar.get(Calendar.MONTH) + 1;
            int day = calendar.get(Calendar.DAY_OF_MONTH);
            result = new StringBuffer().append(year).append("-").append(month).append("-").append(day).toString();
            return result;
        } catch (Exception e) {
            e.printStackTrace();
            return result;
        }
    }

    /**
     * Uses HOUR_OF_DAY and MINUTE, zero-padded, so 9:05 gives "09:05";
     * unparseable input gives "".
     */
    public static String formatHourMinute(String dateTime) {
        // No empty check here: a null argument makes parse throw, and the catch turns that into
        // "".
        String result = "";
        try {
            Date date = dateTimeFormat.parse(dateTime);
            Calendar calendar = Calendar.getInstance();
            calendar.setTime(date);
            int minute = calendar.get(Calendar.MINUTE);
            calendar.get(Calendar.YEAR);
            calendar.get(Calendar.MONTH);
            calendar.get(Calendar.DAY_OF_MONTH);
            int hour = calendar.get(Calendar.HOUR_OF_DAY);
            String hourText = hour < 10 ? "0" + hour : hour + "";
            String minuteText = minute < 10 ? "0" + minute : minute + "";
            return new StringBuffer().append(hourText).append(":").append(minuteText).toString();
        } catch (Exception e) {
            e.printStackTrace();
            return result;
        }
    }

    /**
     * Round-trips the current time through the shared format, then reads the year.
     */
    public static String getCurrentYear() {
        String result = "";
        try {
            Date date = dateTimeFormat.parse(getNow());
            Calendar calendar = Calendar.getInstance();
            calendar.setTime(date);
            return String.valueOf(calendar.get(Calendar.YEAR));
        } catch (Exception e) {
            e.printStackTrace();
            return result;
        }
    }

    /**
     * Gives the same unpadded year-month-day text as formatDate, but from a Date object, so no
     * parsing is needed; null returns "".
     */
    public static String formatDateOf(Date date) {
        if (date == null) {
            return "";
        }
        String result = "";
        try {
            Calendar calendar = Calendar.getInstance();
            calendar.setTime(date);
            int year = calendar.get(Calendar.YEAR);
            int month = calendar.get(Calendar.MONTH) + 1;
            int day = calendar.get(Calendar.DAY_OF_MONTH);
            result = new StringBuffer().append(year).append("-").append(month).append("-").append(day).toString();
            return result;
        } catch (Exception e) {
            e.printStackTrace();
            return result;
        }
    }

    public static String formatMonthDay(String dateTime) {
        if (TextUtils.isEmpty(dateTime)) {
            return "";
        }
        String result = "";
        try {
            Date date = dateTimeFormat.parse(dateTime);
            Calendar calendar = Calendar.getInstance();
            calendar.setTime(date);
            // Month is shifted from zero-based and neither part is padded, so March 7 gives "3.7".
            result = (calendar.get(Calendar.MONTH) + 1) + "." + calendar.get(Calendar.DAY_OF_MONTH);
            return result;
        } catch (Exception e) {
            e.printStackTrace();
            return result;
        }
    }

    /**
     * Adds months; Calendar clamps the day, so the 31st plus one month in a 30-day month
     * lands on the 30th.
     */
    public static String addMonths(String dateTime, int months) {
        // The result is reformatted with the full pattern, so the time of day is kept; negative
        // months move backward, and a parse failure returns "".
        String result = "";
        try {
            Date date = dateTimeFormat.parse(dateTime);
            Calendar calendar = Calendar.getInstance();
            calendar.setTime(date);
            calendar.add(Calendar.MONTH, months);
            return dateTimeFormat.format(calendar.getTime());
        } catch (Exception e) {
            e.printStackTrace();
            return result;
        }
    }

    public static long hoursBetween(String dateTime, String otherDateTime) {
        try {
            // Integer division truncates toward zero, so 90 minutes apart gives 1 and -90 minutes
            // gives -1.
            return (dateTimeFormat.parse(dateTime).getTime() - dateTimeFormat.parse(otherDateTime).getTime()) / 3600000L;
        } catch (Exception e) {
            e.printStackTrace();
            return -1L;
        }
    }

    /**
     * Adds days to DAY_OF_YEAR, rolling into following months and years as needed.
     */
    public static String addDays(String date, int days) {
        // Works on day-only strings; a negative count moves backward, and adding 1 to the last day
        // of a year gives the first day of the next year.
        String result = "";
        try {
            SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd", Locale.getDefault());
            Date parsed = simpleDateFormat.parse(date);
            Calendar calendar = Calendar.getInstance();
            calendar.setTime(parsed);
            calendar.add(Calendar.DAY_OF_YEAR, days);
            return simpleDateFormat.format(calendar.getTime());
        } catch (Exception e) {
            e.printStackTrace();
            return result;
        }
    }
}
