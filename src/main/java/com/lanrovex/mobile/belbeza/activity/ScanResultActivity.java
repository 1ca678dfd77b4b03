/*
 * Shows the details and time-of-day prices of a scanned charging connector, then starts a charge
 * session on it. onCreate reads the ScanOrderInfo from the intent and fills the views. onResume
 * queries the charge account balance. The start button is enabled only while the agreement box is
 * checked. Tapping it fetches the verification types and shows a picker, and the chosen values are
 * stored in the verify fields before startCharge posts the start request. That request either
 * opens the charge-starting screen or maps an error code to a dialog or toast. The verify fields
 * are shared: the picker and VerifyCodeEvent write them, and startCharge reads them.
 */
package com.lanrovex.mobile.belbeza.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.lanrovex.mobile.belbeza.R;
import com.lanrovex.mobile.belbeza.activity.charge.ChargeStartingActivity;
import com.lanrovex.mobile.belbeza.util.EventTracker;
import com.lanrovex.mobile.belbeza.util.FormatUtils;
import com.lanrovex.mobile.belbeza.util.PriceUtils;
import com.lanrovex.mobile.belbeza.util.RuleDialog;
import com.lanrovex.mobile.belbeza.util.UserSession;
import com.lanrovex.mobile.belbeza.widget.picker.StationPickerDialog;
import com.draleno.module.common.base.BaseActivity;
import com.draleno.module.common.base.dialog.DialogClickListener;
import com.draleno.module.rpc.BelbeZaNewApi;
import com.draleno.module.rpc.RpcClient;
import callback.ApiCallback;
import com.draleno.module.rpc.response.ApiResponse;
import com.draleno.module.rpc.entity.charge.ChargeStartParams;
import com.draleno.module.rpc.entity.charge.VerifyCodeEvent;
import com.draleno.module.rpc.response.LanrovexApiBase;
import app.charge.model.AccountBalance;
import com.draleno.module.rpc.response.ehuodiapi.ConnectorInfo;
import com.draleno.module.rpc.response.ehuodiapi.PolicyInfo;
import com.draleno.module.rpc.response.ehuodiapi.ScanOrderInfo;
import com.draleno.module.rpc.response.ehuodiapi.VerifyTypeInfo;
import com.draleno.module.titlebar.TitleBar;
import com.draleno.module.common.utils.ToastUtils;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

import java.util.ArrayList;
import java.util.List;

import retrofit2.Call;

public class ScanResultActivity extends BaseActivity implements View.OnClickListener {

    /**
     * Intent extra key, the fully qualified class name of ScanOrderInfo; newIntent writes it and
     * onCreate reads it, so both must use this same constant.
     */
    private static final String scanResultExtra = ScanOrderInfo.class.getName();

    private FrameLayout parentView;
    private TextView powerStationName;
    private TextView connectorId;
    private TextView connectorTypeName;
    private TextView voltages;
    private TextView nationalStandardName;
    private TextView power;
    private LinearLayout policyInfoContainer;

    private LinearLayout chargeLayout;

    private View startChargeButton;
    private ProgressBar loadingBar;

    private CheckBox agreementCheckBox;
    private TextView startText;

    private ScanOrderInfo scanResult;

    /**
     * Sent with every start request. It is written both by the picker selection and by
     * VerifyCodeEvent, so whichever arrives last is what startCharge sends.
     */
    String verifyCode;

    /**
     * Kept so the restart dialog can re-send the start request with the type chosen in the picker.
     */
    String verifyType;

    /**
     * Set only by the picker selection and passed unchanged into the start request.
     */
    String verifyExtra;

    /**
     * Set only by the picker selection and passed unchanged into the start request.
     */
    String verifyTag;


    private String balanceText;

    private double balance;
    /**
     * Cleared and refilled with the latest verification types each time the query returns a
     * non-empty list.
     */
    private List<VerifyTypeInfo> policyList = new ArrayList<>();


    /**
     * onCreate reads the object back with getSerializableExtra under the same key and finishes
     * immediately if it is missing.
     */
    public static Intent newIntent(Activity activity, ScanOrderInfo scanResult) {
        Intent in = new Intent(activity, ScanResultActivity.class);
        in.putExtra(scanResultExtra, scanResult);
        return in;
    }

