/*
 * Shows what a scanned charging connector offers and starts a charging session on it. `onCreate`
 * reads a `ChargeEquipBusinessPolicyEntry` from the launch intent, warns about company limits or a
 * price change, and `showPriceInfo` fills in the connector details and the personal and company
 * price for the current time of day. Starting a charge takes several steps: the agreement check,
 * then `queryVerifyType` fetching settle methods into a `ChargeConfirmDialog`, then `startCharge`
 * sending the start request with the choices made there. Public fields hold the state these steps
 * share, and a `CarListEntity` event or a dialog choice can change it before the request goes out.
 */
package com.lanrovex.mobile.belbeza.module.scanresult.activity;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.TextPaint;
import android.text.TextUtils;
import android.text.style.AbsoluteSizeSpan;
import android.text.style.ClickableSpan;
import android.text.style.ForegroundColorSpan;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.lanrovex.mobile.belbeza.R;
import com.lanrovex.mobile.belbeza.activity.RechargeActivity;
import com.lanrovex.mobile.belbeza.activity.charge.ChargeStartingActivity;
import com.lanrovex.mobile.belbeza.activity.charge.PriceDetailActivity;
import com.lanrovex.mobile.belbeza.module.scan.QRCodeScanActivity;
import com.lanrovex.mobile.belbeza.utils.DateUtils;
import com.lanrovex.mobile.belbeza.utils.MmkvStore;
import com.lanrovex.mobile.belbeza.utils.TextFormatUtil;
import com.lanrovex.mobile.belbeza.util.UserSession;
import com.lanrovex.mobile.belbeza.utils.WebLinks;
import com.lanrovex.mobile.belbeza.widget.view.DrawLineTextView;
import com.draleno.module.common.base.BaseActivity;
import com.draleno.module.common.base.dialog.AlertDialog;
import com.draleno.module.common.utils.TrackUtils;
import com.draleno.module.rpc.BelbeZaNewApi;
import com.draleno.module.rpc.response.LanrovexApiBase;
import com.draleno.module.rpc.response.ehuodiapi.ChargeConnectorEntry;
import com.draleno.module.rpc.response.ehuodiapi.ChargeEquipBusinessPolicyEntry;
import com.draleno.module.rpc.response.ehuodiapi.ChargePolicyInfosEntry;
import com.draleno.module.rpc.response.ehuodiapi.SettleMethodEntry;
import com.draleno.module.rpc.response.huilianapi.CarListEntity;
import com.draleno.module.rpc.response.huilianapi.ChargingListEntity;
import com.draleno.module.rpc.response.huilianapi.CompanyLimitEntity;
import com.google.gson.Gson;
import com.belbeza.baseview.CommonDialog;
import com.belbeza.baseview.DialogHelper;

import app.charge.model.AccountBalance;
import api.RpcManager;
import callback.ApiCallback;
import ui.charge.ChargeConfirmDialog;
import app.toast.ToastUtils;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

import java.io.Serializable;
import java.text.DateFormat;
import java.text.DecimalFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import retrofit2.Call;

public class ScanResultActivity extends BaseActivity implements View.OnClickListener {

    /**
     * The class name is the extra key, so `createIntent` and `onCreate` always agree on it without
     * a separate constant string.
     */
    public static final String ENTRY_EXTRA_KEY = ChargeEquipBusinessPolicyEntry.class.getName();

    public FrameLayout parentView;

    /**
     * 电站名称
     */
    public TextView stationNameText;
    /**
     * 枪口编号
     */
    public TextView connectorIdText;
    /**
     * 电桩类型
     */
    public TextView connectorTypeText;
    /**
     * 电压等级
     */
    public TextView voltageText;
    /**
     * 电桩国标
     */
    public TextView nationalStandardText;
    /**
     * 功率
     */
    public TextView powerText;
    /**
     * 企业充电单价
     */
    public TextView businessCostText;
    /**
     * 企业服务费单价
     */
    public TextView businessServiceCostText;

    /**
     * 个人充电单价
     */
    public TextView costText;
    /**
     * 个人服务费单价
     */
    public TextView serviceCostText;
    /**
     * 价格信息区域
     */
    public LinearLayout priceInfoLayout;
    /**
     * 个人价格信息
     */
    public LinearLayout policyInfosLayout;
    public View startChargeButton;
    public ProgressBar loadingBar;
    public TextView startChargeText;
    public CheckBox agreementBox;
    /**
     * Set once in `onCreate` from the intent and never replaced; later steps read its `QRCode` and
     * device id, and the car list event writes into it.
     */
    public ChargeEquipBusinessPolicyEntry policyEntry;
    public RelativeLayout businessPriceLayout;
    public TextView priceDetailButton;

    public TextView personAuthButton;
    public TextView onSaleTag;
    public DrawLineTextView originalPriceText;

    /**
     * Comes from either a `CarListEntity` event or the confirm dialog, whichever happened last; it
     * is sent with the start request and, on success, stored as the last plate.
     */
    public String carPlateNumber;

    /**
     * Mirrors the agreement checkbox; the start button only proceeds to `queryVerifyType` while
     * this is true.
     */
    public boolean agreed = false;
    /**
     * Filled from the confirm dialog's `verifyUserInfo` argument and sent as the last verification
     * value of the start request.
     */
    public String verifySecondary;
    /**
     * Filled from the confirm dialog's `verifyCarInfo` argument and sent just before
     * `verifySecondary` in the start request.
     */
    public String verifyExtra;
    /**
     * Index reported by the confirm dialog; together with the `COMPANY` settle method, a value of
     * 1 makes a successful start store an empty last plate instead of `carPlateNumber`.
     */
    public int settleIndex;
    /**
     * The customer service page; `onCustomerServiceClick` appends the session token as the
     * `app_stoken` query parameter before opening it.
     */
    public String customerServiceUrl = "https://www.service.example/payment/#/customerServiceCenter";

