// Stand-in for the device-fingerprint SDK (cn.com.dorrario.android, not served): its log helper.
package cn.com.dorrario.android.log;

import android.util.Log;

/**
 * Log output of the fingerprint module, under one tag.
 */
public class LogUtil {

    public static final String TAG = "Dorrario";

    public static void info(String message) {
        Log.i(TAG, message);
    }

    public static void warn(String message) {
        Log.w(TAG, message);
    }
}
