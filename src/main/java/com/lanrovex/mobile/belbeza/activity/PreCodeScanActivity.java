/*
 * Gatekeeps the charging QR scanner: the device must run API 24 or later, the user must be logged
 * in, the network must be up and the current-order query must succeed. Only then is the camera
 * permission requested and MipcaActivityCapture opened with request code 100. A logged-out user is
 * sent to login while this screen registers on EventBus, continuing on LoginEvent and finishing on
 * LoginCancelEvent. The query's orderCount feeds the in-progress banners and the scanner. A
 * returned ScanOrderInfo of type SCAN_CODE opens ScanLoginActivity, and anything else opens
 * ScanResultActivity.
 */
package com.lanrovex.mobile.belbeza.activity;

import android.app.Activity;
import android.content.Intent;
import android.graphics.drawable.AnimationDrawable;
import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.lanrovex.mobile.belbeza.R;
import com.lanrovex.mobile.belbeza.activity.charge.ChargingListActivity;
import com.lanrovex.mobile.belbeza.api.OrderStatusChecker;
import com.lanrovex.mobile.belbeza.util.EventTracker;
import com.lanrovex.mobile.belbeza.util.GuestChecker;
import com.lanrovex.mobile.belbeza.util.UserSession;
import com.draleno.module.common.base.BaseActivity;
import com.draleno.module.common.base.dialog.DialogClickListener;
import com.draleno.module.common.permission.CameraPermission;
import com.draleno.module.common.permission.PermissionCallback;
import com.draleno.module.common.permission.PermissionHelper;
import com.draleno.module.common.utils.DeviceUtil;
import com.draleno.module.common.utils.ToastUtils;
import com.draleno.module.rpc.BelbeZaNewApi;
import com.draleno.module.rpc.RpcClient;
import callback.ApiCallback;
import com.draleno.module.rpc.event.login.LoginCancelEvent;
import app.model.LoginEvent;
import com.draleno.module.rpc.response.LanrovexApiBase;
import com.draleno.module.rpc.response.ehuodiapi.ChargeEquipBusinessPolicyEntry;
import com.draleno.module.rpc.response.ehuodiapi.ScanOrderInfo;
import com.zxing.MipcaActivityCapture;

import com.draleno.module.common.ToastHelper;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import retrofit2.Call;

/**
 * 预扫码页面
 */
public class PreCodeScanActivity extends BaseActivity {
    private String title;
    /**
     * Data from the last successful current-order query; its order count is copied into
     * orderCount.
     */
    private ChargeEquipBusinessPolicyEntry chargeOrder;
    private TextView titleView;
    private View finderView;
    private View disabledFinderView;
    private View orderView;
    private TextView testView;
    private TextView errorInfoView;
    private View logoView;
    private TextView orderNumView;
    private View orderAbleView;
    private View logoAbleView;
    private TextView orderNumAbleView;
    private TextView scanInfoView;
    /**
     * Number of in-progress charging orders, shown in both banners and passed to the scanner
     * intent.
     */
    private int orderCount;

    /**
     * A null orderInfo is not a login code, so it goes to ScanResultActivity.newIntent as null.
     * Both branches finish this screen, so backing out of the next screen does not return to the
     * pre-scan page.
     */
    private void handleScanResult(ScanOrderInfo orderInfo) {
        // 扫码登录
        if (orderInfo != null && "SCAN_CODE".equals(orderInfo.getScanType())) {
            Intent intent = new Intent(PreCodeScanActivity.this, ScanLoginActivity.class);
            intent.putExtra("qrCode", orderInfo.getQrCode());
            startActivity(intent);
        } else {
            startActivity(ScanResultActivity.newIntent(PreCodeScanActivity.this, orderInfo));
        }
        finish();
    }

    /**
     * Returns true only for a non-null order whose status OrderStatusChecker accepts; null input
     * gives false.
     */
    public static boolean isValidOrder(ScanOrderInfo orderInfo) {
        if (orderInfo != null && OrderStatusChecker.isValidStatus(orderInfo.getOrderStatus())) {
            return true;
        }
        return false;
    }

