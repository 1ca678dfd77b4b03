package com.lanrovex.mobile.belbeza.push.store;

import android.content.Context;

import com.draleno.module.common.base.BaseApplication;
import com.draleno.module.common.utils.CacheUtil;

/**
 * Whether the user wants push notifications (the settings switch); on unless turned off.
 */
public class PushPreferences {

    public static final String KEY_PUSH_ENABLED = "push_enabled";

    public static void setPushEnabled(Context context, boolean enabled) {
        CacheUtil.putBoolean(context, KEY_PUSH_ENABLED, enabled);
    }

    public static boolean isPushEnabled() {
        return CacheUtil.getBoolean(BaseApplication.getInstance(), KEY_PUSH_ENABLED, true);
    }
}
