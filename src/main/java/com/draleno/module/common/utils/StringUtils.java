package com.draleno.module.common.utils;

import android.app.Activity;
import android.content.Context;
import android.os.SystemClock;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

import androidx.core.content.ContextCompat;

import com.draleno.module.common.base.BaseApplication;

import java.math.BigDecimal;
import java.util.regex.Pattern;

/**
 * String checks and small text/input helpers.
 */
public class StringUtils {

    /**
     * Colours from the app's resources, for code without a Context at hand.
     */
    public static final ResourceHelper resourceHelper = new ResourceHelper();

    private static final long MIN_CLICK_INTERVAL = 1000;
    private static long lastClickTime = -MIN_CLICK_INTERVAL;

    public static class ResourceHelper {
        public int getColor(int colorId) {
            return ContextCompat.getColor(BaseApplication.getInstance(), colorId);
        }
    }

    public static boolean isNotEmpty(String str) {
        return str != null && str.length() > 0;
    }

    /**
     * The current time in milliseconds, as text.
     */
    public static String getTimestamp() {
        return String.valueOf(System.currentTimeMillis());
    }

    /**
     * Exact decimal sum of two amounts.
     */
    public static double add(double a, double b) {
        return new BigDecimal(Double.toString(a)).add(new BigDecimal(Double.toString(b))).doubleValue();
    }

    /**
     * True for a decimal number such as "12", "0.5" or "-3.25".
     */
    public static boolean isNumeric(String str) {
        return str != null && Pattern.matches("^-?\\d+(\\.\\d+)?$", str.trim());
    }

    /**
     * True when called again within a second of the last accepted call (a repeated tap).
     */
    public static synchronized boolean isFastClick() {
        long now = SystemClock.elapsedRealtime();
        if (now - lastClickTime < MIN_CLICK_INTERVAL) {
            return true;
        }
        lastClickTime = now;
        return false;
    }

    /**
     * An 11-digit mainland mobile number.
     */
    public static boolean isValidMobile(String mobile) {
        return PhoneFormatterUtil.isPhoneNumber(mobile);
    }

    /**
     * An 18-character resident ID number (17 digits and a digit or X) whose check character is
     * right.
     */
    public static boolean isValidIdCard(String id) {
        if (id == null || !Pattern.matches("^\\d{17}[0-9Xx]$", id)) {
            return false;
        }
        int[] weights = {7, 9, 10, 5, 8, 4, 2, 1, 6, 3, 7, 9, 10, 5, 8, 4, 2};
        char[] checks = {'1', '0', 'X', '9', '8', '7', '6', '5', '4', '3', '2'};
        int sum = 0;
        for (int i = 0; i < 17; i++) {
            sum += (id.charAt(i) - '0') * weights[i];
        }
        return Character.toUpperCase(id.charAt(17)) == checks[sum % 11];
    }

    public static void hideSoftInput(Activity activity) {
        View view = activity.getCurrentFocus();
        if (view == null) {
            view = activity.getWindow().getDecorView();
        }
        InputMethodManager imm = (InputMethodManager) activity.getSystemService(Context.INPUT_METHOD_SERVICE);
        if (imm != null) {
            imm.hideSoftInputFromWindow(view.getWindowToken(), 0);
        }
    }
}