    /**
     * The title extra is read in onCreate but only shown once loadScanPage confirms the login; the
     * Activity parameter is the intent's context.
     */
    public static Intent createIntent(Activity intent, String title) {
        Intent intent1 = new Intent(intent, PreCodeScanActivity.class);
        intent1.putExtra("title", title);
        return intent1;
    }

    /**
     * Reached from checkLogin and from onLogin. If the user is still not logged in, the screen
     * finishes and neither the title nor the order query is set up.
     */
    private void loadScanPage() {
        if (GuestChecker.isLoggedIn()) {
        } else {
            finish();
            return;
        }
        titleView.setText(title);
        queryOrder();
    }

    /**
     * EventBus registration happens only on the logged-out path; it is what lets onLogin and
     * onLoginCancel receive the login outcome, and onDestroy undoes it.
     */
    private void checkLogin() {
        if (GuestChecker.isLoggedIn()) {
            loadScanPage();
        } else {
            GuestChecker.startLogin(this);
            EventBus.getDefault().register(this);
        }
    }

    /**
     * Granting the camera opens the scanner; denying it shows a toast and closes the screen, so
     * the scanner is never reached without the permission.
     */
    private void requestCameraPermission() {
        PermissionHelper.with(this).permissions(CameraPermission.PERMISSIONS)
                .callback(new PermissionCallback() {
                    @Override
                    public void onGranted() {
                        openScanner();
                    }

                    @Override
                    public void onDenied() {
                        ToastUtils.showToast("请您打开相机的权限，否则无法拍照", false);
                        finish();
                    }
                }).request();
    }

    /**
     * Runs the current-order query, which must succeed before the camera permission is requested.
     */
    private void queryOrder() {
        // Offline, the disabled finder and the error text are shown and no request is sent; the
        // screen stays open until the user leaves.
        if (!DeviceUtil.isNetworkAvailable(this)) {
            finderView.setVisibility(View.GONE);
            disabledFinderView.setVisibility(View.VISIBLE);
            scanInfoView.setVisibility(View.VISIBLE);
            orderView.setVisibility(View.GONE);
            errorInfoView.setText("当前无网络，请检查网络");
            return;
        }
        // The failure path only does the base ApiCallback handling, so the screen stays open with
        // the finder still in its initial state.
        ApiCallback<LanrovexApiBase<ChargeEquipBusinessPolicyEntry>> currentOrderCallback = new ApiCallback<LanrovexApiBase<ChargeEquipBusinessPolicyEntry>>(this) {
            @Override
            public void onFailed(Call<LanrovexApiBase<ChargeEquipBusinessPolicyEntry>> call, boolean isDisplayResultMsg) {
                super.onFailed(call, isDisplayResultMsg);
            }

            @Override
            public void onSuccess(@NonNull LanrovexApiBase<ChargeEquipBusinessPolicyEntry> scanOrderInfoApiResponse) {
                super.onSuccess(scanOrderInfoApiResponse);
                // A response flagged as an error, or one without data, shows the server message
                // and closes the screen instead of opening the camera.
                if (scanOrderInfoApiResponse.isError() || null == scanOrderInfoApiResponse.getData()) {
                    ToastHelper.show(scanOrderInfoApiResponse.getMessage());
                    PreCodeScanActivity.this.finish();
                } else {
                    chargeOrder = scanOrderInfoApiResponse.getData();
                    orderCount = chargeOrder.getOrdercount();
                    // Both banner variants get the same text, for example an orderCount of 2 reads
                    // as two charging orders in progress.
                    orderNumView.setText("你有" + orderCount + "笔充电订单\n正在进行中...");
                    orderNumAbleView.setText("你有" + orderCount + "笔充电订单\n正在进行中...");
                    finderView.setVisibility(View.VISIBLE);
                    disabledFinderView.setVisibility(View.GONE);
                    requestCameraPermission();
                }
            }
        };
        // Uses the session token, which the login check in loadScanPage has already required.
        RpcClient.create(BelbeZaNewApi.class).currentOrder(UserSession.getLoginInfo().getToken()).enqueue(currentOrderCallback);
    }

