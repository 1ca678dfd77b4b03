/*
 * Keeps the signed-in owner's info as process-wide static state. isVerified answers only from
 * whatever setOwnerInfo last stored, so it reports false until owner info has been set.
 */
package com.lanrovex.mobile.belbeza.user;

import android.app.Activity;
import android.content.Intent;

import com.draleno.module.common.base.dialog.AlertDialog;
import com.draleno.module.rpc.response.ehuodiapi.NewPartyInfoEntity;
import com.lanrovex.mobile.belbeza.activity.user.UserInfoActivity;

/**
 * Real-name state of the signed-in owner: verified when authBookStatus is "1" (已认证); otherwise a
 * dialog offers to go to the user-info screen to authenticate.
 */
public class RealNameUtil {
    /**
     * Null until setOwnerInfo first runs; each later call replaces it, including with null.
     */
    private static NewPartyInfoEntity ownerInfo;

    public static void setOwnerInfo(NewPartyInfoEntity info) {
        ownerInfo = info;
    }

    public static boolean isVerified(Activity activity) {
        // Missing owner info counts as unverified, and putting the constant first makes a null
        // status give false instead of throwing.
        return ownerInfo != null && "1".equals(ownerInfo.getAuthBookStatus());
    }

    public static void showVerifyDialog(final Activity activity, String message) {
        new AlertDialog.Builder(activity)
                .title("抱歉，暂未实名认证")
                .message(message)
                .negative("取消")
                .positive("去认证")
                .positiveClick(new AlertDialog.PositiveClickListener() {
                    @Override
                    public void onClick(String what, AlertDialog dialog) {
                        // Only the 去认证 button has a handler here, and it starts UserInfoActivity
                        // from the calling activity; 取消 gets no listener.
                        activity.startActivity(new Intent(activity, UserInfoActivity.class));
                    }
                })
                .show();
    }
}