    /**
     * 账户余额
     */
    public double balance;
    /**
     * Raw available amount from the last successful account query; `balance` holds its parsed
     * value, and both keep their old values when parsing fails.
     */
    public String balanceText; // 余额

    /**
     * Codes compared against `response.getCode()` in `startCharge`, each choosing its own message
     * or dialog; the three passed to `showErrorDialog` are matched again in `onErrorDialogConfirm`
     * to pick the confirm action.
     */
    public interface ErrorCodes {
        String CHARGE_FAILED_RETRY_CODE = "HL001100100008";
        String PILE_ABNORMAL_CODE = "HL001100100003";
        String BALANCE_INSUFFICIENT_CODE = "HL001100100005";
        String UNSUPPORTED_QR_CODE = "HL001100100002";
        String QR_TOAST_CODE = "HL001100100006";
        String GUN_NOT_FOUND_CODE = "HL001100100007";
        String QR_OR_ID_REQUIRED_CODE = "HL001100100001";
        String STATION_LIMIT_CODE = "HCH003010000011";
    }

    /**
     * Copied from the connector in `showPriceInfo` and sent by `startCharge`; it stays null if
     * `showPriceInfo` returns before reaching the connector.
     */
    public String connectorId;
    public String operatorId;
    /**
     * Chosen in the confirm dialog, then used by `startCharge`, the retry in
     * `onErrorDialogConfirm`, and the value stored after a successful start.
     */
    public String settleMethod;


    /**
     * Replaced as a whole with each successful `queryVerifyType` result, never appended to across
     * calls.
     */
    public List<SettleMethodEntry> settleMethods = new ArrayList<>();
    /**
     * Updated only when the confirm dialog reports a non-null frozen number, and checked first in
     * `startCharge` so a frozen account never sends a request.
     */
    public boolean accountFrozen = false;
    public TextView businessPriceTag;
    public TextView yuanUnitLabel;
    public TextView limitUseText;
    public TextView agreementLabel; // 协议文字，点击切换勾选状态

    /**
     * Builds the launch intent that `onCreate` expects; an entry that arrives as null makes the
     * activity finish at once.
     */
    public static Intent createIntent(Activity context, ChargeEquipBusinessPolicyEntry entry) {
        Intent intent = new Intent(context, ScanResultActivity.class);
        intent.putExtra(ENTRY_EXTRA_KEY, entry);
        return intent;
    }