    /**
     * The error code is used as the dialog title, and onConfirm routes on that title, so the title
     * must stay exactly the code. cancelButtonName becomes the cancel text, which triggers no
     * action here; negativeButtonName becomes the confirm text.
     */
    private void showErrorDialog(String code, String message, String cancelButtonName, String negativeButtonName) {
        new DialogClickListener.DialogBuilder(this)
                .setTitle(code)
                .setMessage(message)
                .setConfirmText(negativeButtonName)
                .setCancelText(cancelButtonName)
                .setListener(new DialogClickListener.ConfirmListener() {
                    @Override
                    public void onConfirm(String title, DialogClickListener dialog) {
                        if (ErrorCodes.restartCode.equals(title)) {
                            // Re-sends the request with the stored verifyType, and startCharge
                            // again reads the stored verifyCode, verifyExtra and verifyTag.
                            startCharge(verifyType);
                        } else if (ErrorCodes.preCodeScanCode.equals(title)) {
                            startActivity(PreCodeScanActivity.createIntent(ScanResultActivity.this, "扫码充电"));
                            // Finishing removes this screen, so backing out of the new scan screen
                            // does not return to a stale result.
                            ScanResultActivity.this.finish();
                        } else if (ErrorCodes.balanceInsufficientCode.equals(title)) {//余额不足提示充值

                            // This screen stays open, so returning from recharge runs onResume and
                            // reloads the balance.
                            startActivity(RechargeActivity.createIntent(ScanResultActivity.this));
                        }
                    }

                }).show();
    }

    /**
     * Blocks further taps while a start request is in flight, so one tap cannot queue duplicate
     * requests; resetChecking undoes this on the error paths.
     */
    private void showChecking() {
        loadingBar.setVisibility(View.VISIBLE);
        startChargeButton.setClickable(false);
        startText.setText("电桩检测中...");
    }

    private void resetChecking() {
        loadingBar.setVisibility(View.GONE);
        startChargeButton.setClickable(true);
        startText.setText("开始充电");
    }

    /**
     * Does nothing when there is no scan result or no chargeTarget. type is the chosen
     * verification type, and it only changes how an insufficient balance is reported.
     */
    private void startCharge(String type) {
        if (scanResult != null && scanResult.chargeTarget != null) {
            ApiCallback<ApiResponse<ScanOrderInfo>> getStartCharge = new ApiCallback<ApiResponse<ScanOrderInfo>>(this) {

                @Override
                public void onResponse(@NonNull ApiResponse<ScanOrderInfo> response) {
                    super.onResponse(response);
                    // Every named-code branch also requires a non-empty message. A failure with an
                    // empty message, or success with null data, falls to the last branch, which
                    // still calls resetChecking.
                    if (response.isFailed() || response.getData() == null) {


                        if (ErrorCodes.restartCode.equals(response.getCode()) && !TextUtils.isEmpty(response.getMessage())) {
                            resetChecking();
                            showErrorDialog(response.getCode(), "充电请求失败, 请点击“重新\n启动”再次尝试", "", "重新启动");
                        } else if (ErrorCodes.preCodeScanCode.equals(response.getCode()) && !TextUtils.isEmpty(response.getMessage())) {
                            resetChecking();
                            showErrorDialog(response.getCode(), "该电桩异常, 请点击“重新扫码”\n选择其它电桩进行扫码充电", "", "重新扫码");
                        } else if (ErrorCodes.balanceInsufficientCode.equals(response.getCode()) && !TextUtils.isEmpty(response.getMessage())) {
                            resetChecking();
                            // For example, with balanceInsufficientCode and type "COMPANY" only a
                            // toast appears. Any other type shows a dialog whose confirm button
                            // leads to RechargeActivity.
                            if ("COMPANY".equals(type)) {
                                ToastUtils.show("企业电卡余额不足");
                            } else {
                                showErrorDialog(response.getCode(), "余额不足请充值", "暂不充值", "去充值");
                            }
                        } else if (ErrorCodes.unsupportedQrCode.equals(response.getCode()) && !TextUtils.isEmpty(response.getMessage())) {
                            resetChecking();
                            Toast.makeText(ScanResultActivity.this, "不支持的二维码", Toast.LENGTH_SHORT).show();
                        } else if (ErrorCodes.failedCode.equals(response.getCode()) && !TextUtils.isEmpty(response.getMessage())) {
                            resetChecking();
                            Toast.makeText(ScanResultActivity.this, response.getMessage(), Toast.LENGTH_SHORT).show();
                        } else if (ErrorCodes.gunNotFoundCode.equals(response.getCode()) && !TextUtils.isEmpty(response.getMessage())) {
                            resetChecking();
                            Toast.makeText(ScanResultActivity.this, "未查询到枪口，启动失败", Toast.LENGTH_SHORT).show();
                        } else if (ErrorCodes.idRequiredCode.equals(response.getCode()) && !TextUtils.isEmpty(response.getMessage())) {//两者必须随便输一个
                            resetChecking();
                            Toast.makeText(ScanResultActivity.this, "二维码或者桩企ID/枪口ID任选其一必须输入", Toast.LENGTH_SHORT).show();
                        } else {
                            resetChecking();
                            if (response.isFailed() && !TextUtils.isEmpty(response.getMessage())) {
                                Toast.makeText(ScanResultActivity.this, response.getMessage(), Toast.LENGTH_SHORT).show();
                            }
                        }


                        return;
                    }

                    // The launch parameters come from the response; the connector info falls back
                    // to the scanned scanResult when the response carries none.
                    ScanOrderInfo cResult = response.getData();
                    ConnectorInfo connector = cResult.getConnectorInfo() != null ? cResult.getConnectorInfo() : scanResult.getConnectorInfo();


                    ChargeStartParams chargeInfo = new ChargeStartParams();
                    // Despite the variable name, this holds the power station name and is passed
                    // to setPowerStationName.
                    String powerStationCode = connector != null ? connector.getPowerStationName() : null;
                    String orderNo = cResult.getOrderNo();
                    chargeInfo.setStationId(cResult.getStationId());
                    chargeInfo.setOrderNo(orderNo);


                    chargeInfo.setPowerStationName(powerStationCode);

                    chargeInfo.setPileCode(cResult.getPileCode());


                    chargeInfo.setConnectorId(connector != null ? connector.getConnectorId() : null);

                    startActivity(ChargeStartingActivity.createIntent(ScanResultActivity.this, chargeInfo));
                    // Finishing keeps back navigation from the charging screen from returning to
                    // this preview; resetChecking is never called on this path.
                    ScanResultActivity.this.finish();
                }

                @Override
                public void onFinish(Call<ApiResponse<ScanOrderInfo>> call, boolean isCache) {
                    super.onFinish(call, isCache);
                }

            };

            // Switched to the checking state before enqueueing, so the button is already locked
            // when the response arrives.
            showChecking();

            BelbeZaNewApi api = RpcClient.create(BelbeZaNewApi.class);
            String token = UserSession.getInstance().getToken();
            // Arguments come from the scanned chargeTarget, the session token, the scan type, the
            // chosen type and the stored verify fields. verifyCode here may already have been
            // replaced by a VerifyCodeEvent.
            Call<ApiResponse<ScanOrderInfo>> call = api.queryStartCharge(scanResult.chargeTarget.qrCode, scanResult.chargeTarget.operatorId, scanResult.chargeTarget.connectorId, token, scanResult.getScanType(), type, this.verifyCode, verifyExtra, verifyTag);
            call.enqueue(getStartCharge);
        }
    }

