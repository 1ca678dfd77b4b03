/*
 * Shows the invoiceable balance of a prepaid charging account and starts invoicing against it.
 * Each onResume fetches the customer record with the cached app token. A usable reply is kept in
 * hchCustomer, and its three amounts are written into the text views that initView bound in
 * onCreate. The invoice button reads the same hchCustomer, splits the remaining balance into an
 * electricity fee and a service fee, and passes them to DrawBillActivity with the flag CHARGE_PRE.
 */
package com.lanrovex.mobile.belbeza.activity.bill;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.lanrovex.mobile.belbeza.R;
import com.lanrovex.mobile.belbeza.utils.CacheHelper;
import com.lanrovex.mobile.belbeza.utils.FormatUtils2;
import com.lanrovex.mobile.belbeza.utils.TextFormatUtil;
import com.draleno.module.common.base.BaseActivity;
import com.draleno.module.rpc.BelbeZaNewApi;
import com.draleno.module.rpc.response.LanrovexApiBase;
import com.draleno.module.rpc.response.huilianapi.InvoiceCustomerEntity;
import com.draleno.module.titlebar.TitleBar;

import api.RpcManager;

import app.toast.ToastUtils;

import callback.ApiCallback;

import retrofit2.Call;

public class IssueInvoiceNextActivity extends BaseActivity {
    /**
     * Bound in initView during onCreate, so they exist before onResume triggers the first load.
     */
    public TextView tvSurplusApplyAmount, tvRechargeAmountTotal, tvInvoicedAmountTotal, tvBill;
    /**
     * Holds the last usable customer record. It stays null until a load succeeds, and a later
     * rejected reply keeps the old record rather than clearing it.
     */
    public com.draleno.module.rpc.response.huilianapi.InvoiceCustomerEntity hchCustomer;

    /**
     * Opens the loading dialog and then queues the request, so the result arrives on the callback
     * and never as a return value.
     */
    private void loadInvoiceCustomer() {
        showLoadingDialog();
        ApiCallback<LanrovexApiBase<InvoiceCustomerEntity>> callback = new ApiCallback<LanrovexApiBase<InvoiceCustomerEntity>>(this) {
            @Override
            public void onFinished(Call<LanrovexApiBase<InvoiceCustomerEntity>> call, boolean hasError) {
                super.onFinished(call, hasError);
                IssueInvoiceNextActivity.this.dismissLoading();
            }

            @Override
            public void onSuccess(@NonNull LanrovexApiBase<InvoiceCustomerEntity> response) {
                super.onSuccess(response);
                // A reply counts only if it is not an error, carries data and that data has a
                // non-empty party id. Otherwise the server message is shown and the amounts
                // already on screen stay as they were.
                if (response.isError() || response.getData() == null || TextUtils.isEmpty(response.getData().getPartyId())) {
                    ToastUtils.showToast(response.getMessage());
                    return;
                }
                hchCustomer = response.getData();
                refreshAmounts();
            }
        };

        String appToken = CacheHelper.getCachedResult().getApp_stoken();
        RpcManager.getApi(BelbeZaNewApi.class).getPreInvoicedCustomerByPartyId(appToken).enqueue(callback);
    }

    /**
     * Does nothing before a customer has loaded. Missing amounts go through TextFormatUtil.orDash
     * instead of being set directly.
     */
    private void refreshAmounts() {
        if (hchCustomer != null) {
            tvSurplusApplyAmount.setText(TextFormatUtil.orDash(hchCustomer.getSurplusApplyAmount()));
            tvRechargeAmountTotal.setText(TextFormatUtil.orDash(hchCustomer.getRechargeAmountTotal()));
            tvInvoicedAmountTotal.setText(TextFormatUtil.orDash(hchCustomer.getInvoicedAmountTotal()));
        }
    }

    public static void start(Context context) {
        Intent intent = new Intent(context, IssueInvoiceNextActivity.class);
        context.startActivity(intent);
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_issue_invoice_next);
        initView();
    }

    @Override
    public void onResume() {
        super.onResume();
        // 每次进入页面都刷新预充值帐户的票据余额
        loadInvoiceCustomer();
    }

    private void initView() {
        setTitle("购买电卡开票");
        getTitleBar().setRightText("开票历史");
        getTitleBar().setOnTitleBarRightClickedListener(new TitleBar.OnTitleBarRightClickedListener() {
            @Override
            public void onRightClicked(View view) {
                //开票历史
                ChargePreHistoryActivity.Companion.start(IssueInvoiceNextActivity.this);
            }
        });

        tvSurplusApplyAmount = (TextView) findViewById(R.id.tv_surplusApplyAmount);
        tvRechargeAmountTotal = (TextView) findViewById(R.id.tv_rechargeAmountTotal);
        tvInvoicedAmountTotal = (TextView) findViewById(R.id.tv_invoicedAmountTotal);

        tvBill = (TextView) findViewById(R.id.tv_bill);
        tvBill.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The conditions are checked left to right, so a null customer or an empty amount
                // is rejected before any parsing happens. A zero or negative balance also stops
                // here.
                if (hchCustomer == null || TextUtils.isEmpty(hchCustomer.getSurplusApplyAmount()) ||
                        Double.parseDouble(hchCustomer.getSurplusApplyAmount()) <= 0) {
                    ToastUtils.showToast("暂无可开票金额");
                    return;
                }

                Intent intent = new Intent(IssueInvoiceNextActivity.this, DrawBillActivity.class);
                intent.putExtra("totalAmounts", hchCustomer.getSurplusApplyAmount());//总金额

                if (!TextUtils.isEmpty(hchCustomer.getSurplusApplyAmount())) {
                    // The electricity fee is 70% of the balance. For example, a balance of 100
                    // gives 100 * 0.7 = 70, which is then passed through
                    // FormatUtils2.formatTwoDecimals.
                    String useath = FormatUtils2.formatTwoDecimals("" + Double.parseDouble(hchCustomer.getSurplusApplyAmount()) * 0.7);//电费金额
                    intent.putExtra("electricityfeetotal", useath);
                    // The service fee is the balance minus the already formatted electricity fee,
                    // so both extras add up to the total after rounding. For a balance of 100 that
                    // is 100 - 70 = 30.
                    intent.putExtra("servicefeetotal", FormatUtils2.formatTwoDecimals("" + (Double.parseDouble(hchCustomer.getSurplusApplyAmount()) - Double.parseDouble(useath))));//服务费
                }

                // The pre-invoiced customer id is sent as invoiceApplyCode, and this screen always
                // sends flag CHARGE_PRE.
                intent.putExtra("invoiceApplyCode", hchCustomer.getHchPreInvoicedCustomerId());
                intent.putExtra("flag", "CHARGE_PRE");
                startActivity(intent);
            }
        });

    }

    @Override
    public boolean hasTitle() {
        return true;
    }

}
