/*
 * Answers whether any of a set of permissions is still missing. It keeps the application context,
 * so it holds no Activity.
 */
package com.draleno.module.common.CheckPermission;

import android.content.Context;

import androidx.core.content.ContextCompat;

public class PermissionsChecker {
    private final Context mContext;

    public PermissionsChecker(Context context) {
        mContext = context.getApplicationContext();
    }

    // 判断权限集合
    public boolean lacksPermissions(String... permissions) {
        for (String permission : permissions) {
            if (lacksPermission(permission)) {
                return true;
            }
        }
        return false;
    }

    // 判断是否缺少权限
    private boolean lacksPermission(String permission) {
        boolean lacks = true;
        try {
            // -1 is PackageManager.PERMISSION_DENIED; if the check throws, lacks stays true, so an
            // error counts as a missing permission.
            lacks = ContextCompat.checkSelfPermission(mContext, permission) ==
                    -1;
        } catch (Exception e) {

        }
        return lacks;
    }
}