    /**
     * Returns early when canContinue is false. Missing connector info leaves every view untouched,
     * and a null policy list leaves the existing price rows in place.
     */
    private void fillScanResult(ScanOrderInfo resultInfo) {

        if (!this.canContinue()) {
            return;
        }


        ConnectorInfo chargerInfo = resultInfo.getConnectorInfo();
        if (chargerInfo == null) {
            return;
        }
        FormatUtils.setText(powerStationName, chargerInfo.getPowerStationName());
        FormatUtils.setText(connectorId, chargerInfo.getConnectorId());

        FormatUtils.setText(connectorTypeName, chargerInfo.getConnectorTypeName());
        FormatUtils.setTextWithUnit(voltages, chargerInfo.getVoltage(), "V");

        FormatUtils.setText(nationalStandardName, chargerInfo.getNationalStandardName());
        FormatUtils.setTextWithAffix(power, "", chargerInfo.getPower(), " kw");

        List<PolicyInfo> policyInfos = resultInfo.getPolicyInfos();
        if (policyInfos == null) {
            return;
        }
        // Cleared before adding rows so that a second fill does not duplicate the price list.
        policyInfoContainer.removeAllViews();

        for (int i = 0; i < policyInfos.size(); i++) {
            PolicyInfo item = policyInfos.get(i);
            View policyInfoView = LayoutInflater.from(this).inflate(R.layout.list_item_policyinfo, null);
            TextView startTime = (TextView) policyInfoView.findViewById(R.id.StartTime);
            TextView elecPrice = (TextView) policyInfoView.findViewById(R.id.ElecPrice);
            TextView sevicePrice = (TextView) policyInfoView.findViewById(R.id.SevicePrice);

            // start time comes as HHmmss, shown as HH:mm
            String time = item.getStartTime();
            // For example, "083000" becomes "08:30". A null value or one shorter than six
            // characters leaves the row's layout default text.
            if (time != null && time.length() >= 6) {
                String formatted = time.substring(0, 2) + ":" + time.substring(2, 4);
                startTime.setText(formatted);
            }

            // Empty prices are skipped, leaving the default text from the row layout.
            if (!TextUtils.isEmpty(item.getElecPrice())) {
                elecPrice.setText(PriceUtils.format(item.getElecPrice()) + "元/度");
            }

            if (!TextUtils.isEmpty(item.getServicePrice())) {
                sevicePrice.setText(PriceUtils.format(item.getServicePrice()) + "元/度");
            }

            // Only the last row hides its divider; with three policies, that is the row at i == 2.
            if (i == policyInfos.size() - 1) {
                policyInfoView.findViewById(R.id.divider_line).setVisibility(View.GONE);
            }

            policyInfoContainer.addView(policyInfoView);

        }
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_scan_result);
        // Registered before the null-extra check, so an early finish still leaves a registration
        // that onDestroy unregisters.
        EventBus.getDefault().register(this);
        this.setTitle("扫码结果");
        this.getTitleBar().setOnTitleBarLeftClickedListener(new TitleBar.OnLeftClickListener() {
            @Override
            public void onLeftClicked(View v) {
                onBackPressed();
            }
        });

