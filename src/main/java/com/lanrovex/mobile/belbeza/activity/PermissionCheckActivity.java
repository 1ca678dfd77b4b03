/*
 * Requests the runtime permissions named in the intent and reports the outcome to the callback
 * held by PermissionRequester. onCreate asks for all of them at once. The result handler collects
 * the denied ones and, depending on the showDialog extra, either shows one explanatory dialog per
 * denied permission or opens the app's system settings page. Every path ends in finish(), which is
 * overridden to invoke the pending callback and then clear it.
 */
package com.lanrovex.mobile.belbeza.activity;

import android.annotation.SuppressLint;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Bundle;
import android.provider.Settings;

import androidx.annotation.NonNull;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.FragmentActivity;

import com.lanrovex.mobile.belbeza.utils.PermissionRequester;
import com.lanrovex.mobile.belbeza.utils.PermissionUtil;

import java.util.ArrayList;
import java.util.List;

public class PermissionCheckActivity extends FragmentActivity {
    /**
     * Set true only when the request result grants every permission; finish() uses it to choose
     * between onGranted and onDenied.
     */
    boolean granted = false;
    private List<String> permissions;
    private boolean showDialog;
    /**
     * The two request codes let the result callbacks tell the permission request apart from the
     * return from settings.
     */
    private static final int permissionRequestCode = 32;
    private static final int settingsRequestCode = 33;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        permissions = getIntent().getStringArrayListExtra("permissionList");
        showDialog = getIntent().getBooleanExtra("showDialog", false);
        // With nothing to ask for, the activity closes at once.
        if (permissions == null || permissions.isEmpty()) {
            finish();
            return;
        }
        ActivityCompat.requestPermissions(this, permissions.toArray(new String[0]), permissionRequestCode);
    }

    @SuppressLint("Override")
    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] nativePermissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, nativePermissions, grantResults);
        if (requestCode == PermissionCheckActivity.permissionRequestCode) {
            // An empty or mismatched result, such as from an interrupted request, goes to the else
            // branch, where the whole requested list is treated as denied.
            if (nativePermissions.length == grantResults.length && grantResults.length > 0) {
                List<String> denied = new ArrayList<>();
                // Results line up with the names by index. For example, [GRANTED, DENIED] for
                // [CAMERA, LOCATION] gives denied = [LOCATION].
                for (int i = 0; i < grantResults.length; i++) {
                    if (grantResults[i] != PackageManager.PERMISSION_GRANTED) {
                        denied.add(nativePermissions[i]);
                    }
                }
                if (denied.size() > 0) {
                    // 有权限未授予：弹框提示或者引导用户去设置页面
                    if (showDialog) {
                        showPermissionDialog(denied);
                    } else {
                        openAppSettings();
                    }
                } else {
                    granted = true;
                    finish();
                }
            } else {
                // 弹框逐个移除列表项，传入副本以保留完整的申请列表
                if (showDialog) {
                    showPermissionDialog(new ArrayList<>(permissions));
                } else {
                    openAppSettings();
                }
            }
        }
    }

    /**
     * 展示权限申请提示框
     */
    private void showPermissionDialog(final List<String> denied) {
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        builder.setTitle("权限申请");
        // Each dialog removes and explains the first entry, so the caller's list shrinks by one
        // per dialog.
        builder.setMessage(PermissionUtil.messagesByPermission.get(denied.remove(0)));
        builder.setPositiveButton("去设置", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                openAppSettings();
            }
        }).setNegativeButton("取消", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                // Cancel shows the next remaining permission; after the last one, the activity
                // finishes as denied. "去设置" skips the rest and waits for the settings result.
                if (denied.size() > 0) {
                    // 继续提示下一个未授予的权限
                    showPermissionDialog(denied);
                } else {
                    // 申请失败
                    granted = false;
                    finish();
                }
            }
        });
        // Not cancelable, so every path ends either in the settings page or in finish().
        builder.setCancelable(false);
        builder.create();
        builder.show();
    }

    private void openAppSettings() {
        Intent intent = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
        intent.setData(Uri.fromParts("package", getPackageName(), null));
        startActivityForResult(intent, settingsRequestCode);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == PermissionCheckActivity.settingsRequestCode) {
            // Permissions are checked again because the user may have changed them in settings:
            // granted when every one now holds, else finish() reports the ones still missing.
            granted = true;
            for (String permission : permissions) {
                if (ContextCompat.checkSelfPermission(this, permission)
                        != PackageManager.PERMISSION_GRANTED) {
                    granted = false;
                    break;
                }
            }
            finish();
        }
    }

    @Override
    public void finish() {
        // The callback is cleared afterwards, so a repeated finish() does not invoke it again.
        super.finish();
        PermissionRequester.PermissionCallback callback = PermissionRequester.getPendingCallback();
        if (callback != null) {
            if (granted) {
                callback.onGranted();
            } else {
                // The denied list is rebuilt from the current system state, so it also reflects
                // changes made in settings.
                List<String> denied = new ArrayList<>();
                for (String permission : permissions != null ? permissions : new ArrayList<String>()) {
                    if (ContextCompat.checkSelfPermission(this, permission)
                            != PackageManager.PERMISSION_GRANTED) {
                        denied.add(permission);
                    }
                }
                callback.onDenied(denied);
            }
        }
        PermissionRequester.setPendingCallback(null);
    }
}
