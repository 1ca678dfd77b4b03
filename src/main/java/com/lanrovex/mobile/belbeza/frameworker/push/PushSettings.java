package com.lanrovex.mobile.belbeza.frameworker.push;

import android.content.Context;

import com.lanrovex.mobile.belbeza.utils.MmkvStore;
import com.draleno.module.common.utils.CacheUtil;

import java.util.concurrent.atomic.AtomicBoolean;

public class PushSettings {

    private static final String KEY = "pushOpen";
    private static AtomicBoolean pushOpen = new AtomicBoolean(true);

    public static boolean getPushOpen() {
        return pushOpen.get();
    }


    /**
     * The MMKV value overwrites the CacheUtil value read just above, so the first read has no
     * lasting effect.
     */
    public static void init(Context context) {
        boolean result = CacheUtil.getBoolean(context , KEY ,true);
        pushOpen.set(result);

        pushOpen.set(MmkvStore.getInstance().getBoolean(KEY));

    }

    /**
     * Updates the in-memory flag first, then saves to both stores so init restores the value.
     */
    public static void setPushOpen(final Context context , boolean value) {
        pushOpen.set(value);
        CacheUtil.putBoolean(context , KEY ,value);

        MmkvStore.getInstance().put(KEY,value);
    }

}
