/*
 * Confirms a login request from a scanned QR code, which arrives as the "qrCode" intent extra. The
 * login button sends the code with the cached session token to customerScanCodeLogin behind a
 * loading dialog. A LOGIN status closes the screen, and an INVALIDATION error turns the screen
 * into a rescan prompt. In that state the same button checks the camera permission, shows a popup
 * while asking for it, then opens QRCodeScanActivity and closes this screen. The button's label is
 * the only record of which state the screen is in.
 */
package com.lanrovex.mobile.belbeza.activity;

import android.Manifest;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;

import callback.ApiCallback;

import com.lanrovex.mobile.belbeza.R;
import com.lanrovex.mobile.belbeza.module.scan.QRCodeScanActivity;
import com.lanrovex.mobile.belbeza.utils.CacheHelper;
import com.draleno.module.common.base.BaseActivity;
import com.draleno.module.rpc.BelbeZaNewApi;
import com.draleno.module.rpc.response.LanrovexApiBase;
import com.draleno.module.rpc.response.ehuodiapi.ScanLoginEntry;
import com.hjq.permissions.OnPermissionCallback;
import com.hjq.permissions.XXPermissions;

import api.RpcManager;
import popup.ImageSourcePopup;
import app.toast.ToastUtils;

import java.util.List;

import retrofit2.Call;

/**
 * @description: 扫码登录结果处理activity
 */
public class ScanLoginActivity extends BaseActivity implements View.OnClickListener {

    public LinearLayout rootLayout;
    public TextView contentText;
    public Button loginButton;
    public Button cancelButton;
    /**
     * May be null if the extra is absent; it is sent to the server as it is.
     */
    public String qrCode;//二维码

    @Override
    public boolean hasTitle() {
        return true;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_scan_login);
        initView();
    }

    private void initView() {
        setTitle("扫码结果");
        rootLayout = findViewById(R.id.rootView);
        contentText = findViewById(R.id.tv_content);
        loginButton = findViewById(R.id.btn_login);
        cancelButton = findViewById(R.id.btn_cancel);
        loginButton.setOnClickListener(this);
        cancelButton.setOnClickListener(this);

        // Read once here. A rescan starts the scanner and finishes this screen instead of updating
        // this value.
        qrCode = getIntent().getStringExtra("qrCode");
    }

    public final void scanLogin(String qrCode) {
        // Paired with dismissLoading in onFinish below.
        showLoadingDialog();
        ApiCallback<LanrovexApiBase<ScanLoginEntry>> callback = new ApiCallback<LanrovexApiBase<ScanLoginEntry>>(this) {

            @Override
            public void onFinish(Call<LanrovexApiBase<ScanLoginEntry>> call, boolean error) {
                super.onFinish(call, error);
                dismissLoading();
            }

            @Override
            public void onResult(@NonNull LanrovexApiBase<ScanLoginEntry> bean) {
                super.onResult(bean);
                if (!bean.isError()) {

                    // A success reply without a LOGIN status, for example with null data or
                    // another status, keeps the screen open and toasts the server message.
                    if (bean.getData() != null && "LOGIN".equals(bean.getData().getStatus())) {
                        finish();
                    } else {
                        ToastUtils.showToast(bean.getMessage());
                    }
                } else {
                    // Only an INVALIDATION error rewrites the screen: red message, button
                    // relabelled to rescan, cancel hidden. The server message is toasted for every
                    // error.
                    if (bean.getData() != null && "INVALIDATION".equals(bean.getData().getStatus())) {
                        contentText.setText("二维码已失效，请重新扫码登录");
                        contentText.setTextColor(getResources().getColor(R.color.red_fe3824));
                        loginButton.setText("重新扫码");
                        cancelButton.setVisibility(View.GONE);
                    }
                    ToastUtils.showToast(bean.getMessage());
                }
            }
        };
        RpcManager.getApi(BelbeZaNewApi.class).customerScanCodeLogin(CacheHelper.getCachedResult().getApp_stoken(), qrCode).enqueue(callback);

    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        if (id == R.id.btn_cancel) {
            finish();
        } else if (id == R.id.btn_login) {
            // The label set in the INVALIDATION branch is the state flag. Both strings must stay
            // identical, or the button keeps resending the expired code.
            if ("重新扫码".equals(loginButton.getText().toString())) {
                checkCameraAndScan();
            } else {
                scanLogin(qrCode);
            }
        }
    }

    /**
     * Holds the popup shown during a permission request, so both result callbacks can dismiss it.
     */
    public PopupWindow permissionPopup = null;

    /**
     * 请求相机权限
     */
    private void requestCameraPermission() {
        XXPermissions.with(this)
                .permission(Manifest.permission.CAMERA)
                .request(new OnPermissionCallback() {
                    @Override
                    public void onGranted(@NonNull List<String> permissions, boolean all) {
                        if (permissionPopup != null) {
                            permissionPopup.dismiss();
                        }
                        Intent intent = new Intent(ScanLoginActivity.this, QRCodeScanActivity.class);
                        startActivity(intent);
                        finish();
                    }

                    @Override
                    public void onDenied(@NonNull List<String> permissions, boolean never) {
                        // never is true for a permanent denial; in that case the settings page is
                        // opened in addition to the toast.
                        if (never) {
                            ToastUtils.showToast("被永久拒绝授权，请手动授予相机权限");
                            // 如果是被永久拒绝就跳转到应用权限系统设置页面
                            XXPermissions.startPermissionActivity(ScanLoginActivity.this, permissions);
                        } else {
                            ToastUtils.showToast("获取相机权限失败");
                        }
                        dismissLoading();
                        if (permissionPopup != null) {
                            permissionPopup.dismiss();
                        }
                    }
                });
    }

    private void checkCameraAndScan() {
        // Check permission
        if (ContextCompat.checkSelfPermission(ScanLoginActivity.this, Manifest.permission.CAMERA) != PackageManager.PERMISSION_GRANTED) {
            // An existing ImageSourcePopup is reused; a popup of any other type is dismissed and
            // replaced. The "photo" argument is passed as it is.
            if (permissionPopup == null || !(permissionPopup instanceof ImageSourcePopup)) {
                if (permissionPopup != null) {
                    permissionPopup.dismiss();
                }
                permissionPopup = new ImageSourcePopup(this, "photo");
            }
            // Shown over the root layout before the request starts; the grant and deny callbacks
            // dismiss it.
            permissionPopup.showAtLocation(rootLayout, Gravity.NO_GRAVITY, 0, 0);
            requestCameraPermission();
        } else {
            // Start scan
            startActivity(new Intent(this, QRCodeScanActivity.class));
            finish();
        }
    }
}
