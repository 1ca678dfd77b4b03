/*
 * Holds shared durations in milliseconds plus a set of negative error codes.
 */
package app.constants;

public class TimeConstants {
    public static final int NONE = 0;
    public static final long MILLIS_PER_SECOND = 1000L;
    public static final long MILLIS_PER_MINUTE = 1000L * 60L;
    public static final long MILLIS_PER_HOUR = 1000L * 60L * 60L;
    public static final long MILLIS_PER_DAY = 1000L * 60L * 60L * 24L;
    public static final long MILLIS_PER_HALF_DAY = 1000L * 60L * 60L * 12L;
    public static final long FIFTEEN_MINUTES = 1000L * 60L * 15L;
    /**
     * Computed in int arithmetic: 30 * 60 * 1000 = 1,800,000, well inside int range before
     * widening to long.
     */
    public static final long HALF_HOUR = 30 * 60 * 1000;
    public static final long FOUR_MINUTES = 4 * 60 * 1000;
    public static final long FIVE_MINUTES = 5 * 60 * 1000;
    public static final long TEN_MINUTES = 10 * 60 * 1000;
    /**
     * Same value as HALF_HOUR, as is HALF_HOUR_THIRD; FIVE_MINUTES_SECOND and TEN_MINUTES_SECOND
     * likewise repeat their counterparts.
     */
    public static final long HALF_HOUR_SECOND = 30 * 60 * 1000;
    public static final long TWO_HOURS = 120 * 60 * 1000;
    public static final long HALF_HOUR_THIRD = 30 * 60 * 1000;
    public static final long FIVE_MINUTES_SECOND = 5 * 60 * 1000;
    public static final long TEN_SECONDS = 10 * 1000;
    public static final long FIVE_SECONDS = 5 * 1000;
    /**
     * Holds 300 with no millisecond factor, unlike the durations above.
     */
    public static final long THREE_HUNDRED_SECONDS = 300;
    public static final long TEN_MINUTES_SECOND = 10 * 60 * 1000;
    /**
     * Boxed Long, for places that need a zero object rather than a primitive.
     */
    public static final Long ZERO_LONG = 0L;

    /**
     * Each code is the negative of its suffix, running from -1 to -17.
     */
    public interface ErrorCodes {
        int ERROR_CODE_1 = -1;
        int ERROR_CODE_2 = -2;
        int ERROR_CODE_3 = -3;
        int ERROR_CODE_4 = -4;
        int ERROR_CODE_5 = -5;
        int ERROR_CODE_6 = -6;
        int ERROR_CODE_7 = -7;
        int ERROR_CODE_8 = -8;
        int ERROR_CODE_9 = -9;
        int ERROR_CODE_10 = -10;
        int ERROR_CODE_11 = -11;
        int ERROR_CODE_12 = -12;
        int ERROR_CODE_13 = -13;
        int ERROR_CODE_14 = -14;
        int ERROR_CODE_15 = -15;
        int ERROR_CODE_16 = -16;
        int ERROR_CODE_17 = -17;
    }
}
