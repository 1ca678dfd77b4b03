/*
 * Shows the signed-in account's charging-card balances and opens the recharge, record, allocation,
 * transfer and purchase-history screens. Every resume fires four independent asynchronous
 * requests, each with the cached session token, and their callbacks write straight into views
 * bound in onCreate. Responses may arrive in any order. The account-list response fills the fields
 * balance and giftAccountBalance, which the click handler later passes to the allocation and
 * transfer screens. The allocation-status response sets the status label text, and the click
 * handler reads that text back to choose where the balance row leads.
 */
package com.lanrovex.mobile.belbeza.module.chargecard.activity;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.lanrovex.mobile.belbeza.R;
import com.lanrovex.mobile.belbeza.activity.RechargeActivity;
import com.lanrovex.mobile.belbeza.activity.ballance.ApplyBalanceActivity;
import com.lanrovex.mobile.belbeza.activity.ballance.BalanceAllocationListActivity;
import com.lanrovex.mobile.belbeza.activity.charge.ChargeRecordActivity;
import com.lanrovex.mobile.belbeza.utils.TextFormatUtil;
import com.lanrovex.mobile.belbeza.utils.CacheHelper;
import com.draleno.module.common.base.BaseActivity;
import com.draleno.module.common.base.dialog.AlertDialog;
import com.draleno.module.rpc.BelbeZaNewApi;
import com.draleno.module.rpc.response.LanrovexApiBase;
import com.draleno.module.rpc.response.ehuodiapi.AccountDetailEntry;
import com.draleno.module.rpc.response.ehuodiapi.ChargeCarrierEntry;
import com.draleno.module.rpc.response.ehuodiapi.SettleMethodEntry;
import com.umeng.analytics.MobclickAgent;

import java.text.SimpleDateFormat;
import java.util.List;
import java.util.Locale;

import api.ApiFactory;

import app.toast.ToastUtils;

import callback.ApiCallback;

import app.charge.model.AccountBalance;

import retrofit2.Call;

/**
 * Handles clicks for its own rows; onClick dispatches on the clicked view's id.
 */
public class ChargeCardActivity extends BaseActivity implements View.OnClickListener {
    private TextView tvAccountAmount;
    private TextView tvGiftAmount;
    private TextView tvFreezeAmount;
    private RelativeLayout rlayoutBuyRecord;

    private RelativeLayout rlayoutTransfer;
    private View lineTransfer;
    /**
     * Combined charge and gift amount as text; null until the first account-list response, and
     * passed unchanged to the allocation list screen.
     */
    private String balance;
    /**
     * Raw CHARGE amount string; like giftValue, it is never cleared between responses, so an
     * account type missing from a later list keeps its earlier value.
     */
    private String chargeValue;
    private String giftValue;
    /**
     * Set only when a CHARGE_GIFT entry arrives, so it stays null before that; it is forwarded as
     * an extra to the transfer screen.
     */
    private String giftAccountBalance; // 赠送账户的可用余额

    private LinearLayout layoutWarning;
    private TextView tvWarning;

    private TextView tvBalance;//显示总金额
    private TextView tvStatus;//开通状态
    private LinearLayout llCharge;//充电
    private LinearLayout llGoRecharge;//去充值
    /**
     * Zeroed at the start of each successful account-list response and then summed over every
     * entry, so repeated resumes do not pile up.
     */
    private double totalAmount;//冻结总金额


    private RelativeLayout rlayoutBalance;

