/*
 * Opens the camera through CaptureHelper and returns the photo's path to the caller. The first
 * onResume starts the capture. The captureLaunched flag, also set when the activity is recreated,
 * keeps later resumes from starting it again. The pending photo file is saved in the
 * instance-state Bundle and restored into CaptureHelper in onCreate and onRestoreInstanceState, so
 * a result arriving after recreation can still find it.
 */
package com.draleno.photoGraph;

import android.content.Intent;
import android.content.res.Configuration;
import android.os.Bundle;

import androidx.annotation.NonNull;

import com.draleno.module.common.CheckPermission.PermissionReq;
import com.draleno.module.common.CheckPermission.PermissionResult;
import com.draleno.module.common.CheckPermission.Permissions;
import com.draleno.module.common.base.BaseActivity;

import java.io.File;
import java.io.Serializable;

import camera.CaptureHelper;
import app.toast.ToastUtils;

public class CapturePhotoActivity extends BaseActivity {
    public CaptureHelper captureHelper = new CaptureHelper(this);
    /**
     * Bundle key under which the pending photo File is saved as a Serializable.
     */
    public static final String restoreKey = "extra_restore_photo";
    public File restoredPhoto;
    private boolean captureLaunched;

    /**
     * Used by the permission callback; init starts the capture.
     */
    public static void startCapture(CapturePhotoActivity activity) {
        activity.init();
    }


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // A non-null bundle means the activity is being recreated, so the capture counts as
        // already launched.
        captureLaunched = savedInstanceState != null;
        if (savedInstanceState != null) {
            Serializable serializable = savedInstanceState.getSerializable(restoreKey);
            restoredPhoto = (File) serializable;
            if (restoredPhoto != null) {
                captureHelper.setPhotoFile(restoredPhoto);
            }
        }

    }

    private void requestCameraPermission() {
        // Granting starts the capture; denying shows a toast and closes the activity. The answer
        // arrives through onRequestPermissionsResult.
        PermissionReq.with(this)
                .permissions(Permissions.CAMERA)
                .result(new PermissionResult() {
                    @Override
                    public void onGranted() {
                        startCapture(CapturePhotoActivity.this);
                    }

                    @Override
                    public void onDenied() {
                        ToastUtils.showToast("请您打开相机的权限，否则无法拍照");
                        CapturePhotoActivity.this.finish();
                    }
                })
                .request();
    }


    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    @Override
    public void onPause() {
        super.onPause();
    }

    @Override
    public void onResume() {
        super.onResume();
        // takePhoto runs only on the first resume; later resumes, including returning from the
        // camera, do not launch it again.
        if (!captureLaunched) {
            captureLaunched = true;
            init();
        }
    }


    /**
     * 启动拍照
     */
    private void init() {
        captureHelper.takePhoto();
    }


    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {

        // With this request code, RESULT_OK and a file, the path goes under photoFile_new when the
        // type extra matches the checked value, or under photoFile otherwise. A null file returns
        // without finishing. Any other code or result reaches super and finishes without
        // setResult, so the caller gets the default canceled result.
        if (requestCode == CaptureHelper.REQUEST_CODE) {
            if (resultCode == RESULT_OK && captureHelper != null) {
                File photoFile = captureHelper.getPhotoFile();
                if (photoFile != null) {
                    Intent i = new Intent();
                    if ("ticket".equals(getIntent().getStringExtra("type"))) {
                        i.putExtra("photoFile_new", photoFile.getAbsolutePath());
                    } else {
                        i.putExtra("photoFile", photoFile.getAbsolutePath());
                    }
                    setResult(RESULT_OK, i);
                    finish();
                }
                return;
            }
        }
        super.onActivityResult(requestCode, resultCode, data);
        finish();
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        // The pending file is saved every time the state is saved.
        if (captureHelper.getPhotoFile() != null) {
            restoredPhoto = captureHelper.getPhotoFile();
            if (restoredPhoto != null) {
                outState.putSerializable(restoreKey, restoredPhoto);
            }
        }
    }

    @Override
    public void onRestoreInstanceState(Bundle savedInstanceState) {
        super.onRestoreInstanceState(savedInstanceState);
        // A bundle saved without a file yields null, leaving CaptureHelper as it was.
        Serializable serializable = savedInstanceState.getSerializable(restoreKey);
        restoredPhoto = (File) serializable;
        if (restoredPhoto != null) {
            captureHelper.setPhotoFile(restoredPhoto);
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode,
                                           @NonNull String[] permissions,
                                           @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Passes the result to PermissionReq, which issued the request in requestCameraPermission.
        PermissionReq.onRequestPermissionsResult(requestCode, permissions, grantResults);
    }
}
