// Stand-in for the UBiX ad SDK (com.ubix.ssp.open, not served, native upstream): reports "no ad", on the main thread, as every load here does.
package com.ubix.ssp.open;

import android.os.Handler;
import android.os.Looper;

public final class NoFill {

    public static final int CODE = 40001;
    public static final String MESSAGE = "no ad fill";

    private static final Handler MAIN = new Handler(Looper.getMainLooper());

    private NoFill() {
    }

    public static void post(Runnable callback) {
        MAIN.post(callback);
    }

    public static AdError error() {
        return new AdError(CODE, MESSAGE);
    }
}
