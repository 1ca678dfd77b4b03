/*
 * Static helpers that build Dialogs in the my_dialog style around a caller-supplied view. Each
 * dialog is sized to the screen width minus a dp margin, or to the full display width, and some
 * also take a gravity. Every builder first calls isActivityUnavailable and returns null for a
 * null, finishing or destroyed activity, so callers must handle a null result. The margin builders
 * apply the same pixel width twice: once to the content view's layout params and once to the
 * window attributes after setContentView, with dpToPx converting the margin from dp to pixels.
 */
package dialog;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.util.DisplayMetrics;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;

import com.draleno.module.common.ScreenUtils;
import com.example.keyboard.R;

public class DialogUtils {
    /**
     * 返回一个居中显示、宽度为屏幕宽度减去50dp的弹窗
     */
    public static Dialog createFullWidthDialog(Activity activity, View view) {
        if (isActivityUnavailable(activity)) return null;
        Dialog dialog = new Dialog(activity, R.style.my_dialog);
        // The width in pixels is the screen width minus 50dp; for example, a screen 1080px wide at
        // density 3 gives 1080 - 150 = 930.
        dialog.setContentView(view, new ViewGroup.LayoutParams(ScreenUtils.getScreenWidth(activity) - DialogUtils.dpToPx(activity, 50), ViewGroup.LayoutParams.WRAP_CONTENT));
        WindowManager.LayoutParams lp = dialog.getWindow().getAttributes();
        lp.gravity = Gravity.CENTER;
        lp.width = ScreenUtils.getScreenWidth(activity) - DialogUtils.dpToPx(activity, 50);
        lp.height = WindowManager.LayoutParams.WRAP_CONTENT;
        // The window attributes are fetched, edited and then written back; the gravity and size
        // edits reach the window through this setAttributes call.
        dialog.getWindow().setAttributes(lp);
        return dialog;
    }


    /**
     * 居中显示的弹窗，宽度为屏幕宽度减去padding(dp)
     */
    public static Dialog createDialogWithWidth(Activity activity, View view, int padding) {
        if (isActivityUnavailable(activity)) return null;
        Dialog dialog = new Dialog(activity, R.style.my_dialog);
        // padding is in dp, not pixels; a padding of 0 gives a dialog as wide as the screen.
        dialog.setContentView(view, new ViewGroup.LayoutParams(ScreenUtils.getScreenWidth(activity) - DialogUtils.dpToPx(activity, padding), ViewGroup.LayoutParams.WRAP_CONTENT));
        WindowManager.LayoutParams lp = dialog.getWindow().getAttributes();
        lp.gravity = Gravity.CENTER;
        lp.width = ScreenUtils.getScreenWidth(activity) - DialogUtils.dpToPx(activity, padding);
        lp.height = WindowManager.LayoutParams.WRAP_CONTENT;
        dialog.getWindow().setAttributes(lp);
        return dialog;
    }

    /**
     * 宽度为屏幕宽度减去padding(dp)，按stance指定的gravity显示的弹窗
     */
    public static Dialog createDialogWithWidthAndGravity(Activity activity, View view, int padding, int stance) {
        if (isActivityUnavailable(activity)) return null;
        Dialog dialog = new Dialog(activity, R.style.my_dialog);
        dialog.setContentView(view, new ViewGroup.LayoutParams(ScreenUtils.getScreenWidth(activity) - DialogUtils.dpToPx(activity, padding), ViewGroup.LayoutParams.WRAP_CONTENT));
        WindowManager.LayoutParams lp = dialog.getWindow().getAttributes();
        // stance is any Gravity value, such as Gravity.BOTTOM, and replaces the fixed CENTER used
        // by the builders above.
        lp.gravity = stance;
        lp.width = ScreenUtils.getScreenWidth(activity) - DialogUtils.dpToPx(activity, padding);
        lp.height = WindowManager.LayoutParams.WRAP_CONTENT;
        dialog.getWindow().setAttributes(lp);
        return dialog;
    }

    /**
     * 宽度为屏幕宽度减去padding(dp)，指定高度和gravity的弹窗
     */
    public static Dialog createDialogWithSizeAndGravity(Activity activity, View view, int padding, int height, int stance) {
        if (isActivityUnavailable(activity)) return null;
        Dialog dialog = new Dialog(activity, R.style.my_dialog);
        dialog.setContentView(view, new ViewGroup.LayoutParams(ScreenUtils.getScreenWidth(activity) - DialogUtils.dpToPx(activity, padding), ViewGroup.LayoutParams.WRAP_CONTENT));
        WindowManager.LayoutParams lp = dialog.getWindow().getAttributes();
        lp.gravity = stance;
        lp.width = ScreenUtils.getScreenWidth(activity) - DialogUtils.dpToPx(activity, padding);
        // height is used as a raw window height: either pixels or a constant such as
        // WindowManager.LayoutParams.WRAP_CONTENT.
        lp.height = height;
        dialog.getWindow().setAttributes(lp);
        return dialog;
    }

    /**
     * 创建一个与屏幕同宽的Dialog
     */
    public static Dialog createDialogMatchScreenWidth(Activity activity, View view) {
        if (isActivityUnavailable(activity)) return null;
        Dialog dialog = new Dialog(activity, R.style.my_dialog);
        // Unlike the other builders, this one sets no window attributes, so gravity and window
        // width stay as the style defines them; only the content view takes the display's
        // widthPixels.
        DisplayMetrics dm = activity.getResources().getDisplayMetrics();
        dialog.setContentView(view, new ViewGroup.LayoutParams(dm.widthPixels, ViewGroup.LayoutParams.WRAP_CONTENT));
        return dialog;
    }

    /**
     * dp转px
     */
    public static int dpToPx(Context context, float dpValue) {
        float scale = context.getResources().getDisplayMetrics().density;
        // Adding 0.5 before the int cast rounds to the nearest value instead of truncating: 50dp
        // at density 2.75 is 137.5, which becomes 138 rather than 137.
        return (int) (dpValue * scale + 0.5f);
    }

    /**
     * 判断Activity是否为空、正在结束或已销毁
     */
    public static boolean isActivityUnavailable(Activity activity) {
        // The checks run in this order, and the null test must come first so that isFinishing and
        // isDestroyed are never called on null.
        if (activity == null) {
            return true;
        }
        if (activity.isFinishing()) {
            return true;
        }
        if (activity.isDestroyed()) {
            return true;
        }
        return false;
    }

}
