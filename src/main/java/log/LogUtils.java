package log;

import android.util.Log;

/**
 * Debug logging under one tag.
 */
public class LogUtils {

    public static final String TAG = "Belbeza";

    public static void debug(String message) {
        Log.d(TAG, message);
    }
}