    private SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.getDefault());

    private void goBack(View view) {
        this.onBackPressed();
    }

    private void showChargeCardHint(View view) {

        new AlertDialog.Builder(this).title("充电卡解读").singleButton().message("充电卡余额仅适用于车辆充电，部分电卡余额不支持提现，其中平台赠送或活动获取的赠送金额暂不支持开票。").positive("我知道了").show();
    }

    public static Intent createIntent(Activity activity) {
        return new Intent(activity, ChargeCardActivity.class);
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_charge_card);
        setTitle("充电卡");
        getTitleBar().setOnTitleBarLeftClickedListener(this::goBack);
        getTitleBar().setRightText("充电卡解读");
        getTitleBar().setOnTitleBarRightClickedListener(this::showChargeCardHint);
        tvBalance = findViewById(R.id.tv_balance);
        llCharge = findViewById(R.id.ll_charge);
        tvStatus = findViewById(R.id.tv_status);
        llGoRecharge = findViewById(R.id.ll_go_recharge);
        rlayoutBalance = findViewById(R.id.rlayout_balance);
        // The go-recharge row starts hidden, and this class never makes it visible again.
        llGoRecharge.setVisibility(View.GONE);

        View tv = findViewById(R.id.tv_marquee);
        // A TextView marquee only scrolls while the view is selected; without this call the text
        // stays still.
        tv.setSelected(true);
        findViewById(R.id.fl_charge).setOnClickListener(this);
        findViewById(R.id.fl_detail).setOnClickListener(this);
        rlayoutBalance.setOnClickListener(this);


        tvAccountAmount = findViewById(R.id.tv_account_amount);
        tvGiftAmount = findViewById(R.id.tv_gift_amount);
        tvFreezeAmount = findViewById(R.id.tv_freeze_amount);
        rlayoutBuyRecord = findViewById(R.id.rlayout_buy_record);
        rlayoutBuyRecord.setOnClickListener(this);

        lineTransfer = findViewById(R.id.line_transfer);
        rlayoutTransfer = findViewById(R.id.rlayout_transfer);
        rlayoutTransfer.setOnClickListener(this);

        layoutWarning = findViewById(R.id.layout_warning);
        tvWarning = findViewById(R.id.tv_warning);

        // The freeze check runs in onResume, which also follows the first launch.

    }


    @Override
    public boolean hasTitle() {
        return true;
    }


    @SuppressLint("NonConstantResourceId")
    @Override
    public void onClick(View v) {
        Intent intent;
        // Rows are matched by resource id; the lint suppression above allows R.id values as switch
        // labels.
        switch (v.getId()) {
            case R.id.fl_detail:
                startActivity(ChargeRecordActivity.createDetailIntent(this, "CHARGE,CHARGE_GIFT"));
                break;
            case R.id.fl_charge:
                MobclickAgent.onEvent(this, "AOA020101");
                startActivity(RechargeActivity.createIntent(this));
                break;
            case R.id.rlayout_balance:
                // The destination depends on the label text set by loadAllocationStatus: the
                // apply-to-open or applying text leads to the application screen. Anything else,
                // including the layout's initial text before a response, opens the allocation list
                // with the current balance, which may still be null.
                if ("申请开通".equals(tvStatus.getText().toString()) || "申请中".equals(tvStatus.getText().toString())) {
                    ApplyBalanceActivity.launch(this);
                } else {
                    BalanceAllocationListActivity.start(this, balance);
                }
                break;

            case R.id.rlayout_transfer:
                intent = new Intent(this, TransferAmountActivity.class);
                // Carries the displayed gift amount, e.g. "0.00" when the gift account reports
                // nothing positive.
                intent.putExtra("giftAccountBalance", giftAccountBalance);
                startActivity(intent);
                break;

            case R.id.rlayout_buy_record:
                PurchaseRecordActivity.start(this);
                break;

            default:
                break;
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // The four requests do not depend on each other, and repeating them on each resume reloads
        // every figure whenever the user returns to this screen.
        loadAccountAmounts(this);
        loadAllocationStatus();
        checkChargeVerifyType();
        loadCarrierStatus();
    }

    /**
     * 获取所有账户类型为充值账户的列表，并分别获取（普通充值+赠送活动）充电替代账户的余额，不含授信账户
     * 并累计冻结总金额
     *
     * @param o 用于显示提示的页面
     */
    private void loadAccountAmounts(final Activity o) {
        ApiCallback<LanrovexApiBase<List<AccountBalance>>> getAccountAmountCallback = new ApiCallback<LanrovexApiBase<List<AccountBalance>>>(this) {
            @Override
            public void onFinish(Call<LanrovexApiBase<List<AccountBalance>>> call, boolean hasError) {
                super.onFinish(call, hasError);
            }

            @Override
            public void onSuccess(@NonNull LanrovexApiBase<List<AccountBalance>> response) {
                super.onSuccess(response);
                // An error response or null data leaves all views unchanged; a toast appears only
                // if the server supplied a message.
                if (!response.isError() && response.getData() != null) {
                    List<AccountBalance> accountList = response.getData();
                    ChargeCardActivity.this.totalAmount = 0;//重置总金额
                    String accountAmount = "0";
                    String giftAmount = "0";
                    if (accountList.size() > 0) {
                        for (int i = 0; i < accountList.size(); i++) {
                            if (("CHARGE").equals(accountList.get(i).getAccountType())) {
                                chargeValue = accountList.get(i).getAmount();
                                // The displayed amount is the available amount: empty or not
                                // above zero shows "0.00", so "-5" becomes "0.00" while "12.30"
                                // is shown as is.
                                accountAmount = !TextUtils.isEmpty(accountList.get(i).getAvailableAmount()) && Double.parseDouble(accountList.get(i).getAvailableAmount()) > 0 ? accountList.get(i).getAvailableAmount() : "0.00";
                            }
                            if ("CHARGE_GIFT".equals(accountList.get(i).getAccountType())) {
                                giftValue = accountList.get(i).getAmount();
                                giftAmount = !TextUtils.isEmpty(accountList.get(i).getAvailableAmount()) && Double.parseDouble(accountList.get(i).getAvailableAmount()) > 0 ? accountList.get(i).getAvailableAmount() : "0.00";
                                giftAccountBalance = giftAmount;
                            }
                            // Frozen amounts from every entry are added up, whatever the account
                            // type.
                            totalAmount = TextFormatUtil.add3(totalAmount, accountList.get(i).getFreezeAmount());
                        }
                    }
                    // A null or empty raw amount counts as zero.
                    double chargeAmount = TextUtils.isEmpty(chargeValue) ? 0 : Double.parseDouble(chargeValue);
                    double giftAmount1 = TextUtils.isEmpty(giftValue) ? 0 : Double.parseDouble(giftValue);
                    // Both amounts are combined by TextFormatUtil.add3 and turned into a string,
                    // which decides the branch below.
                    balance = TextFormatUtil.add3(chargeAmount, giftAmount1) + "";
                    //充值金额大于等于0都给数字 未结算金额小于0则都给0
                    if (tvBalance != null) {
                        // A non-negative balance is shown and the arrears warning hidden;
                        // otherwise the total reads 0.00 and the warning appears.
                        if (!TextUtils.isEmpty(balance) && Double.parseDouble(balance) >= 0) {
                            tvBalance.setText(balance);
                            layoutWarning.setVisibility(View.GONE);
                        } else {
                            tvBalance.setText("0.00");
                            layoutWarning.setVisibility(View.VISIBLE);
                            // E.g. a balance of "-30.0" shows 0.00 as the total, and the warning
                            // states 30.0 once the minus sign is stripped.
                            String str = balance.replace("-", "");
                            tvWarning.setText("当前账户有" + str + "元尚未结清，充值后系统将自动扣款");
                        }
                    }

                    tvAccountAmount.setText(accountAmount);
                    tvGiftAmount.setText(giftAmount);
                    // Printed with Java's default double formatting, e.g. 12.5 rather than 12.50.
                    tvFreezeAmount.setText(totalAmount + "");

                    if (llCharge != null) {
                        //将充值金额控制充值按钮
                        try {
                            // The parse only tests whether chargeValue holds a number: if it does,
                            // the charge row is hidden. If it is null or non-numeric, the
                            // exception is swallowed and the row keeps its visibility.
                            Double.parseDouble(chargeValue);
                            llCharge.setVisibility(View.GONE);
                        } catch (Exception e) {

                        }
                    }

                } else if (!TextUtils.isEmpty(response.getMessage())) {
                    Toast.makeText(o, response.getMessage(), Toast.LENGTH_SHORT).show();
                }
            }
        };
        // Requests both CHARGE and CHARGE_GIFT accounts in one call; the list arrives in the
        // callback above.
        ApiFactory.getApi(BelbeZaNewApi.class).selectAccountAmountList(CacheHelper.getCachedResult().getApp_stoken(),
                "CHARGE,CHARGE_GIFT").enqueue(getAccountAmountCallback);

    }

    private void loadCarrierStatus() {
        ApiCallback<LanrovexApiBase<ChargeCarrierEntry>> callback = new ApiCallback<LanrovexApiBase<ChargeCarrierEntry>>(this) {
            @Override
            public void onFinish(Call<LanrovexApiBase<ChargeCarrierEntry>> call, boolean hasError) {
                super.onFinish(call, hasError);
            }

            @Override
            public void onSuccess(@NonNull LanrovexApiBase<ChargeCarrierEntry> baseEntry) {
                super.onSuccess(baseEntry);
                // The transfer row and its divider show only when the carrier data has a non-empty
                // party id and the status equals the settled-in text. An error, null data or any
                // other status hides both.
                if (!baseEntry.isError() && baseEntry.getData() != null && !TextUtils.isEmpty(baseEntry.getData().getPartyId()) && "已入驻".equals(baseEntry.getData().getStatus())) {
                    rlayoutTransfer.setVisibility(View.VISIBLE);
                    lineTransfer.setVisibility(View.VISIBLE);
                } else {
                    rlayoutTransfer.setVisibility(View.GONE);
                    lineTransfer.setVisibility(View.GONE);
                }
            }
        };
        ApiFactory.getApi(BelbeZaNewApi.class).myChargeCarrierDetail(CacheHelper.getCachedResult().getApp_stoken()).enqueue(callback);
    }

    public void checkChargeVerifyType() {
        ApiCallback<LanrovexApiBase<List<SettleMethodEntry>>> apiCallback = new ApiCallback<LanrovexApiBase<List<SettleMethodEntry>>>(this) {
            @Override
            public void onFinish(Call<LanrovexApiBase<List<SettleMethodEntry>>> call, boolean hasError) {
                super.onFinish(call, hasError);
                // This callback and the one in loadAllocationStatus both dismiss the loading
                // indicator when they finish, whether or not the call failed.
                ChargeCardActivity.this.dismissLoading();
            }

            @Override
            public void onSuccess(@NonNull LanrovexApiBase<List<SettleMethodEntry>> data) {
                super.onSuccess(data);
                if (!data.isError()) {
                    List<SettleMethodEntry> settleMethodEntrys = data.getData();
                    if (settleMethodEntrys != null && settleMethodEntrys.size() > 0) {
                        for (int i = 0; i < settleMethodEntrys.size(); i++) {
                            // Only PERSONAL settle methods are checked, and each one marked frozen
                            // opens its own dialog, so several frozen entries show several
                            // dialogs.
                            if ("PERSONAL".equals(settleMethodEntrys.get(i).getVerifyType())) {
                                Integer isFreeze = settleMethodEntrys.get(i).getIsFreeze();
                                // The null check comes first because comparing a null Integer with
                                // 1 would unbox it and throw.
                                if (isFreeze != null && isFreeze == 1) {
                                    new AlertDialog.Builder(ChargeCardActivity.this).singleButton().message("您的账户已冻结，暂时无法充电，如有疑问请联系客服").positive("知道了").show();
                                }
                            }

                        }
                    } else {
                        // A null or empty list shows a no-data toast instead of a dialog.
                        ToastUtils.showToast("暂无数据");
                    }
                } else {
                    ToastUtils.showToast(data.getMessage());
                }
            }
        };
        ApiFactory.getApi(BelbeZaNewApi.class).queryChargeVerifyType(CacheHelper.getCachedResult().getApp_stoken()).enqueue(apiCallback);
    }

    public void loadAllocationStatus() {
        ApiCallback<LanrovexApiBase<AccountDetailEntry>> callback = new ApiCallback<LanrovexApiBase<AccountDetailEntry>>(this) {
            @Override
            public void onFinish(Call<LanrovexApiBase<AccountDetailEntry>> call, boolean hasError) {
                super.onFinish(call, hasError);
                ChargeCardActivity.this.dismissLoading();
            }

            @Override
            public void onSuccess(LanrovexApiBase<AccountDetailEntry> remoteCardEntryLanrovexApiBase) {
                // Unlike the other callbacks, this one does not call super.onSuccess before
                // handling the response.
                if (remoteCardEntryLanrovexApiBase.isError()) {
                    ToastUtils.showToast(remoteCardEntryLanrovexApiBase.getMessage());
                } else if (remoteCardEntryLanrovexApiBase.getData() != null) {
                    // Status codes map to labels: "0" or "3" show the apply-to-open text in the
                    // theme colour, "1" shows applying and "2" shows opened, both grey. Any other
                    // code leaves the label as it was.
                    if ("0".equals(remoteCardEntryLanrovexApiBase.getData().getStatus()) || "3".equals(remoteCardEntryLanrovexApiBase.getData().getStatus())) {
                        tvStatus.setText("申请开通");
                        tvStatus.setTextColor(getResources().getColor(R.color.theme_color));
                    } else if ("1".equals(remoteCardEntryLanrovexApiBase.getData().getStatus())) {
                        tvStatus.setText("申请中");
                        tvStatus.setTextColor(getResources().getColor(R.color.color_999999));
                    } else if ("2".equals(remoteCardEntryLanrovexApiBase.getData().getStatus())) {
                        tvStatus.setText("已开通");
                        tvStatus.setTextColor(getResources().getColor(R.color.color_999999));

                    }

                }
            }
        };
        // The label set in the callback above is what onClick later compares against to route the
        // balance row.
        ApiFactory.getApi(BelbeZaNewApi.class).selectAccountAllocationApplyStatus(CacheHelper.getCachedResult().getApp_stoken()).enqueue(callback);
    }
}
