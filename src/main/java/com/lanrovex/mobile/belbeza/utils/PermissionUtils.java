package com.lanrovex.mobile.belbeza.utils;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.PackageManager;

import androidx.core.content.ContextCompat;

import com.lanrovex.mobile.belbeza.activity.PermissionCheckActivity;

import java.util.ArrayList;

/**
 * Asks for runtime permissions through PermissionCheckActivity, which explains each refused one.
 */
public class PermissionUtils extends PermissionRequester {

    /**
     * Answers at once when every permission is already granted; otherwise the callback hears the
     * outcome when PermissionCheckActivity finishes.
     */
    public static void requestPermission(Activity activity, PermissionCallback callback, String... permissions) {
        ArrayList<String> missing = new ArrayList<>();
        for (String permission : permissions) {
            if (ContextCompat.checkSelfPermission(activity, permission) != PackageManager.PERMISSION_GRANTED) {
                missing.add(permission);
            }
        }
        if (missing.isEmpty()) {
            callback.onGranted();
            return;
        }
        setPendingCallback(callback);
        Intent intent = new Intent(activity, PermissionCheckActivity.class);
        intent.putStringArrayListExtra("permissionList", missing);
        intent.putExtra("showDialog", true);
        activity.startActivity(intent);
    }
}
