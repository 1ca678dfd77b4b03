/*
 * Static helpers that show a re-login prompt over the activity reported by ActivityLifecycle and
 * send the user to the verification-code login screen. currentDialog holds one prompt at a time:
 * showReloginDialog dismisses any visible one before building its replacement, and dismissDialog
 * closes it from elsewhere.
 */
package ui.dialog;

import android.app.Dialog;
import android.content.Intent;

import com.lanrovex.mobile.belbeza.R;
import com.lanrovex.mobile.belbeza.activity.VCodeLoginActivity;
import com.lanrovex.mobile.belbeza.utils.LoginChecker;
import com.draleno.module.common.ActivityLifecycle;
import com.draleno.module.common.base.BaseApplication;
import com.draleno.module.common.base.dialog.AlertDialog;

public class ReloginDialogs {


    /**
     * Shared by all callers; the click handlers also dismiss through this field.
     */
    public static AlertDialog currentDialog;

    public ReloginDialogs() {
    }


    public static void reset(){
    }

    public static void dismissDialog(){
        if (currentDialog != null && currentDialog.isShowing()){
            currentDialog.dismiss();
        }
    }

    /**
     * Does nothing when there is no current activity. CLEAR_TOP removes activities above an
     * existing login screen, and FromHomeIntent is always true.
     */
    public static void gotoLoginActivity(){
        if(ActivityLifecycle.getInstance().getMactivity() != null){
            Intent intent = VCodeLoginActivity.createPlainIntent(
                    ActivityLifecycle.getInstance().getMactivity());
            intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
            intent.putExtra("FromHomeIntent", true);
            ActivityLifecycle.getInstance().getMactivity().startActivity(intent);
        }
    }

    /**
     * Has no null check: any exception, including one from a missing activity, is caught and
     * ignored, so the call never throws.
     */
    public static void gotoLoginActivitySafely(){
        try {
            Intent intent = VCodeLoginActivity.createPlainIntent(
                    ActivityLifecycle.getInstance().getMactivity());
            intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
            intent.putExtra("FromHomeIntent", true);
            ActivityLifecycle.getInstance().getMactivity().startActivity(intent);
        }catch (Exception e){}
    }

    /**
     * The positive button goes to login; the negative button logs out when an activity exists.
     * Both then dismiss the static field, not the listener's currentDialog parameter, which
     * shadows it.
     */
    public static void showReloginDialog() {
        if (ReloginDialogs.currentDialog != null && ReloginDialogs.currentDialog.isShowing()) {
            ReloginDialogs.currentDialog.dismiss();
        }
        ReloginDialogs.currentDialog = null;

        String errInfo = BaseApplication.getInstance().getString(R.string.relogin_failuer_info);
        // Building the prompt needs the current activity as its context.
        ReloginDialogs.currentDialog =  new AlertDialog.Builder(ActivityLifecycle.getInstance().getMactivity())
                .message(errInfo)
                .positive("重新登录")
                .positiveClick(new AlertDialog.PositiveClickListener() {
                    @Override
                    public void onClick(String what, AlertDialog currentDialog) {
                        gotoLoginActivitySafely();
                        ReloginDialogs.currentDialog.dismiss();
                    }
                })
                .negativeClick(new AlertDialog.NegativeClickListener() {
                    @Override
                    public void onClick(String what, AlertDialog currentDialog) {
                        if (ActivityLifecycle.getInstance().getMactivity() != null) {
                            LoginChecker.logout(ActivityLifecycle.getInstance().getMactivity());
                        }
                        ReloginDialogs.currentDialog.dismiss();
                    }
                }).show();
    }

}
