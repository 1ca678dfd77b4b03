package com.draleno.module.common.utils;

import java.util.regex.Pattern;

/**
 * Phone number checks and masking.
 */
public class PhoneFormatterUtil {

    private static final Pattern MOBILE = Pattern.compile("^1[3-9]\\d{9}$");
    private static final Pattern FIXED = Pattern.compile("^(0\\d{2,3}-?)?\\d{7,8}(-\\d{1,6})?$");

    /**
     * An 11-digit mainland mobile number (1, then 3-9, then nine digits).
     */
    public static boolean isPhoneNumber(String phone) {
        return phone != null && MOBILE.matcher(phone.trim()).matches();
    }

    /**
     * A fixed-line number, with or without area code, e.g. 010-12345678.
     */
    public static boolean isFixedPhone(String phone) {
        return phone != null && FIXED.matcher(phone.trim()).matches();
    }

    /**
     * Masks the middle of a mobile number: 13812345678 gives 138****5678. Text shorter than 11
     * characters is returned as it is (null as "").
     */
    public static String mobileEncrypt(String mobile) {
        if (mobile == null) {
            return "";
        }
        if (mobile.length() < 11) {
            return mobile;
        }
        return mobile.substring(0, 3) + "****" + mobile.substring(mobile.length() - 4);
    }
}