    @Override
    public boolean hasTitle() {
        return true;
    }


    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_scan_result);
        // Registered here and unregistered in `onDestroy`, so car list events are received for the
        // whole life of the activity.
        EventBus.getDefault().register(this);
        setTitle("扫码结果");
        getTitleBar().setRightText("联系客服");
        getTitleBar().setRightTextColor(R.color.blue_289BF8, 1);
        // The right title-bar text opens customer service and the left one behaves like the system
        // back button.
        getTitleBar().setOnTitleBarRightClickedListener(this::onCustomerServiceClick);
        getTitleBar().setOnTitleBarLeftClickedListener(this::onBackClick);
        parentView = findViewById(R.id.parentView);
        stationNameText = findViewById(R.id.tv_powerstationname);
        connectorIdText = findViewById(R.id.connectorid);
        connectorTypeText = findViewById(R.id.connectortypename);
        voltageText = findViewById(R.id.voltages);
        nationalStandardText = findViewById(R.id.nationalstandardname);
        powerText = findViewById(R.id.power);
        priceInfoLayout = findViewById(R.id.layout_price_info);
        policyInfosLayout = findViewById(R.id.policyInfos);
        startChargeButton = findViewById(R.id.btn_start_charge);

        startChargeButton.setOnClickListener(this);
        findViewById(R.id.tv_agreement).setOnClickListener(this);
        loadingBar = findViewById(R.id.pb_loading);
        loadingBar.setVisibility(View.GONE);
        startChargeText = findViewById(R.id.tv_start);
        agreementBox = findViewById(R.id.ck_agreement);

        costText = findViewById(R.id.tv_cost);
        onSaleTag = findViewById(R.id.tv_on_sale);
        serviceCostText = findViewById(R.id.tv_service_cost);
        originalPriceText = findViewById(R.id.tv_original_price);
        businessCostText = findViewById(R.id.tv_cost_business);
        businessServiceCostText = findViewById(R.id.tv_service_cost_business);
        businessPriceLayout = findViewById(R.id.rlayout_business_price);
        priceDetailButton = findViewById(R.id.tv_price_detail);
        priceDetailButton.setOnClickListener(this);
        personAuthButton = findViewById(R.id.tv_person_auth);
        personAuthButton.setOnClickListener(this);
        businessPriceTag = findViewById(R.id.tv_business_price_tag);
        yuanUnitLabel = findViewById(R.id.label_yuan_unit);
        limitUseText = findViewById(R.id.tv_limit_use);
        agreementLabel = findViewById(R.id.label_agreement);
        tipsLayout = findViewById(R.id.layout_tips);
        // Keeps `agreed` in step with the box whether the user taps it or code calls `setChecked`.
        agreementBox.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                agreed = isChecked;
            }
        });
        // Tapping the label flips `agreed` and pushes the new value to the box, which fires the
        // checkbox listener above with the same value.
        agreementLabel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                agreed = !agreed;
                agreementBox.setChecked(agreed);

            }
        });


        Intent intent = getIntent();
        // Without this entry there is nothing to show or charge against, so a null entry finishes
        // the activity before any view is filled.
        policyEntry = (ChargeEquipBusinessPolicyEntry) intent.getSerializableExtra(ENTRY_EXTRA_KEY);
        if (policyEntry == null) {
            finish();
            return;
        }
        // The company-limit dialog and the price-change notice are in exclusive branches, so at
        // most one of them appears on open.
        if (!TextUtils.isEmpty(policyEntry.getIsCompanyChargeLimit()) && "1".equals(policyEntry.getIsCompanyChargeLimit())) {
            if (!TextUtils.isEmpty(policyEntry.getCompanyLimit())) {
                Gson gson = new Gson();
                // The limit arrives as a JSON string inside the entry and is parsed here; a null
                // result shows no dialog.
                CompanyLimitEntity companyLimitEntity = gson.fromJson(policyEntry.getCompanyLimit(), CompanyLimitEntity.class);
                if (companyLimitEntity != null) {
                    // Missing parts become empty strings, so the checks below can skip them and no
                    // null text is appended.
                    String operatorLimit = !TextUtils.isEmpty(companyLimitEntity.getOperatorLimit()) ? companyLimitEntity.getOperatorLimit() : "";
                    String priceLimit = !TextUtils.isEmpty(companyLimitEntity.getPriceLimit()) ? companyLimitEntity.getPriceLimit() : "";
                    String timeLimit = !TextUtils.isEmpty(companyLimitEntity.getTimeLimit()) ? companyLimitEntity.getTimeLimit() : "";
                    int emphasisColor = Color.parseColor("#009f90");
                    SpannableStringBuilder builder = new SpannableStringBuilder();
                    // Each present limit adds a phrase and colors only its value. For example,
                    // operator "A", price "1.2" and time "08:00-20:00" give
                    // "请在A桩企公司，充电单价小于1.2元/度时，08:00-20:00时段范围内充电", with A, 1.2 and the time range
                    // in the emphasis color.
                    if (!TextUtils.isEmpty(operatorLimit)) {
                        builder.append("请在");
                        int start = builder.length();
                        builder.append(operatorLimit);
                        builder.setSpan(new ForegroundColorSpan(emphasisColor), start, builder.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                        builder.append("桩企公司，");
                    }
                    if (!TextUtils.isEmpty(priceLimit)) {
                        builder.append("充电单价小于");
                        int start = builder.length();
                        builder.append(priceLimit);
                        builder.setSpan(new ForegroundColorSpan(emphasisColor), start, builder.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                        builder.append("元/度时，");
                    }
                    if (!TextUtils.isEmpty(timeLimit)) {
                        int start = builder.length();
                        builder.append(timeLimit);
                        builder.setSpan(new ForegroundColorSpan(emphasisColor), start, builder.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                        builder.append("时段范围内");
                    }
                    // Appended even when every part is empty, so the message is then just "充电".
                    builder.append("充电");
                    new DialogHelper.DialogHelperBuilder(this).setTitle("该电站不符合企业车队限时限价规则，仅可使用个人电卡充电").setMessage(builder).enableHideNegative().setNegativeText("知道了").buildAndShow();
                }
            }
        } else {
            // Only reached when the company limit flag is not "1"; a change value of 1 shows a
            // one-button notice about the price.
            if (policyEntry.getIsChange() == 1) {
                new CommonDialog.CommonDialogBuilder(this).enableHideNegative().setMessage("充电单价发生变化，请留意本页中的资费信息").setNegativeText("知道了").buildAndShow();
            }
        }

        // Stored before `showPriceInfo` so the flag is ready for `ChargeConfirmDialog` in
        // `queryVerifyType`, whichever way `showPriceInfo` returns.
        companyChargeLimitFlag = policyEntry.getIsCompanyChargeLimit();
        showPriceInfo(policyEntry);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Matches the registration in `onCreate`, so no events reach the activity after it is
        // destroyed.
        EventBus.getDefault().unregister(this);
    }

    /**
     * No thread mode is given, so EventBus calls this on the thread that posts the event.
     */
    @Subscribe
    public void onEventMainThread(CarListEntity carListEntity) {
        if (policyEntry == null || carListEntity == null) {
            return;
        }
        // Writes the plate into both the field and the entry, and the device id into the entry, so
        // the next `startCharge` sends the chosen car.
        carPlateNumber = carListEntity.getCarPlateNumber();
        policyEntry.setDeviceId(carListEntity.getDeviceId());
        policyEntry.setCarPlateNumber(carPlateNumber);
    }

    @Override
    public void onResume() {
        super.onResume();
        // Runs on every resume, so the balance is refreshed after returning from recharge or other
        // screens.
        queryChargeAccount(this);
    }

    /**
     * 充电账户查询
     */
    private void queryChargeAccount(Activity context) {
        ApiCallback<LanrovexApiBase<AccountBalance>> block = new ApiCallback<LanrovexApiBase<AccountBalance>>(this) {
            @Override
            public void onComplete(Call<LanrovexApiBase<AccountBalance>> call, boolean show) {
                super.onComplete(call, show);

            }

            @Override
            public void onResult(@NonNull LanrovexApiBase<AccountBalance> response) {
                super.onResult(response);
                // An error or empty data leaves `balance` and `balanceText` as they were; a
                // message is shown only if the server sent one.
                if (response.isError() || response.getData() == null) {
                    if (!TextUtils.isEmpty(response.getMessage())) {
                        Toast.makeText(context, response.getMessage(), Toast.LENGTH_SHORT).show();
                    }
                    return;
                }
                // A missing or non-numeric amount makes `parseDouble` throw, and the catch leaves
                // `balance` at its previous value while `balanceText` may already hold the new
                // text.
                try {
                    balanceText = response.getData().getAvailableAmount();
                    balance = Double.parseDouble(balanceText);
                } catch (Exception e) {
                    // 余额格式异常时忽略
                }
            }
        };
        // The session token and the account type "CHARGE" select which account's balance is
        // returned.
        RpcManager.getApi(BelbeZaNewApi.class).queryChargeAccountInterface(UserSession.getInstance().getApp_stoken(), "CHARGE").enqueue(block);
    }

    public final void startCharge(String settleMethod) {
        // Checked before anything else, so a frozen account only sees the notice and no request is
        // built.
        if (accountFrozen) {
            new AlertDialog.Builder(this).singleButton()
                    .message("您的账户已冻结，暂时无法充电，如有疑问请联系客服")
                    .positive("知道了")
                    .show();
            return;
        }
        // The QR code sent below comes from `paramEntry`, so a missing entry ends the call
        // silently with the button left as it was.
        if (policyEntry == null || policyEntry.paramEntry == null) {
            return;
        }
        // Success goes to the starting screen. Each known error code resets the button and shows
        // its own message or dialog, and any other error with a message just resets and shows that
        // message.
        ApiCallback<LanrovexApiBase<ChargeEquipBusinessPolicyEntry>> block = new ApiCallback<LanrovexApiBase<ChargeEquipBusinessPolicyEntry>>(this) {
            @Override
            public void onComplete(Call<LanrovexApiBase<ChargeEquipBusinessPolicyEntry>> call, boolean show) {
                super.onComplete(call, show);
            }

            @Override
            public void onResult(@NonNull LanrovexApiBase<ChargeEquipBusinessPolicyEntry> response) {
                super.onResult(response);
                if (!response.isError() && response.getData() != null) {
                    // Remembers the settle method and plate for later sessions; only done on
                    // success, so failed attempts do not change them.
                    MmkvStore.getInstance().put("settle_method", ScanResultActivity.this.settleMethod);
                    // Company settlement with index 1 stores an empty plate; every other choice
                    // stores the current `carPlateNumber`.
                    if (settleIndex == 1 && "COMPANY".equals(ScanResultActivity.this.settleMethod)) {
                        MmkvStore.getInstance().put("last_carplatenumber", "");
                    } else {
                        MmkvStore.getInstance().put("last_carplatenumber", carPlateNumber);
                    }
                    // The starting screen is built from the response, not from `policyEntry`, so
                    // it shows the order and connector the server actually started. The response's
                    // connector must be present here.
                    ChargeEquipBusinessPolicyEntry data = response.getData();
                    ChargingListEntity charging = new ChargingListEntity();
                    String powerStationName = data.getConnector().getPowerStationName();
                    String orderNumber = data.getOrderNumber();
                    charging.setStatus(data.getOrderState());
                    charging.setOrderNumber(orderNumber);
                    charging.setPowerStationName(powerStationName);
                    charging.setQrCode(data.getQrCode());
                    charging.setConnectorId(data.getConnector().getConnectorID());
                    ScanResultActivity.this.startActivity(ChargeStartingActivity.createIntent(ScanResultActivity.this, charging));
                    ScanResultActivity.this.finish();
                } else if (ErrorCodes.STATION_LIMIT_CODE.equals(response.getCode())) {
                    resetStartButton();
                    showStationLimitDialog();
                } else if (ErrorCodes.CHARGE_FAILED_RETRY_CODE.equals(response.getCode()) && !TextUtils.isEmpty(response.getMessage())) {
                    resetStartButton();
                    showErrorDialog(response.getCode(), "充电请求失败, 请点击“重新\n启动”再次尝试", "", "重新启动");
                } else if (ErrorCodes.PILE_ABNORMAL_CODE.equals(response.getCode()) && !TextUtils.isEmpty(response.getMessage())) {
                    resetStartButton();
                    showErrorDialog(response.getCode(), "该电桩异常, 请点击“重新扫码”\n选择其它电桩进行扫码充电", "", "重新扫码");
                } else if (ErrorCodes.BALANCE_INSUFFICIENT_CODE.equals(response.getCode()) && !TextUtils.isEmpty(response.getMessage())) {
                    resetStartButton();
                    // Company settlement only gets a toast, because buying a card is offered only
                    // for personal settlement.
                    if ("COMPANY".equals(settleMethod)) {
                        ToastUtils.showToast("企业电卡余额不足");
                    } else {
                        showErrorDialog(response.getCode(), "余额不足请购买电卡", "取消", "购买电卡");
                    }
                } else if (ErrorCodes.UNSUPPORTED_QR_CODE.equals(response.getCode()) && !TextUtils.isEmpty(response.getMessage())) {
                    resetStartButton();
                    Toast.makeText(ScanResultActivity.this, "不支持的二维码", Toast.LENGTH_SHORT).show();
                } else if (ErrorCodes.QR_TOAST_CODE.equals(response.getCode()) && !TextUtils.isEmpty(response.getMessage())) {
                    resetStartButton();
                    Toast.makeText(ScanResultActivity.this, response.getMessage(), Toast.LENGTH_SHORT).show();
                } else if (ErrorCodes.GUN_NOT_FOUND_CODE.equals(response.getCode()) && !TextUtils.isEmpty(response.getMessage())) {
                    resetStartButton();
                    Toast.makeText(ScanResultActivity.this, "未查询到枪口，启动失败", Toast.LENGTH_SHORT).show();
                } else if (ErrorCodes.QR_OR_ID_REQUIRED_CODE.equals(response.getCode()) && !TextUtils.isEmpty(response.getMessage())) {
                    resetStartButton();
                    Toast.makeText(ScanResultActivity.this, "二维码或者桩企ID/枪口ID任选其一必须输入", Toast.LENGTH_SHORT).show();
                } else {
                    resetStartButton();
                    if (!TextUtils.isEmpty(response.getMessage())) {
                        Toast.makeText(ScanResultActivity.this, response.getMessage(), Toast.LENGTH_SHORT).show();
                    }
                }
            }
        };


        // Disables the button before the request is queued, so a second tap cannot send a second
        // start while this one is pending.
        showDetectingState();

        // `operatorId` and `connectorId` come from `showPriceInfo`. Plate, device id and
        // verification values come from the confirm dialog or the car list event, so these must be
        // set before this call.
        RpcManager.getApi(BelbeZaNewApi.class).queryStartCharge(operatorId, connectorId
                , policyEntry.paramEntry.QRCode
                , UserSession.getInstance().getApp_stoken(), policyEntry.getDeviceId(), settleMethod, carPlateNumber, verifyExtra, verifySecondary, "Android").enqueue(block);
    }

    /**
     * The code is attached with `what`, so the confirm callback can tell which error the dialog
     * was for; an empty cancel text is passed for the one-action dialogs.
     */
    public final void showErrorDialog(String code, String msg, String cancelText, String confirmText) {
        new AlertDialog.Builder(this)
                .what(code)
                .message(msg)
                .positive(confirmText)
                .negative(cancelText)
                .positiveClick(this::onErrorDialogConfirm)
                .show();
    }

    /**
     * Only the retry, abnormal-pile and balance codes have an action; any other code closes the
     * dialog with no effect.
     */
    public final void onErrorDialogConfirm(String code, AlertDialog dialog) {
        if (ErrorCodes.CHARGE_FAILED_RETRY_CODE.equals(code)) {
            //充电请求失败重试
            startCharge(settleMethod);
        } else if (ErrorCodes.PILE_ABNORMAL_CODE.equals(code)) {
            //电桩异常重新扫码
            startActivity(new Intent(this, QRCodeScanActivity.class));
            // Finishing after opening the scanner drops this result screen, so going back from the
            // new scan does not return to the faulty pile.
            finish();
        } else if (ErrorCodes.BALANCE_INSUFFICIENT_CODE.equals(code)) {
            //充值
            startActivity(RechargeActivity.createIntent(this));
        }
    }

    /**
     * Shows the spinner and blocks taps while the start request is in flight; `resetStartButton`
     * undoes each change.
     */
    private void showDetectingState() {
        loadingBar.setVisibility(View.VISIBLE);
        startChargeButton.setClickable(false);
        startChargeText.setText("电桩检测中...");
    }

    /**
     * Called on every handled failure so the user can try again; on success the activity finishes
     * instead.
     */
    private void resetStartButton() {
        loadingBar.setVisibility(View.GONE);
        startChargeButton.setClickable(true);
        startChargeText.setText("开始充电");
    }

    @Override
    public void onClick(View v) {
        // The start button always tracks the tap. Without agreement it shows the agreement dialog,
        // whose confirm calls `queryVerifyType`; with agreement it calls `queryVerifyType`
        // straight away.
        switch (v.getId()) {
            case R.id.ll_charge:
                startActivity(RechargeActivity.createIntent(this));
                break;
            case R.id.tv_agreement:
                WebLinks.openPageByTitle(ScanResultActivity.this, "充电安全须知");
                break;
            case R.id.btn_start_charge:
                //启动充电
                TrackUtils.getInstance().trackEvent("HomePage_TopBarCodeScanningCharging_ElectricPilePreviewStartCharging_Ck");
                if (!agreed) {
                    //弹出框确认
                    showAgreementDialog();
                    return;
                }
                queryVerifyType();
                break;

            case R.id.tv_price_detail:
                // Price detail opens only when a policy list is present and hands that list to
                // `PriceDetailActivity` as a serializable extra.
                if (currentEntry != null && currentEntry.getPolicyInfos() != null) {
                    Intent intent = new Intent(ScanResultActivity.this, PriceDetailActivity.class);
                    intent.putExtra("policyInfoList", (Serializable) policyEntry.getPolicyInfos());
                    startActivity(intent);
                } else {
                    ToastUtils.showToast("暂无数据");
                }
                break;
            case R.id.tv_person_auth:
                WebLinks.openWebView(ScanResultActivity.this, "个人信息授权", "https://www.service.example/h5Static/#/personalInfoAuthNotice");
                break;
        }
    }

    /**
     * Shown when the start request returns `STATION_LIMIT_CODE`; it has a single dismiss button
     * and no action.
     */
    public final void showStationLimitDialog() {
        new CommonDialog.CommonDialogBuilder(this)
                .setMessage("该场站不符合车队的场站限制规则，无法启动充电。如有疑问，请联系车队长。").enableHideNegative()
                .setNegativeText("知道了")
                .buildAndShow();
    }

    /**
     * Starts as "0" and is replaced in `onCreate` with the entry's company limit flag, which may
     * be null; `queryVerifyType` hands it to the confirm dialog.
     */
    public String companyChargeLimitFlag = "0";


    /**
     * Offers the two notices as links inside one message; agreeing records consent and carries on
     * into `queryVerifyType` as if the start button had been tapped again.
     */
    public final void showAgreementDialog() {
        SpannableStringBuilder builder = new SpannableStringBuilder("为确保您的权益，请您认真阅读《充电安全须知》《个人信息授权说明》的全部条款，接收后可开始使用我们的服务");
        // Offsets 14 to 22 cover 《充电安全须知》 in the text above, and 22 to 32 cover 《个人信息授权说明》.
        // Changing the text means recounting both ranges.
        builder.setSpan(new ClickableSpan() {
            @Override
            public void onClick(@NonNull View widget) {
                WebLinks.openPageByTitle(ScanResultActivity.this, "充电安全须知");
            }

            @Override
            public void updateDrawState(@NonNull TextPaint ds) {
                super.updateDrawState(ds);
                ds.setColor(Color.parseColor("#009f90"));
                ds.setUnderlineText(false);
            }
        }, 14, 22, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        // The second link opens the personal information notice in a web view with its own title.
        builder.setSpan(new ClickableSpan() {
            @Override
            public void onClick(@NonNull View widget) {
                WebLinks.openWebView(ScanResultActivity.this, "个人信息授权", "https://www.service.example/h5Static/#/personalInfoAuthNotice");
            }

            @Override
            public void updateDrawState(@NonNull TextPaint ds) {
                super.updateDrawState(ds);
                ds.setColor(Color.parseColor("#009f90"));
                ds.setUnderlineText(false);
            }
        }, 22, 32, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        // Only the positive button has a handler; choosing "不同意" leaves `agreed` false, so the
        // next start tap shows this dialog again.
        new AlertDialog.Builder(this)
                .title("充电安全须知与个人信息授权说明")
                .spannableStringMessage(builder)
                .positive("同意并继续")
                .negative("不同意")
                .positiveClick(this::onAgreementConfirmed).show();
    }

    /**
     * Sets both the flag and the box before continuing, so the checkbox shows the consent just
     * given.
     */
    public final void onAgreementConfirmed(String code, AlertDialog dialog) {
        agreed = true;
        agreementBox.setChecked(true);
        queryVerifyType();
    }

    /**
     * The entry last passed to `showPriceInfo`; the price detail tap checks it before opening.
     */
    public ChargeEquipBusinessPolicyEntry currentEntry;

    /**
     * 显示价格信息，按当前时间所在的时段确定个人/企业定价
     *
     * @param entry 定价策略
     */
    @SuppressLint({"SetTextI18n"})
    public final void showPriceInfo(ChargeEquipBusinessPolicyEntry entry) {
        // Saved before the early returns, so `currentEntry` is set even when nothing is shown.
        this.currentEntry = entry;

        // Returns without touching any view when `canContinue()` is false.
        if (!canContinue()) {
            return;
        }

        ChargeConnectorEntry connectorEntry = entry.getConnector();
        if (connectorEntry == null) {
            return;
        }

        // The tips area shows only when the stay fee flag is exactly 1; null or any other value
        // hides it.
        if (entry.getStayFee() != null && 1 == entry.getStayFee()) {
            tipsLayout.setVisibility(View.VISIBLE);
        } else {
            tipsLayout.setVisibility(View.GONE);
        }
        // These ids are what `startCharge` sends, so a connector must be present for a start
        // request to carry them.
        connectorId = connectorEntry.getConnectorID();
        operatorId = connectorEntry.getOperatorID();

        TextFormatUtil.setTextSimple(stationNameText, connectorEntry.getPowerStationName());
        TextFormatUtil.setTextSimple(connectorIdText, "电桩编号：" + connectorEntry.getConnectorID());
        TextFormatUtil.setTextSimple(connectorTypeText, connectorEntry.getConnectorTypeName());
        TextFormatUtil.setTextWithSuffix(voltageText, connectorEntry.getVoltageUpperLimits(), "V");
        TextFormatUtil.setTextSimple(nationalStandardText, connectorEntry.getNationalStandardName());
        TextFormatUtil.setTextWithAffixes(powerText, "", connectorEntry.getPower(), " kw");
        // Both lists are checked separately below; when both are null or empty the whole price
        // area is hidden and nothing else runs.
        List<ChargePolicyInfosEntry> policyInfos = entry.getPolicyInfos();//个人
        List<ChargePolicyInfosEntry> companyPolicyInfos = entry.getCompanyPolicyInfos();//企业
        // The price area is hidden only when both lists are missing; one non-empty list is enough
        // to keep it visible.
        if ((policyInfos == null || policyInfos.size() == 0) && (companyPolicyInfos == null || companyPolicyInfos.size() == 0)) {
            priceInfoLayout.setVisibility(View.GONE);
            return;
        }
        // Each slot runs from its own start time to the next slot's start time, and the first slot
        // that contains the current time is shown; the loop then stops.
        if (policyInfos != null && policyInfos.size() != 0) {
            policyInfosLayout.setVisibility(View.VISIBLE);
            for (int i = 0; i < policyInfos.size(); i++) {
                ChargePolicyInfosEntry infosEntry = policyInfos.get(i);
                try {
                    // Formatting now as HH:mm and parsing it back drops the date, so now and the
                    // slot bounds are compared as times of day only.
                    DateFormat dateFormat = new SimpleDateFormat("HH:mm");
                    String endTime;
                    String beginTime;
                    // Start times longer than four characters give hours and minutes from their
                    // first four digits, so "083000" becomes "08:30". Shorter or empty values
                    // count as midnight.
                    if (!TextUtils.isEmpty(infosEntry.getStartTime()) && infosEntry.getStartTime().length() > 4) {
                        beginTime = infosEntry.getStartTime().substring(0, 2) + ":" + infosEntry.getStartTime().substring(2, 4);
                    } else {
                        beginTime = "00:00";
                    }
                    // The last slot, or the only one, runs to 23:59. For start times "000000",
                    // "080000" and "220000" the slots are 00:00–08:00, 08:00–22:00 and
                    // 22:00–23:59.
                    if (policyInfos.size() == 1 || i >= policyInfos.size() - 1) {
                        endTime = "23:59";
                    } else {
                        // A following start time of four characters or fewer cannot give an end,
                        // so the slot then runs to 23:59.
                        if (policyInfos.size() > 1 && !TextUtils.isEmpty(policyInfos.get(i + 1).getStartTime()) && policyInfos.get(i + 1).getStartTime().length() > 4) {
                            endTime = policyInfos.get(i + 1).getStartTime().substring(0, 2) + ":" + policyInfos.get(i + 1).getStartTime().substring(2, 4);
                        } else {
                            endTime = "23:59";
                        }
                    }
                    // `DateUtils.isBetween` decides whether now falls in the slot; its handling of
                    // the exact bounds is not visible here.
                    boolean between = DateUtils.isBetween(dateFormat.parse(dateFormat.format(new Date())), dateFormat.parse(beginTime), dateFormat.parse(endTime));
                    if (between) {
                        // Four decimals are always shown, so a price of 1.2 displays as "1.2000".
                        DecimalFormat df = new DecimalFormat("#0.0000");
                        costText.setText(df.format(infosEntry.getHlPrice()));
                        //缩小末两位数字的字号
                        SpannableStringBuilder builder = new SpannableStringBuilder(costText.getText().toString());
                        // Shrinks the last two characters to a 40px size. For "1.2345" the "45" is
                        // drawn smaller and "1.23" keeps the normal size.
                        builder.setSpan(new AbsoluteSizeSpan(40), costText.length() - 2, costText.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                        costText.setText(builder);
                        // Price types "9" and "10" use a separate color for the price; every other
                        // type uses red.
                        if ("9".equals(infosEntry.getPriceType()) || "10".equals(infosEntry.getPriceType())) {
                            costText.setTextColor(getResources().getColor(R.color.color_A46A48));
                        } else {
                            costText.setTextColor(getResources().getColor(R.color.red_fe3824));
                        }
                        serviceCostText.setText(infosEntry.getHlServicePrice() != null ? infosEntry.getHlServicePrice().toString() : "0.0000");
                        // The original price line shows for types 1, 3, 4, 5, 9 and 10. Its text
                        // is set either way, so a hidden line still holds the last value.
                        if ("1".equals(infosEntry.getPriceType()) || "3".equals(infosEntry.getPriceType()) || "4".equals(infosEntry.getPriceType())
                                || "5".equals(infosEntry.getPriceType()) || "9".equals(infosEntry.getPriceType()) || "10".equals(infosEntry.getPriceType())) {
                            originalPriceText.setVisibility(View.VISIBLE);
                        } else {
                            originalPriceText.setVisibility(View.GONE);
                        }
                        originalPriceText.setText("(" + "原价" + new DecimalFormat("0.0000").format(infosEntry.getOriginalPrice()) + "元/度" + ")");
                        // Type 5, types 1, 3 and 4, and types 9 and 10 each get their own tag
                        // text, colors and width in dp; any other type hides the tag.
                        if ("5".equals(infosEntry.getPriceType())) {
                            onSaleTag.setText("专属优惠");
                            onSaleTag.setVisibility(View.VISIBLE);
                            onSaleTag.setTextColor(getResources().getColor(R.color.white));
                            onSaleTag.setBackgroundResource(R.drawable.shape_red_corner_4);
                            // The width is given in dp and turned into pixels for the current
                            // screen density before it is set on the layout params.
                            int tagWidth = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 48, getResources().getDisplayMetrics());
                            ViewGroup.LayoutParams tagParams = onSaleTag.getLayoutParams();
                            tagParams.width = tagWidth;
                            onSaleTag.setLayoutParams(tagParams);
                        } else if ("1".equals(infosEntry.getPriceType()) || "3".equals(infosEntry.getPriceType()) || "4".equals(infosEntry.getPriceType())) {
                            onSaleTag.setText("限时活动");
                            onSaleTag.setVisibility(View.VISIBLE);
                            onSaleTag.setTextColor(getResources().getColor(R.color.white));
                            onSaleTag.setBackgroundResource(R.drawable.shape_red_corner_4);
                            int tagWidth = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 48, getResources().getDisplayMetrics());
                            ViewGroup.LayoutParams tagParams = onSaleTag.getLayoutParams();
                            tagParams.width = tagWidth;
                            onSaleTag.setLayoutParams(tagParams);
                        } else if ("9".equals(infosEntry.getPriceType()) || "10".equals(infosEntry.getPriceType())) {
                            onSaleTag.setText("VIP价");
                            onSaleTag.setVisibility(View.VISIBLE);
                            onSaleTag.setTextColor(getResources().getColor(R.color.color_FFE1B3));
                            onSaleTag.setBackgroundResource(R.drawable.shape_black_corner);
                            int tagWidth = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 38, getResources().getDisplayMetrics());
                            ViewGroup.LayoutParams tagParams = onSaleTag.getLayoutParams();
                            tagParams.width = tagWidth;
                            onSaleTag.setLayoutParams(tagParams);
                        } else {
                            onSaleTag.setVisibility(View.GONE);
                        }
                        // Stops at the first matching slot, so a later slot that also contains now
                        // is never shown.
                        break;
                    }
                } catch (ParseException e) {
                    throw new RuntimeException(e);
                }
            }
        } else {
            policyInfosLayout.setVisibility(View.GONE);
        }

        // When the company limit flag is "1" the company price is greyed and the limit note is
        // shown; otherwise it uses the theme color and the note is hidden.
        if (companyPolicyInfos != null && companyPolicyInfos.size() != 0) {
            businessPriceLayout.setVisibility(View.VISIBLE);
            if (!TextUtils.isEmpty(policyEntry.getIsCompanyChargeLimit()) && "1".equals(policyEntry.getIsCompanyChargeLimit())) {
                businessPriceTag.setBackgroundResource(R.drawable.shape_gray_corner_ccc);
                businessCostText.setTextColor(getResources().getColor(R.color.color_999999));
                yuanUnitLabel.setTextColor(getResources().getColor(R.color.color_999999));
                limitUseText.setVisibility(View.VISIBLE);
            } else {
                businessPriceTag.setBackgroundResource(R.drawable.shape_green_corner_4);
                businessCostText.setTextColor(getResources().getColor(R.color.theme_color));
                yuanUnitLabel.setTextColor(getResources().getColor(R.color.color_333333));
                limitUseText.setVisibility(View.GONE);
            }
            // Uses the same slot rules as the personal loop: the start time becomes HH:mm, the end
            // comes from the next slot's start or is 23:59, and the first slot that contains now
            // wins.
            for (int j = 0; j < companyPolicyInfos.size(); j++) {
                ChargePolicyInfosEntry infosEntry = companyPolicyInfos.get(j);
                try {
                    DateFormat format = new SimpleDateFormat("HH:mm");
                    String startDate;
                    String endDate;
                    if (!TextUtils.isEmpty(infosEntry.getStartTime()) && infosEntry.getStartTime().length() > 4) {
                        startDate = infosEntry.getStartTime().substring(0, 2) + ":" + infosEntry.getStartTime().substring(2, 4);
                    } else {
                        startDate = "00:00";
                    }
                    if (companyPolicyInfos.size() == 1 || j >= companyPolicyInfos.size() - 1) {
                        endDate = "23:59";
                    } else {
                        if (companyPolicyInfos.size() > 1 && !TextUtils.isEmpty(companyPolicyInfos.get(j + 1).getStartTime()) && companyPolicyInfos.get(j + 1).getStartTime().length() > 4) {
                            endDate = companyPolicyInfos.get(j + 1).getStartTime().substring(0, 2) + ":" + companyPolicyInfos.get(j + 1).getStartTime().substring(2, 4);
                        } else {
                            endDate = "23:59";
                        }
                    }
                    // Compares times of day the same way as the personal loop.
                    boolean isBetween = DateUtils.isBetween(format.parse(format.format(new Date())), format.parse(startDate), format.parse(endDate));
                    if (isBetween) {
                        DecimalFormat df = new DecimalFormat("#0.0000");
                        businessCostText.setText(df.format(infosEntry.getHlPrice()));
                        SpannableStringBuilder builder = new SpannableStringBuilder(businessCostText.getText().toString());
                        builder.setSpan(new AbsoluteSizeSpan(40), businessCostText.length() - 2, businessCostText.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                        businessCostText.setText(builder);
                        businessServiceCostText.setText(infosEntry.getHlServicePrice() != null ? infosEntry.getHlServicePrice().toString() : "0.0000");
                        // Only the first matching slot is shown. If no slot matches, the company
                        // price views keep their earlier text.
                        break;
                    }
                } catch (Exception e) {
                    e.getMessage();
                }
            }
        } else {
            businessPriceLayout.setVisibility(View.GONE);
        }
    }

    /**
     * Holds the stay-fee tips; its visibility is set only in `showPriceInfo`.
     */
    public LinearLayout tipsLayout;

    /**
     * Fetches the settle methods, then opens `ChargeConfirmDialog` at the bottom of the screen.
     * Its confirm callback stores the user's choices in fields and calls `startCharge`.
     */
    public void queryVerifyType() {
        ApiCallback<LanrovexApiBase<List<SettleMethodEntry>>> apiCallback = new ApiCallback<LanrovexApiBase<List<SettleMethodEntry>>>(this) {
            @Override
            public void onComplete(Call<LanrovexApiBase<List<SettleMethodEntry>>> call, boolean show) {
                super.onComplete(call, show);
                ScanResultActivity.this.dismissLoading();
            }

            @Override
            public void onResult(@NonNull LanrovexApiBase<List<SettleMethodEntry>> response) {
                super.onResult(response);
                if (response.isError()) {
                    ToastUtils.showToast(response.getMessage());
                    return;
                }
                List<SettleMethodEntry> data = response.getData();
                // A null or empty list shows a toast and opens no dialog, so nothing can be
                // started.
                if (data == null || data.size() <= 0) {
                    ToastUtils.showToast("暂无数据");
                    return;
                }
                // `settleMethods` is replaced, not merged, so it always matches the list the
                // dialog was opened with.
                settleMethods.clear();
                settleMethods.addAll(data);
                // The company limit flag lets the dialog know whether company charging is limited
                // for this station.
                ChargeConfirmDialog dialog = new ChargeConfirmDialog(ScanResultActivity.this, data, companyChargeLimitFlag);
                // Every value is copied into a field before `startCharge`, because the request and
                // the later retry read these fields, not the callback arguments.
                dialog.setConfirmListener((settleMethod1, carPlateNumber1, verifyUserInfo, verifyCarInfo, eleCardFrozeNum, index) -> {
                    TrackUtils.getInstance().trackEvent("HomePage_TopBarCodeScanningCharging_StartCharging_Ck");
                    ScanResultActivity.this.settleMethod = settleMethod1;
                    ScanResultActivity.this.carPlateNumber = carPlateNumber1;
                    ScanResultActivity.this.verifySecondary = verifyUserInfo;
                    ScanResultActivity.this.verifyExtra = verifyCarInfo;
                    ScanResultActivity.this.settleIndex = index;
                    // A null frozen number keeps the previous `accountFrozen`; 1 sets it and any
                    // other value clears it.
                    if (eleCardFrozeNum != null) {
                        accountFrozen = eleCardFrozeNum == 1;
                    }

                    // Runs the frozen check and sends the start request.
                    startCharge(settleMethod1);
                });
                Window window = dialog.getWindow();
                // Places the dialog at the bottom; the window must be available once the dialog is
                // constructed.
                window.setGravity(Gravity.BOTTOM);
                dialog.show();

            }
        };
        // The session token identifies the user whose settle methods are returned.
        RpcManager.getApi(BelbeZaNewApi.class).queryChargeVerifyType(UserSession.getInstance().getApp_stoken()).enqueue(apiCallback);

    }

    /**
     * The target URL is the customer service field with the current session token appended as a
     * query parameter.
     */
    private void onCustomerServiceClick(View bar) {
        WebLinks.openWebView(this, "", customerServiceUrl + "?app_stoken=" + UserSession.getInstance().getApp_stoken());
    }

    /**
     * Routes the title-bar back arrow through the normal back handling so both behave the same.
     */
    private void onBackClick(View bar) {
        onBackPressed();
    }

}
