/*
 * Holds error code strings as instance constants and offers a helper that shows a short toast on
 * the given activity.
 */
package app.errorcode;

import android.app.Activity;
import android.text.TextUtils;
import android.widget.Toast;

import com.draleno.module.common.ToastCompat;

public class ErrorCodes {
    public final String codeW51003 = "W51003";
    public final String codeW51002 = "W51002";
    public final String codeW51004 = "W51004";
    public final String codeW51005 = "W51005";
    public final String codeW51006 = "W51006";
    public final String code50041 = "50041";
    public final String code50042 = "50042";
    public final String codeW50043 = "W50043";
    public final String codeW50016 = "W50016";
    public final String code10010301 = "10010301";
    public final String codeWP50067 = "WP50067";

    public final String code10010302 = "10010302";
    /**
     * 吐丝
     */
    public void showToast(Activity activity, String mMsg) {
        // Null or empty messages are skipped, so callers can pass a possibly missing text without
        // a blank toast appearing.
        if (!TextUtils.isEmpty(mMsg)) {
            ToastCompat.show(activity, mMsg, Toast.LENGTH_SHORT);
        }
    }
}
