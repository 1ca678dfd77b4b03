/*
 * Runs a checkout screen for a payment described by Intent extras. It asks the server which
 * payment methods apply to the amount and business numbers, and lists them so the user can pick
 * one. On confirm, the picked method and the fromPage extra choose a prepayment endpoint. The
 * reply then either opens a WeChat mini program or opens RechargeIntentActivity with a payment
 * URL, and a dialog is shown. Either dialog button queries the payment status by the saved
 * prePayNumber, and a paid status posts PaySuccessEvent and closes the screen. The fields
 * payMethod, userType and prePayNumber carry state from one step to the next.
 */
package com.lanrovex.mobile.belbeza.wxapi;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.lanrovex.mobile.belbeza.R;
import com.lanrovex.mobile.belbeza.activity.RechargeIntentActivity;
import com.lanrovex.mobile.belbeza.util.UserSession;
import com.draleno.module.common.base.BaseActivity;
import com.draleno.module.common.base.dialog.AlertDialog;
import com.draleno.module.rpc.BelbeZaApi;
import com.draleno.module.rpc.BelbeZaNewApi;
import com.draleno.module.rpc.response.LanrovexApiBase;
import com.draleno.module.rpc.response.huilianapi.CashierInfoEntry;
import com.draleno.module.rpc.response.huilianapi.PayMethodsEntry;
import com.draleno.module.rpc.response.huilianapi.PrePayStatusEntry;
import com.tencent.mm.opensdk.modelbiz.WXLaunchMiniProgram;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

import app.adapter.PayMethodAdapter;
import app.toast.ToastUtils;

import dialog.PaymentSuccessDialog;

import org.greenrobot.eventbus.EventBus;

import java.util.ArrayList;
import java.util.List;

import api.RpcManager;

import event.PaySuccessEvent;

import callback.ApiCallback;

import retrofit2.Call;

/**
 * 支付详情页
 */
public class CashierActivity extends BaseActivity implements View.OnClickListener {

    public TextView tvAmount;
    public TextView tvAccountName;
    public TextView tvConfirm;

    public ListView listView;
    /**
     * Identifies the caller. submitPayment compares it with fixed strings to pick an endpoint, and
     * any other value, null included, falls through to preRepayment.
     */
    public String fromPage;
    public String payAmount;
    /**
     * Sent only by the preRepayment branch, together with giftAmount and payAmount.
     */
    public String transactionAmount;
    public String giftAmount;
    public String businessNumbers;
    public String businessType;
    /**
     * This field and the next three are read only by the H5 and H5FromOrder branches of
     * submitPayment.
     */
    public String memberConfigCode;
    public String memberPeriodCode;
    public String memberOrderNumber;
    public String couponsCode;
    public PayMethodAdapter payMethodAdapter;
    public List<PayMethodsEntry> payMethods = new ArrayList<>();
    /**
     * Set when a list row is tapped and null until then. onClick refuses to submit while it is
     * null or empty.
     */
    public String payMethod;
    /**
     * Saved from the prepayment reply so that the confirmation dialog's buttons can query that
     * payment's status.
     */
    public String prePayNumber;
    /**
     * User type of the tapped method. It is passed to every prepayment endpoint except
     * payShopOrder.
     */
    public String userType;

