/*
 * Shows centered short toasts from anywhere through the application instance, keeping one shared
 * Toast so a new message replaces the previous one instead of queuing behind it. The fixed strings
 * are prompt texts for phone, code, password, network and complaint checks.
 */
package app.toast;

import android.view.Gravity;
import android.widget.Toast;

import com.draleno.module.common.base.BaseApplication;

public class ToastUtils {

    /**
     * Last toast shown; shared by both show methods and guarded by their class-level
     * synchronization.
     */
    public static Toast lastToast;


    public static final String NO_PHONE_NUMBER = "您还没有输入手机号码";

    public static final String INVALID_PHONE_FORMAT = "您输入手机号码格式不正确";

    public static final String PHONE_NOT_11_DIGITS = "您输入手机号码没有11位";

    public static final String NO_VERIFICATION_CODE = "您还没有输入验证码";

    public static final String NO_PASSWORD = "您还没有输入密码";

    public static final String NETWORK_ERROR = "网络异常，请检查网络连接";

    public static final String CONNECTION_TIMEOUT = "连接超时";

    public static final String NO_COMPLAINT_OPINION = "请填写投诉意见";

    public static final String NO_COMPLAINT_REASON = "请选择投诉原因";

    /**
     * 吐丝
     */
    public synchronized static void showToastById(final int resourceId) {
        // Without an application instance nothing is shown and the call silently returns.
        if (BaseApplication.getInstance() != null) {
            String text = BaseApplication.getInstance().getResources().getString(resourceId);
            if (null == lastToast) {
                lastToast = Toast.makeText(BaseApplication.getInstance(), text, Toast.LENGTH_LONG);
            } else {
                // Cancelling first removes the still-visible previous message before its
                // replacement is created.
                lastToast.cancel();
                lastToast = Toast.makeText(BaseApplication.getInstance(), text, Toast.LENGTH_LONG);
            }
            // makeText used LENGTH_LONG, but this overrides it, so every toast here is short.
            lastToast.setDuration(Toast.LENGTH_SHORT);
            lastToast.setGravity(Gravity.CENTER_HORIZONTAL | Gravity.CENTER_VERTICAL, 0, 0);
            lastToast.setText(text);
            lastToast.show();
        }
    }

    public synchronized static void showToast(String text) {
        if (BaseApplication.getInstance() != null) {
            if (null == lastToast) {
                lastToast = Toast.makeText(BaseApplication.getInstance(), text, Toast.LENGTH_LONG);
            } else {
                lastToast.cancel();
                lastToast = Toast.makeText(BaseApplication.getInstance(), text, Toast.LENGTH_LONG);
            }
            lastToast.setDuration(Toast.LENGTH_SHORT);
            lastToast.setGravity(Gravity.CENTER_HORIZONTAL | Gravity.CENTER_VERTICAL, 0, 0);
            lastToast.setText(text);
            lastToast.show();
        }
    }

    /**
     * Alias for showToast with identical behavior.
     */
    public static void show(String text) {
        showToast(text);
    }
}
