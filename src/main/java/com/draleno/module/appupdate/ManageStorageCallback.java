/*
 * Handles the result of the MANAGE_EXTERNAL_STORAGE request made on Android 11 and later. If it is
 * denied, it shows a toast and opens the settings page. If it is granted, it starts the update
 * through the listener's manager and then cancels the prompt dialog.
 */
package com.draleno.module.appupdate;

import android.widget.Toast;

import com.draleno.module.common.ToastCompat;
import com.hjq.permissions.OnPermissionCallback;
import com.hjq.permissions.XXPermissions;

import java.util.List;

public class ManageStorageCallback implements OnPermissionCallback {

    public final StoragePermissionClickListener listener;

    public ManageStorageCallback(StoragePermissionClickListener listener) {
        this.listener = listener;
    }

    @Override
    public void onDenied(List<String> permissions, boolean all) {
        ToastCompat.show(listener.activity, "请到设置里打开文件存储全权限", Toast.LENGTH_SHORT);
        XXPermissions.startPermissionActivity(listener.manager.context, permissions);
    }

    @Override
    public void onGranted(List<String> permissions, boolean all) {
        // Only one permission is requested, so the all flag is not checked here.
        listener.manager.beginUpdate(listener.activity, listener.entry);
        listener.dialog.cancel();
    }
}
