package com.torrotra.sdk;

import android.util.Log;

public class Logger2 {

    // Debug output is disabled; messages are dropped.
    public static void logDebug(String tag,String logMsg){
    }

    /**
     * Errors still reach Logcat even though debug output is dropped.
     */
    public static void logError(String tag,String logMsg){
        Log.e(tag, logMsg);
    }
}
