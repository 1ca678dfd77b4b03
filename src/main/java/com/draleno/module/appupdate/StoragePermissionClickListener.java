/*
 * Click handler for the upgrade button in the update prompt. It holds the manager, activity, entry
 * and dialog so that the two callback classes can reach them when the permission result arrives
 * later. On Android 11 and later it starts at once if all-files access is already held and
 * otherwise requests MANAGE_EXTERNAL_STORAGE. On earlier versions it requests the permission set
 * in Permissions.StartPage_PERMISSIONS.
 */
package com.draleno.module.appupdate;

import android.Manifest;
import android.app.Activity;
import android.app.Dialog;
import android.os.Build;
import android.os.Environment;
import android.view.View;

import com.draleno.module.common.CheckPermission.Permissions;
import com.draleno.module.rpc.response.ehuodiapi.AppUpdateEntry;
import com.hjq.permissions.XXPermissions;

public class StoragePermissionClickListener implements View.OnClickListener {

    public final AppUpdateManager manager;
    public final Activity activity;
    public final AppUpdateEntry entry;
    public final Dialog dialog;

    public StoragePermissionClickListener(AppUpdateManager manager, Activity activity, AppUpdateEntry entry, Dialog dialog) {
        this.manager = manager;
        this.activity = activity;
        this.entry = entry;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View v) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
            if (Environment.isExternalStorageManager()) {
                manager.beginUpdate(activity, entry);
                // The dialog is cancelled only after beginUpdate, in the same order the callbacks
                // use.
                dialog.cancel();
            } else {
                XXPermissions.with(activity)
                        .permission(Manifest.permission.MANAGE_EXTERNAL_STORAGE)
                        .request(new ManageStorageCallback(this));
            }
        } else {
            String[] permissions = Permissions.StartPage_PERMISSIONS;
            XXPermissions.with(activity).permission(permissions).request(new LegacyStorageCallback(this));
        }
    }
}
