/*
 * String extra keys and one int value, shared as constants through this interface.
 */
package com.lanrovex.mobile.belbeza.utils;

public interface IntentKeys {
    String TAG_FOODS_KEY = "tag_foods";
    String REAL_NAME_KEY = "real_name";
    String FOODS_START_KEY = "foods_start";
    String FOODS_END_KEY = "foods_end";
    String MODE_TYPE_KEY = "mode_type";
    int VALUE_ONE = 1;
}
