package utils;

import java.text.SimpleDateFormat;
import java.util.Locale;

/**
 * Lenient number and date parsing for the log module: text that does not parse gives the
 * fallback.
 */
public class DateParser {

    public static long parseLong(String text, long fallback) {
        try {
            return Long.parseLong(text.trim());
        } catch (Exception e) {
            return fallback;
        }
    }

    public static int parseIntOr(String text, int fallback) {
        try {
            return Integer.parseInt(text.trim());
        } catch (Exception e) {
            return fallback;
        }
    }

    /**
     * The time in milliseconds of a date written in the given SimpleDateFormat pattern; throws
     * when it does not parse.
     */
    public static long parseMillis(String time, String pattern) throws java.text.ParseException {
        return new SimpleDateFormat(pattern, Locale.getDefault()).parse(time).getTime();
    }
}
