package com.draleno.module.common;

import android.content.Context;

import com.draleno.module.common.base.BaseApplication;

/**
 * Gives the application context to code that has no Context of its own.
 */
public class ApplicationManager {

    public static Context getApplicationContext() {
        return BaseApplication.getInstance().getApplicationContext();
    }
}
