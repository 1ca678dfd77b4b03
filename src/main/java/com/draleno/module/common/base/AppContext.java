package com.draleno.module.common.base;

import android.content.Context;

/**
 * The application context for code that has no Context of its own.
 */
public class AppContext {

    public static Context getContext() {
        return BaseApplication.getInstance();
    }
}