        parentView = (FrameLayout) findViewById(R.id.parentView);
        powerStationName = (TextView) findViewById(R.id.tv_powerstationname);
        connectorId = (TextView) findViewById(R.id.connectorid);
        connectorTypeName = (TextView) findViewById(R.id.connectortypename);
        voltages = (TextView) findViewById(R.id.voltages);
        nationalStandardName = (TextView) findViewById(R.id.nationalstandardname);

        power = (TextView) findViewById(R.id.power);
        policyInfoContainer = (LinearLayout) findViewById(R.id.policyInfos);

        chargeLayout = (LinearLayout) findViewById(R.id.ll_charge);
        chargeLayout.setOnClickListener(this);
        startChargeButton = findViewById(R.id.btn_start_charge);
        startChargeButton.setOnClickListener(this);
        findViewById(R.id.tv_agreement).setOnClickListener(this);

        // A TextView only scrolls as a marquee while selected, so this starts the scroll.
        findViewById(R.id.tv_marquee).setSelected(true);

        loadingBar = (ProgressBar) findViewById(R.id.pb_loading);
        loadingBar.setVisibility(View.GONE);

        startText = (TextView) findViewById(R.id.tv_start);

        agreementCheckBox = (CheckBox) findViewById(R.id.ck_agreement);
        // Each check change re-evaluates whether the start button is enabled.
        agreementCheckBox.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                updateStartButtonState();
            }
        });

        ScanOrderInfo result = (ScanOrderInfo) getIntent().getSerializableExtra(scanResultExtra);
        // Stored before the null check so the event handler and startCharge see the same object; a
        // missing extra ends the screen here.
        this.scanResult = result;
        if (result == null) {
            finish();
            return;
        }

        fillScanResult(result);


    }

    @Override
    public boolean hasTitle() {
        return true;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    @Subscribe
    public void onEventMainThread(VerifyCodeEvent capture) {
        if (scanResult == null || capture == null) {
            return;
        }

        verifyCode = capture.getVerifyCode();
        scanResult.setVerifyData(capture.getVerifyData());
        scanResult.setVerifyCode(verifyCode);

    }

    @Override
    public void onResume() {
        super.onResume();
        // Reloads the balance every time the screen becomes visible, for example after returning
        // from RechargeActivity.
        queryChargeAccount(this);
    }

    /**
     * On failure it shows the server message, if there is one. On success it parses the balance,
     * for example "12.50" to 12.5, then hides the recharge row and refreshes the button state.
     */
    private void queryChargeAccount(Activity mContext) {
        ApiCallback<LanrovexApiBase<AccountBalance>> myPoint = new ApiCallback<LanrovexApiBase<AccountBalance>>(this) {

            @Override
            public void onResponse(@NonNull LanrovexApiBase<AccountBalance> response) {
                super.onResponse(response);
                if (response.isError() || response.getData() == null) {
                    if (!TextUtils.isEmpty(response.getMessage())) {
                        // Uses the activity passed in as the toast context.
                        Toast.makeText(mContext, response.getMessage(), Toast.LENGTH_SHORT).show();
                    }
                    return;
                }
                if (chargeLayout != null) {
                    // A null or non-numeric balance throws inside this block and is swallowed, so
                    // the recharge row stays visible and the button state is not refreshed.
                    try {
                        //***********************账户余额
                        balanceText = response.getData().getBalance();
                        balance = Double.parseDouble(balanceText);
                        chargeLayout.setVisibility(View.GONE);
                        updateStartButtonState();
                    } catch (Exception ignored) {

                    }
                }
            }

            @Override
            public void onFinish(Call<LanrovexApiBase<AccountBalance>> call, boolean isCache) {
                super.onFinish(call, isCache);
            }

        };

        String token = UserSession.getInstance().getToken();
        // The account type sent is always "CHARGE".
        String chargeAccountType = "CHARGE";
        BelbeZaNewApi api = RpcClient.create(BelbeZaNewApi.class);
        Call<LanrovexApiBase<AccountBalance>> call = api.queryChargeAccountInterface(token, chargeAccountType);
        call.enqueue(myPoint);
    }

    @Override
    public void onClick(View v) {
        // Dispatches on view id. The recharge row, the start button and the agreement text share
        // this one listener, all registered in onCreate.
        switch (v.getId()) {
            case R.id.ll_charge:
                startActivity(RechargeActivity.createIntent(ScanResultActivity.this));
                break;
            case R.id.btn_start_charge:
                // The tracking event fires on every tap, before the verification types are
                // fetched.
                EventTracker.getInstance().onEvent("HomePage_TopBarCodeScanningCharging_ElectricPilePreviewStartCharging_Ck");

                queryVerifyType();
                break;
            case R.id.tv_agreement:
                RuleDialog.show(this, "充电安全须知");
                break;
        }
    }

    /**
     * Enabled follows only the agreement checkbox. Clickability is toggled separately by
     * showChecking and resetChecking, so both must allow a tap.
     */
    private void updateStartButtonState() {
        startChargeButton.setEnabled(agreementCheckBox.isChecked());
    }

    /**
     * onFinish calls dismissLoading. A failed response shows its message, and an empty or null
     * list shows "暂无数据". Otherwise a picker opens, and selecting an entry stores all four verify
     * values before calling startCharge with that type.
     */
    public void queryVerifyType() {
        ApiCallback<ApiResponse<List<VerifyTypeInfo>>> completeCallback = new ApiCallback<ApiResponse<List<VerifyTypeInfo>>>(this) {
            @Override
            public void onFinish(Call<ApiResponse<List<VerifyTypeInfo>>> call, boolean isCache) {
                super.onFinish(call, isCache);
                dismissLoading();
            }

            @Override
            public void onResponse(@NonNull ApiResponse<List<VerifyTypeInfo>> response) {
                super.onResponse(response);
                if (response.isFailed()) {
                    ToastUtils.show(response.getMessage());
                    return;
                }
                List<VerifyTypeInfo> verifyTypes = response.getData();
                if (verifyTypes != null && verifyTypes.size() > 0) {
                    policyList.clear();
                    policyList.addAll(verifyTypes);
                    StationPickerDialog stationPickerDialog = new StationPickerDialog(ScanResultActivity.this, verifyTypes);
                    stationPickerDialog.setOnSelectListener((type, code, tag, extra) -> {
                        EventTracker.getInstance().onEvent("HomePage_TopBarCodeScanningCharging_StartCharging_Ck");
                        verifyType = type;
                        verifyCode = code;
                        verifyTag = tag;
                        verifyExtra = extra;
                        startCharge(type);
                    });
                    // Gravity is set before show so the picker opens anchored to the bottom of the
                    // screen.
                    stationPickerDialog.getWindow().setGravity(Gravity.BOTTOM);
                    stationPickerDialog.show();
                    return;
                }
                ToastUtils.show("暂无数据");
            }
        };

        String accessToken = UserSession.getInstance().getToken();
        BelbeZaNewApi api = RpcClient.create(BelbeZaNewApi.class);
        Call<ApiResponse<List<VerifyTypeInfo>>> call = api.queryChargeVerifyType(accessToken);
        call.enqueue(completeCallback);

    }

    /**
     * Server result codes. startCharge compares them against response.getCode(), and the dialog
     * confirm handler compares them against the title, which carries the same code.
     */
    private interface ErrorCodes {
        String restartCode = "HL001100100008";
        String preCodeScanCode = "HL001100100003";
        String balanceInsufficientCode = "HL001100100005";
        String unsupportedQrCode = "HL001100100002";
        String failedCode = "HL001100100006";
        String gunNotFoundCode = "HL001100100007";
        String idRequiredCode = "HL001100100001";
    }
}
