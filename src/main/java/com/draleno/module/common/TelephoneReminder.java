/*
 * Shows a one-button alert that says the call could not be placed and asks the user to check the
 * app's permissions and dial the given number themselves; the button only dismisses it.
 */
package com.draleno.module.common;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;

public class TelephoneReminder {
    public static void showTelephone(Activity context, final String telephone) {
        AlertDialog.Builder builder = new AlertDialog.Builder(context);
        builder.setTitle("温馨提示");
        builder.setMessage("由于无法调用您手机的拨打电话，请您查看一下您是否为软件设置权限，请您自行拨打货主的电话("
                + telephone + ")");
        builder.setPositiveButton("朕知道了", new DialogInterface.OnClickListener() {
            public void onClick(DialogInterface dialog, int whichButton) {
                dialog.dismiss();
            }
        });
        builder.show();
    }
}
