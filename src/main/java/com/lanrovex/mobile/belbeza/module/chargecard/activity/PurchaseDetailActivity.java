/*
 * Shows one charge-card purchase, identified by the prePayNumber extra, and lets the user request
 * a refund of what is still refundable. Every resume starts two independent flows: the refund
 * history list, and a chain that checks the invoiced customer, then fetches the refundable amount,
 * then loads the order and binds it. The shared fields hideRefund and refundableAmount are written
 * by the first two links and read by bindPrePay to decide whether the bottom refund button shows.
 * Pressing the button fetches the amount again, confirms it in a dialog and submits the refund.
 * Tapping a refund row opens its operation log in a bottom dialog.
 */
package com.lanrovex.mobile.belbeza.module.chargecard.activity;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.lanrovex.mobile.belbeza.R;
import com.lanrovex.mobile.belbeza.utils.CacheHelper;
import com.draleno.module.common.base.BaseActivity;
import com.draleno.module.common.utils.AppHelper;
import com.draleno.module.rpc.BelbeZaNewApi;
import com.draleno.module.rpc.response.LanrovexApiBase;
import com.draleno.module.rpc.response.huilianapi.InvoiceCustomerEntity;
import com.draleno.module.rpc.response.huilianapi.OperateLogEntry;
import com.draleno.module.rpc.response.huilianapi.PurchaseEntry;
import com.draleno.module.rpc.response.huilianapi.RefundInfo;
import com.belbeza.baseview.CommonDialog;

import dialog.OperateLogDialog;

import app.toast.ToastUtils;

import api.RpcManager;

import callback.ApiCallback;

import retrofit2.Call;

import java.util.ArrayList;
import java.util.List;

/**
 * 购买记录详情
 */
public class PurchaseDetailActivity extends BaseActivity{

    public TextView useTypeNameView;
    public TextView buyAmountView;
    public TextView buyTimeView;
    public TextView channelNameView;
    public TextView orderNumberView;
    public LinearLayout bottomLayout;
    /**
     * Key of the purchase, read once in onCreate from the "prePayNumber" extra; the amount,
     * refund-list and order requests all pass it.
     */
    public String prePayNumber;
    public LinearLayout refundInfoLayout;
    /**
     * Last operation-log list shown; replaced by each successful non-empty loadOperateLogs
     * response and handed to OperateLogDialog.
     */
    public List<OperateLogEntry> operateLogs = new ArrayList<>();
    /**
     * Refundable amount as the server's string, written by loadRefundableAmount and requestRefund.
     * bindPrePay parses it as a double, and the confirm dialog both shows it and submits it as the
     * refund amount. It stays null until a successful amount response arrives, which keeps the
     * button hidden.
     */
    public String refundableAmount;
    /**
     * True when the invoice-customer lookup returned a non-empty partyId; the refund button then
     * stays hidden whatever the amount. Only onResult changes it, so a call that never reaches
     * onResult leaves the value from the previous resume.
     */
    public boolean hideRefund = false;

    @Override
    public boolean hasTitle() {
        return true;
    }

    /**
     * First link of the resume chain. The request needs only the cached app token, not
     * prePayNumber, and whatever its outcome onComplete moves on to the amount request.
     */
    private void queryInvoiceCustomer(){
        class Callback extends ApiCallback<LanrovexApiBase<InvoiceCustomerEntity>>{

            public Callback(Context context) {
                super(context);
            }

            @Override
            public void onComplete(Call<LanrovexApiBase<InvoiceCustomerEntity>> call, boolean isCanceled) {
                super.onComplete(call, isCanceled);

                // The refundable amount, then the order, are chained here, not fired from onResume, so
                // hideRefund and refundableAmount are already decided when bindPrePay reads them.
                loadRefundableAmount();
            }

            @Override
            public void onResult(@NonNull LanrovexApiBase<InvoiceCustomerEntity> responseEntity) {
                super.onResult(responseEntity);
                // All three conditions must hold to hide refunds: no error, data present and a
                // non-empty partyId. For example, a successful response with an empty partyId sets
                // hideRefund back to false, which matters because the field keeps its value across
                // resumes.
                if(!responseEntity.isError() && responseEntity.getData() != null && !TextUtils.isEmpty(responseEntity.getData().getPartyId())){
                    hideRefund = true;
                }else{
                    hideRefund = false;
                }

            }
        }

        // The token is read from the cached login result at the moment of each request, the same
        // way in every request on this page.
        String appToken = CacheHelper.getCachedResult().getApp_stoken();
        RpcManager.getApi(BelbeZaNewApi.class).getPreInvoicedCustomerByPartyId(appToken).enqueue(new Callback(this));
    }

