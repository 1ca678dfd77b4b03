package tlsutil;

import android.text.TextUtils;
import android.util.Log;

/**
 * Logs of the TLS host name checks; an empty tag logs under TAG.
 */
public class TlsLogger {

    public static final String TAG = "TLS";

    public static void logInfo(String tag, String message) {
        Log.i(TextUtils.isEmpty(tag) ? TAG : tag, message);
    }

    public static void logError(String tag, String message) {
        Log.e(TextUtils.isEmpty(tag) ? TAG : tag, message);
    }
}