    private void openScanner() {
        // Request code 100 is the one onActivityResult matches. The scanner also receives the
        // token, orderCount and the user's mobile, real name and partyId; the 0 enter animation
        // avoids a transition into the camera.
        startActivityForResult(MipcaActivityCapture.createStartIntent(PreCodeScanActivity.this, UserSession.getLoginInfo().getToken(), true, orderCount, UserSession.getUserDetail().getMobile(), UserSession.getUserDetail().getRealName(), UserSession.getUserDetail().getPartyId()), 100);
        overridePendingTransition(0, R.anim.activity_none);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        try {
            // Only a successful result with data from code 100 is handled as a scan. Code 123
            // re-runs the login check, and every other result, including a cancelled scan, closes
            // this screen.
            if (requestCode == 100 &&
                    resultCode == Activity.RESULT_OK && data != null) {
                EventTracker.getInstance().track("HomePage_TopBarCodeScanningCharging_SweepElectricPile_Ck");
                // The scanner returns the order under the ScanOrderInfo class's full name as the
                // extra key.
                ScanOrderInfo orderInfo = (ScanOrderInfo) data.getSerializableExtra(ScanOrderInfo.class.getName());
                handleScanResult(orderInfo);
            } else if (requestCode == 123) {
                // 登录页返回
                checkLogin();
            } else {
                finish();
            }
        } catch (Exception ex) {
        }
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_pre_code_scan);
        // Read before any view setup; it is applied to titleView only after the login check
        // passes.
        title = getIntent().getStringExtra("title");
        titleView = findViewById(R.id.tvCodeScanTitle);
        finderView = findViewById(R.id.view_finder_view);
        disabledFinderView = findViewById(R.id.view_finder_view_disabled);
        findViewById(R.id.go_back).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });
        orderAbleView = findViewById(R.id.view_order_able);
        logoAbleView = findViewById(R.id.view_logo_able);
        orderNumAbleView = findViewById(R.id.tv_scan_order_num_able);
        testView = (TextView) findViewById(R.id.tv_test);
        errorInfoView = (TextView) findViewById(R.id.tv_error_info);
        scanInfoView = (TextView) findViewById(R.id.tvCodeScanInfo1);
        orderNumView = findViewById(R.id.tv_scan_order_num);
        orderView = findViewById(R.id.view_order);
        orderView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivity(new Intent(PreCodeScanActivity.this, ChargingListActivity.class));
            }
        });
        orderAbleView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivity(new Intent(PreCodeScanActivity.this, ChargingListActivity.class));
            }
        });
        logoView = findViewById(R.id.view_logo);
        // The logo's background animation is started only when it is present and not already
        // running.
        final AnimationDrawable animationDrawable = (AnimationDrawable) logoView.getBackground();
        if (null != animationDrawable && !animationDrawable.isRunning()) {
            animationDrawable.start();
        }

        // Below API 24, a single-button notice is shown instead. Only its cancel listener finishes
        // the screen, while the confirm listener does nothing.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            checkLogin();
        } else {
            new DialogClickListener.DialogBuilder(this)
                    .setMessage("扫码功能最低支持Android7.0版本")
                    .setButtonText("我知道了")
                    .singleButton()
                    .setConfirmListener(new DialogClickListener.ConfirmListener() {
                        @Override
                        public void onClick(String dialogTag, DialogClickListener dialog) {
                        }
                    })
                    .setCancelListener(new DialogClickListener.CancelListener() {
                        @Override
                        public void onClick(String dialogTag, DialogClickListener dialog) {
                            finish();
                        }
                    })
                    .show();
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // The check is needed because registration only happens when login was required, and
        // unregistering an unregistered subscriber is not allowed.
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
    }

    /**
     * Delivered on the main thread because loadScanPage updates views; it re-checks the login
     * before querying.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onLogin(LoginEvent event) {
        loadScanPage();
    }

    /**
     * Closes the screen when the user backs out of login, since no scan can proceed without a
     * token.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onLoginCancel(LoginCancelEvent event) {
        finish();
    }
}