    private void readIntentExtras(){
        prePayNumber = getIntent().getStringExtra("prePayNumber");
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_purchase_detail);
        initView();
        // Reading the extra here is enough because onResume, which issues the requests that use
        // prePayNumber, runs after onCreate.
        readIntentExtras();
    }

    @Override
    public void onResume() {
        super.onResume();

        // Runs on every resume, so the page refreshes after returning from the refund success
        // screen. The refund list loads on its own; the order waits for the invoice customer and the amount.
        queryInvoiceCustomer();
        loadRefundDetails();

    }

    private void initView(){
        setTitle("订单详情");
        useTypeNameView = findViewById(R.id.tv_use_type_name);
        buyAmountView = findViewById(R.id.tv_buy_amount);
        buyTimeView = findViewById(R.id.tv_buy_time);
        channelNameView = findViewById(R.id.tv_channel_name);
        orderNumberView = findViewById(R.id.tv_order_number);
        bottomLayout = findViewById(R.id.layout_bottom);
        refundInfoLayout = findViewById(R.id.layout_refund_info);
        bottomLayout.setOnClickListener(v -> onBottomClick(v));
    }

    private void onBottomClick(View v){
        // The refund flow starts only when AppHelper.isFastClick() returns true; a false result is
        // treated as a repeated tap and only shows a toast.
        if(AppHelper.isFastClick()){
            requestRefund();

        }else{
            ToastUtils.showToast("请不要重复点击");
        }
    }

    /**
     * Submits the refund for the given amount. requestRefund's confirm dialog calls it with
     * refundableAmount, so the amount sent is the one the user was just shown.
     */
    public final void applyRefund(String prePayNumber, String refundAmount){
        class Callback extends ApiCallback<LanrovexApiBase<RefundInfo>>{

            public Callback(Context context) {
                super(context);
            }

            @Override
            public void onComplete(Call<LanrovexApiBase<RefundInfo>> call, boolean isCanceled) {
                super.onComplete(call, isCanceled);
                // Dismissed in onComplete rather than onResult so the loading dialog started below
                // also closes on failure and cancellation.
                dismissLoading();
            }

            @Override
            public void onResult(@NonNull LanrovexApiBase<RefundInfo> responseEntity) {
                super.onResult(responseEntity);
                if(!responseEntity.isError()){
                    // Returning from the success screen triggers onResume, which reloads the
                    // amount, order and refund list, hiding the button when nothing is left to
                    // refund.
                    Intent intent = new Intent(PurchaseDetailActivity.this, RefundApplySuccessActivity.class);
                    startActivity(intent);

                }else{
                    ToastUtils.showToast(responseEntity.getMessage());
                }
            }
        }

        // The loading dialog is shown before enqueueing; onComplete above is the only place that
        // dismisses it.
        showLoadingDialog();
        String appToken = CacheHelper.getCachedResult().getApp_stoken();
        RpcManager.getApi(BelbeZaNewApi.class).applyChargeRefundByWork(appToken, prePayNumber, refundAmount).enqueue(new Callback(this));
    }

    /**
     * Rebuilds the refund list from scratch, with one inflated row per entry numbered 1, 2, 3 in
     * list order.
     */
    public final void showRefundDetails(List<RefundInfo> refundInfos){
        // Cleared before the null check, so null input leaves an empty list instead of the old
        // rows.
        refundInfoLayout.removeAllViews();
        if(refundInfos == null){
            return;
        }
        // The counter advances only after a row has been added, so a row that throws is skipped
        // without leaving a gap; if the second of three entries fails, the rows read 退款1 and 退款2.
        int i = 1;
        for(RefundInfo refundInfo : refundInfos){
            try {
                View view = LayoutInflater.from(this).inflate(R.layout.item_refund_info_layout, refundInfoLayout, false);
                RelativeLayout rlayoutTop = view.findViewById(R.id.rlayout_top);
                TextView tvTitle = view.findViewById(R.id.tv_title);
                TextView tvRefundAmount = view.findViewById(R.id.tv_refund_amount);
                TextView tvRefundStatus = view.findViewById(R.id.tv_refund_status);
                TextView tvRefundType = view.findViewById(R.id.tv_refund_type);
                TextView tvRefundTime = view.findViewById(R.id.tv_refund_time);
                View line = view.findViewById(R.id.line);
                tvTitle.setText("退款" + i);
                tvRefundAmount.setText(refundInfo.getApplyRefundAmount() + "元");
                // Only the exact status name 退款失败 is drawn in red; any other status, including
                // null, uses the normal dark text colour.
                if("退款失败".equals(refundInfo.getRefundStatusName())){
                    tvRefundStatus.setTextColor(getResources().getColor(R.color.red_fe3824));
                }else{
                    tvRefundStatus.setTextColor(getResources().getColor(R.color.color_333333));
                }
                tvRefundStatus.setText(refundInfo.getRefundStatusName());
                tvRefundType.setText(refundInfo.getRefundType());
                tvRefundTime.setText(refundInfo.getGmtCreate());

                // Only the top part of the row is clickable; it loads the operation log for this
                // refund's work order.
                rlayoutTop.setOnClickListener(v -> onRefundItemClick(refundInfo, v));
                refundInfoLayout.addView(view);
                i++;
            }catch (Exception e){
            }
        }
    }

    /**
     * Runs from the bottom button. It asks the server for the refundable amount again instead of
     * reusing the stored one, so the confirm dialog shows the current value. No loading dialog is
     * shown for this request.
     */
    public final void requestRefund(){
        class Callback extends ApiCallback<LanrovexApiBase<PurchaseEntry>>{

            public Callback(Context context) {
                super(context);
            }

            @Override
            public void onComplete(Call<LanrovexApiBase<PurchaseEntry>> call, boolean isCanceled) {
                super.onComplete(call, isCanceled);
            }

            @SuppressLint("SetTextI18n")
            @Override
            public void onResult(@NonNull LanrovexApiBase<PurchaseEntry> responseEntity) {
                super.onResult(responseEntity);

                if(!responseEntity.isError() && responseEntity.getData() != null){
                    // Overwrites the shared field, so the amount confirmed below and the one
                    // bindPrePay reads later come from the same response.
                    refundableAmount = responseEntity.getData().getRefundableAmount();
                    new CommonDialog.CommonDialogBuilder(PurchaseDetailActivity.this)
                            .setLeftText("取消")
                            .setRightText("确认退款")
                            .setTitle( "可退金额：" + refundableAmount)
                            .setMessage("实际退款金额不包括已消费的充电卡金额，提交后将原路退回")
                            .setLeftListener(new CommonDialog.OnPositiveListener() {
                                @Override
                                public void onNegativeClick(String name, CommonDialog dialog) {
                                }
                            })
                            .setRightListener(new CommonDialog.DialogClickListener() {
                                @Override
                                public void onPositiveClick(String name, CommonDialog dialog) {
                                    // Reads the field when the user taps, so the submitted amount
                                    // is whatever refundableAmount holds at that moment.
                                    applyRefund(prePayNumber, refundableAmount);
                                }
                            })
                            .show();
                }else{
                    // This one error code gets an informational dialog saying a charging order is
                    // still in progress and refunds are not possible yet; any other error shows
                    // the server message as a toast.
                    if("HCH002010000001".equals(responseEntity.getCode())){
                        new CommonDialog.CommonDialogBuilder(PurchaseDetailActivity.this)
                                .setMessage("有进行中的充电订单，暂不可以操作退款")
                                .hideLeftButton()
                                .setRightText("知道了")
                                .setRightListener(new CommonDialog.DialogClickListener() {
                                    @Override
                                    public void onPositiveClick(String name, CommonDialog dialog) {

                                    }
                                })
                                .show();
                    }else{
                    ToastUtils.showToast(responseEntity.getMessage());
                    }
                }

            }
        }

        String appToken = CacheHelper.getCachedResult().getApp_stoken();
        RpcManager.getApi(BelbeZaNewApi.class).getChargeRefundAmount(appToken, prePayNumber).enqueue(new Callback(PurchaseDetailActivity.this));
    }

    /**
     * Second link of the resume chain. It only stores the amount and leaves binding to loadPrePay,
     * so the order fields and the button state are set together.
     */
    public final void loadRefundableAmount(){

        class Callback extends ApiCallback<LanrovexApiBase<PurchaseEntry>>{

            public Callback(Context context) {
                super(context);
            }

            @Override
            public void onComplete(Call<LanrovexApiBase<PurchaseEntry>> call, boolean isCanceled) {
                super.onComplete(call, isCanceled);
                // Called from onComplete, not onResult, so the order still loads when the amount
                // request fails; refundableAmount then keeps its earlier value, which is null on
                // the first visit.
                loadPrePay();
            }

            @SuppressLint("SetTextI18n")
            @Override
            public void onResult(@NonNull LanrovexApiBase<PurchaseEntry> responseEntity) {
                super.onResult(responseEntity);

                if(!responseEntity.isError() && responseEntity.getData() != null) {
                    refundableAmount = responseEntity.getData().getRefundableAmount();

                }
            }
        }

        String appToken = CacheHelper.getCachedResult().getApp_stoken();
        RpcManager.getApi(BelbeZaNewApi.class).getChargeRefundAmount(appToken, prePayNumber).enqueue(new Callback(this));
    }

    public final void onRefundItemClick(RefundInfo refundInfo, View v){
        // The refund's work-order id becomes the order id of the log lookup.
        loadOperateLogs(refundInfo.getWorkOrder());
    }

    /**
     * Runs beside the order chain and does not touch refundableAmount or hideRefund.
     */
    public void loadRefundDetails(){
        class Callback extends ApiCallback<LanrovexApiBase<List<RefundInfo>>>{

            public Callback(Context context) {
                super(context);
            }

            @Override
            public void onComplete(Call<LanrovexApiBase<List<RefundInfo>>> call, boolean isCanceled) {
                super.onComplete(call, isCanceled);
            }

            @Override
            public void onResult(@NonNull LanrovexApiBase<List<RefundInfo>> responseEntity) {
                super.onResult(responseEntity);

                if(!responseEntity.isError()){
                    // showRefundDetails runs only for a non-empty list; an empty or null list
                    // shows a toast and leaves the current rows in place.
                    if(responseEntity.getData()!= null && responseEntity.getData().size() > 0){
                        showRefundDetails(responseEntity.getData());
                    }else{
                        ToastUtils.showToast("暂无退款明细");
                    }
                }else{
                    ToastUtils.showToast(responseEntity.getMessage());
                }
            }
        }
        String appToken = CacheHelper.getCachedResult().getApp_stoken();
        RpcManager.getApi(BelbeZaNewApi.class).selectChargeAccountRefundByParty(appToken, prePayNumber, 0, 100).enqueue(new Callback(this));
    }

    /**
     * Fetches the operation log for one refund, queried with the fixed type "CHARGE_REFUND" and
     * the work-order id, and shows it in a dialog; an empty list only gives a toast.
     */
    public void loadOperateLogs(String orderId){
        class Callback extends ApiCallback<LanrovexApiBase<List<OperateLogEntry>>>{

            public Callback(Context context) {
                super(context);
            }

            @Override
            public void onComplete(Call<LanrovexApiBase<List<OperateLogEntry>>> call, boolean isCanceled) {
                super.onComplete(call, isCanceled);
            }

            @Override
            public void onResult(@NonNull LanrovexApiBase<List<OperateLogEntry>> responseEntity) {
                super.onResult(responseEntity);

                if(!responseEntity.isError()){
                    if(responseEntity.getData()!= null && responseEntity.getData().size() > 0){
                        operateLogs = responseEntity.getData();
                        OperateLogDialog dialog = new OperateLogDialog(PurchaseDetailActivity.this, operateLogs);
                        // Gravity is set on the dialog window before show() so the dialog appears
                        // anchored to the bottom of the screen.
                        dialog.getWindow().setGravity(Gravity.BOTTOM);
                        dialog.show();
                    }else{
                        ToastUtils.showToast("暂无操作记录");
                    }
                }else{
                    ToastUtils.showToast(responseEntity.getMessage());
                }
            }
        }
        String appToken = CacheHelper.getCachedResult().getApp_stoken();
        RpcManager.getApi(BelbeZaNewApi.class).selectHchOperateLogList(appToken,"CHARGE_REFUND", orderId, 0, 100).enqueue(new Callback(this));
    }

    /**
     * Last link of the resume chain: loads the order and hands it to bindPrePay, which relies on
     * refundableAmount and hideRefund set by the earlier links.
     */
    public final void loadPrePay(){
        class Callback extends ApiCallback<LanrovexApiBase<PurchaseEntry>>{

            public Callback(Context context) {
                super(context);
            }

            @Override
            public void onComplete(Call<LanrovexApiBase<PurchaseEntry>> call, boolean isCanceled) {
                super.onComplete(call, isCanceled);
            }

            @SuppressLint("SetTextI18n")
            @Override
            public void onResult(@NonNull LanrovexApiBase<PurchaseEntry> responseEntity) {
                super.onResult(responseEntity);

                if(!responseEntity.isError()){
                    // A successful response without data leaves the views unchanged and shows no
                    // message.
                    if(responseEntity.getData() != null){
                        bindPrePay(responseEntity.getData());
                    }
                }else{
                    ToastUtils.showToast(responseEntity.getMessage());
                }
            }
        }

        String appToken = CacheHelper.getCachedResult().getApp_stoken();
        RpcManager.getApi(BelbeZaNewApi.class).selectHtPrePay(appToken, prePayNumber).enqueue(new Callback(this));
    }

    /**
     * Fills the detail fields and decides the refund button. The type label is always the fixed
     * text 充电卡购买, and the pay amount gets a 元 suffix.
     */
    public final void bindPrePay(PurchaseEntry entry) {

        useTypeNameView.setText("充电卡购买");
        buyAmountView.setText(entry.getPayAmount() + "元");
        buyTimeView.setText(entry.getTransactionDate());
        channelNameView.setText(entry.getPayMethodChannelName());
        orderNumberView.setText(entry.getPrePayNumber());

        // The button shows only when the amount parses above zero and hideRefund is false: "12.50"
        // with hideRefund false shows it, "0" or null hides it, and "12.50" with hideRefund true
        // also hides it.
        if(refundableAmount != null && Double.parseDouble(refundableAmount) > 0){
            if(hideRefund){
                bottomLayout.setVisibility(View.GONE);
            }else{
                bottomLayout.setVisibility(View.VISIBLE);
            }
        }else{
            bottomLayout.setVisibility(View.GONE);
        }
    }
}