    @Override
    public boolean hasTitle() {
        return true;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_cashier);
        initView();
    }

    private void initView() {
        setTitle("收银台");

        tvAmount = findViewById(R.id.tv_amount);
        tvAccountName = findViewById(R.id.tv_account_name);

        listView = findViewById(R.id.listView);

        tvConfirm = findViewById(R.id.tv_confirm);
        tvConfirm.setOnClickListener(this);
        // getStringExtra returns null for a missing extra, and such nulls are passed straight into
        // the request parameters.
        payAmount = getIntent().getStringExtra("payAmount");
        businessNumbers = getIntent().getStringExtra("businessNumbers");
        transactionAmount = getIntent().getStringExtra("transactionAmount");
        giftAmount = getIntent().getStringExtra("giftAmount");
        fromPage = getIntent().getStringExtra("fromPage");
        memberConfigCode = getIntent().getStringExtra("memberConfigCode");
        memberPeriodCode = getIntent().getStringExtra("memberPeriodCode");
        memberOrderNumber = getIntent().getStringExtra("memberOrderNumber");
        couponsCode = getIntent().getStringExtra("couponsCode");
        businessType = getIntent().getStringExtra("businessType");
        // Runs only after the views are bound, because the reply handler writes into listView,
        // tvAccountName and tvAmount.
        loadCashierInfo();
    }

    /**
     * 查询支付方式
     */
    public final void loadCashierInfo() {
        // No loading dialog is opened for this query, so onComplete has nothing to dismiss.
        ApiCallback<LanrovexApiBase<CashierInfoEntry>> cashierInfoCallback = new ApiCallback<LanrovexApiBase<CashierInfoEntry>>(this) {
            @Override
            public void onComplete(Call<LanrovexApiBase<CashierInfoEntry>> call, boolean hasError) {
                super.onComplete(call, hasError);
            }

            @Override
            public void onSuccess(@NonNull LanrovexApiBase<CashierInfoEntry> response) {
                super.onSuccess(response);
                // An error response shows its message. A success with null data leaves the list
                // empty and both labels unset.
                if (!response.isError()) {
                    if (response.getData() != null) {
                        showCashierInfo(response.getData());
                    }
                } else {
                    ToastUtils.showToast(response.getMessage());
                }
            }
        };
        // Asks for the pay routes for this terminal, using the session token, amount, business
        // numbers and business type. The reply is the only source of the method list.
        RpcManager.getApi(BelbeZaNewApi.class).queryPayRouteByTerminalType(UserSession.getInstance().getApp_stoken(), payAmount, businessNumbers, "belbeza_android", businessType).enqueue(cashierInfoCallback);
    }

    private void showCashierInfo(CashierInfoEntry data) {
        // Replaces the payMethods field with the server's list, which the new adapter then
        // displays.
        payMethods = data.getPayMethods();
        payMethodAdapter = new PayMethodAdapter(this, payMethods);
        listView.setAdapter(payMethodAdapter);
        payMethodAdapter.setOnPayMethodClickListener(new PayMethodAdapter.OnPayMethodClickListener() {
            @Override
            public void onPayMethodClick(PayMethodsEntry entry) {
                // The selection is recorded before any check state changes, so confirm always uses
                // the most recently tapped row.
                payMethod = entry.getPayMethod();
                userType = entry.getUserType();
                if (entry.isChecked()) {
                    entry.setChecked(false);
                } else {
                    entry.setChecked(true);
                }
                // Every entry whose payMethod equals the tapped one is checked and all others are
                // cleared, so the tapped row ends up checked whatever its earlier state. For
                // example, tapping the second of three rows leaves only that row checked, and
                // entries sharing one payMethod string would all show as checked.
                for (int j = 0; j < payMethodAdapter.getCount(); j++) {
                    if (entry.getPayMethod().equals(payMethodAdapter.getEntries().get(j).getPayMethod())) {
                        payMethodAdapter.getEntries().get(j).setChecked(true);
                    } else {
                        payMethodAdapter.getEntries().get(j).setChecked(false);
                    }
                }
                // Redraws the rows so their check marks match the updated entries.
                payMethodAdapter.notifyDataSetChanged();
            }
        });
        // Payee and amount come from the server reply, while the amount sent with the payment
        // request is the Intent's payAmount.
        tvAccountName.setText(data.getPayee());
        tvAmount.setText(data.getPayAmount());
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.tv_confirm) {
            //选择支付方式
            if (TextUtils.isEmpty(payMethod)) {
                ToastUtils.showToast("请选择支付方式");
            } else {
                //提交支付申请
                submitPayment();
            }
        }
    }

    /**
     * 支付
     */
    private void submitPayment() {
        ApiCallback<LanrovexApiBase<PrePayStatusEntry>> PrePayStatusCallback = new ApiCallback<LanrovexApiBase<PrePayStatusEntry>>(this) {
            @Override
            public void onComplete(Call<LanrovexApiBase<PrePayStatusEntry>> call, boolean hasError) {
                super.onComplete(call, hasError);
                // Closes the loading dialog that is opened just before the request is enqueued.
                dismissLoading();
            }

            @Override
            public void onSuccess(@NonNull LanrovexApiBase<PrePayStatusEntry> response) {
                super.onSuccess(response);
                if (!response.isError()) {
                    if (response.getData() != null) {
                        // Kept in a field because the status query runs later, from the dialog's
                        // buttons.
                        prePayNumber = response.getData().getPrePayNumber();
                        // Only the exact string WX_WECHAT launches the mini program. Every other
                        // method opens the returned prepay URL in RechargeIntentActivity.
                        if ("WX_WECHAT".equals(CashierActivity.this.payMethod)) { //微信吊起小程序支付
                            IWXAPI api = WXAPIFactory.createWXAPI(CashierActivity.this, "YOUR_WX_APP_ID");
                            WXLaunchMiniProgram.Req req = new WXLaunchMiniProgram.Req();
                            req.userName = "YOUR_MINI_PROGRAM_ID";
                            // The mini program page receives the prepay number, the Intent's
                            // amount and the session token as query parameters.
                            req.path = "pages/payment/payment?prePayNumber=" + prePayNumber + "&payAmount=" + payAmount + "&app_stoken=" + UserSession.getInstance().getApp_stoken(); //拉起小程序页面的路径
                            req.miniprogramType = WXLaunchMiniProgram.Req.MINIPTOGRAM_TYPE_RELEASE;// 可选打开 开发版，体验版和正式版
                            api.sendReq(req);
                        } else {//跳webView
                            Intent intent = new Intent(CashierActivity.this, RechargeIntentActivity.class);
                            // The prepay URL travels under the htmlcode extra, and fromActivity is
                            // set to PayMoneyActivity for the receiving screen.
                            intent.putExtra("htmlcode", response.getData().getPrePayUrl());
                            intent.putExtra("fromActivity", "PayMoneyActivity");
                            startActivity(intent);
                        }
                        // The dialog is shown on this screen immediately after the external
                        // payment is launched, on both branches.
                        showPayConfirmDialog();
                    } else {
                        ToastUtils.showToast(response.getMessage());
                    }
                } else {
                    ToastUtils.showToast(response.getMessage());
                }
            }
        };
        // Shown before the request is enqueued; the callback's onComplete closes it.
        showLoadingDialog();
        String token = UserSession.getInstance().getApp_stoken();
        // fromPage chooses the endpoint. PaymentOrderActivity goes to
        // BelbeZaApi.selfPrePayReceipts with a fixed business label, and ETCApplyActivity and
        // ShopOrderFragment send businessNumbers. H5 sends the member config, period and coupon
        // codes, H5FromOrder sends memberOrderNumber, and anything else calls preRepayment with
        // the transaction and gift amounts.
        if ("PaymentOrderActivity".equals(fromPage)) {
            RpcManager.getApi(BelbeZaApi.class).selfPrePayReceipts(token, businessNumbers, "Android", "交租", payAmount, payMethod, "TL", userType).enqueue(PrePayStatusCallback);
        } else if ("ETCApplyActivity".equals(fromPage)) {
            RpcManager.getApi(BelbeZaNewApi.class).payOrder(token, businessNumbers, payAmount, "TL", payMethod, "Android", userType).enqueue(PrePayStatusCallback);
        } else if ("ShopOrderFragment".equals(fromPage)) {
            // This is the only branch that omits userType.
            RpcManager.getApi(BelbeZaNewApi.class).payShopOrder(token, businessNumbers, payAmount, "TL", payMethod, "Android").enqueue(PrePayStatusCallback);
        } else if ("H5".equals(fromPage)) {
            RpcManager.getApi(BelbeZaNewApi.class).buyCustMember(token, memberConfigCode, memberPeriodCode, payAmount, "TL", payMethod, "Android", couponsCode, userType).enqueue(PrePayStatusCallback);
        } else if ("H5FromOrder".equals(fromPage)) {
            RpcManager.getApi(BelbeZaNewApi.class).repayMemberOrder(token, memberOrderNumber, payAmount, "TL", payMethod, "Android", userType).enqueue(PrePayStatusCallback);
        } else {
            RpcManager.getApi(BelbeZaNewApi.class).preRepayment(token, businessNumbers, "Android", transactionAmount, giftAmount, payAmount, payMethod, "TL", userType).enqueue(PrePayStatusCallback);
        }
    }

    /**
     * 支付确认弹窗
     */
    private void showPayConfirmDialog() {
        // Both buttons run the same status query, so the label the user picks does not change the
        // result; only the server's payStatus does.
        new AlertDialog.Builder(this)
                .negative("未完成支付")
                .positive("已完成付款")
                .title("支付确认")
                .message("如支付遇到问题或长时间未跳转，建议您选择其他付款方式")
                .negativeClick(new AlertDialog.NegativeClickListener() {
                    @Override
                    public void onClick(String what, AlertDialog dialog) {
                        // Reads the prePayNumber field at click time, so it uses the number from
                        // the latest prepayment reply.
                        queryPrePayStatus(prePayNumber);
                    }
                })
                .positiveClick(new AlertDialog.PositiveClickListener() {
                    @Override
                    public void onClick(String what, AlertDialog dialog) {
                        queryPrePayStatus(prePayNumber);
                    }
                })
                .show();
    }

    /**
     * 查询支付状态
     */
    private void queryPrePayStatus(String prePayNumber) {
        // Opened before the callback is built and closed in onComplete.
        showLoadingDialog();
        ApiCallback<LanrovexApiBase<PrePayStatusEntry>> PrePayStatusCallback = new ApiCallback<LanrovexApiBase<PrePayStatusEntry>>(this) {
            @Override
            public void onComplete(Call<LanrovexApiBase<PrePayStatusEntry>> call, boolean hasError) {
                super.onComplete(call, hasError);
                dismissLoading();
            }

            @Override
            public void onSuccess(@NonNull LanrovexApiBase<PrePayStatusEntry> response) {
                super.onSuccess(response);
                if (!response.isError()) {
                    if (response.getData() != null) {
                        // Only the string 1 leads to the success dialog. Any other status, null
                        // included, shows the unpaid toast and leaves the screen open so the user
                        // can confirm again or choose another method.
                        if ("1".equals(response.getData().getPayStatus())) {
                            PaymentSuccessDialog dialog = new PaymentSuccessDialog(CashierActivity.this, payAmount, "付款成功");
                            dialog.setPaymentSuccessListener(new PaymentSuccessDialog.PaymentSuccessListener() {
                                @Override
                                public void onClick() {
                                    // PaySuccessEvent is posted to the default EventBus only when
                                    // the user taps the success dialog's listener, and then this
                                    // screen closes.
                                    EventBus.getDefault().post(new PaySuccessEvent());
                                    finish();
                                }
                            });
                            // Anchors the success dialog to the bottom of the screen.
                            dialog.getWindow().setGravity(Gravity.BOTTOM);
                            dialog.show();
                        } else {
                            ToastUtils.showToast("未完成支付");
                        }
                    } else {
                        ToastUtils.showToast(response.getMessage());
                    }
                } else {
                    ToastUtils.showToast(response.getMessage());
                }
            }
        };
        // Queries the status of the given prepayment number with the session token.
        RpcManager.getApi(BelbeZaNewApi.class).selectPrePayStatus(UserSession.getInstance().getApp_stoken(), prePayNumber).enqueue(PrePayStatusCallback);
    }
}
