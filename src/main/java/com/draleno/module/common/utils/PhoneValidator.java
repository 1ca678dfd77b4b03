package com.draleno.module.common.utils;

/**
 * Checks mainland China mobile numbers.
 */
public class PhoneValidator {

    public static boolean isMobile(String phone) {
        return PhoneFormatterUtil.isPhoneNumber(phone);
    }
}
