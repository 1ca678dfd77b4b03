/*
 * Shows the invoice menu and decides on every resume which optional invoicing entries appear. Two
 * independent requests, both keyed on the cached session token, check whether the user has a
 * charge-carrier record and a pre-invoiced customer record. Each optional entry and its divider
 * line are shown only when its response carries a non-empty party id. Taps on the rows open the
 * invoice list, title management, the rules page, the carrier invoice list or the pre-invoice
 * flow.
 */
package com.lanrovex.mobile.belbeza.activity.bill;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.lanrovex.mobile.belbeza.R;
import com.lanrovex.mobile.belbeza.utils.NavigationUtils;
import com.lanrovex.mobile.belbeza.util.UserSession;
import com.draleno.module.common.base.BaseActivity;
import com.draleno.module.common.utils.TrackUtils;
import com.draleno.module.rpc.BelbeZaNewApi;
import com.draleno.module.rpc.response.LanrovexApiBase;
import com.draleno.module.rpc.response.ehuodiapi.ChargeCarrierEntry;
import com.draleno.module.rpc.response.huilianapi.InvoiceCustomerEntity;

import api.ApiFactory;

import callback.ApiCallback;

import retrofit2.Call;

/**
 * 发票管理
 * */

public class IssueInvoiceActivity extends BaseActivity implements View.OnClickListener {

    /**
     * 预开票客户入口
     * */
    public RelativeLayout prechargeLayout;
    /**
     * Divider that is shown and hidden together with prechargeLayout.
     */
    public View prechargeLine;
    /**
     * 承运人开票入口
     * */
    public RelativeLayout carrierLayout;
    /**
     * Divider that is shown and hidden together with carrierLayout.
     */
    public View carrierLine;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_issue_invoice);
        initView();
    }

    @Override
    public void onResume() {
        // Both loads run on every resume, not only once in onCreate, so the optional entries
        // reflect changes made in screens opened from here.
        super.onResume();
        loadChargeCarrier();
        loadInvoiceCustomer();
    }

    @Override
    public boolean hasTitle() {
        return true;
    }

    private void initView() {
        setTitle("开具发票");
        carrierLine = findViewById(R.id.line_carrier);
        carrierLayout = (RelativeLayout)findViewById(R.id.rlayout_carrier);
        prechargeLine = findViewById(R.id.line_precharge);
        prechargeLayout = (RelativeLayout) findViewById(R.id.rlayout_precharge);

        // Rows whose visibility never changes are bound directly by id, without keeping a field.
        findViewById(R.id.rlayout_invoice).setOnClickListener(this);
        carrierLayout.setOnClickListener(this);
        prechargeLayout.setOnClickListener(this);
        findViewById(R.id.rlayout_title).setOnClickListener(this);
        findViewById(R.id.rlayout_rule).setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.rlayout_invoice:
                // An empty type opens the general invoice list; the carrier row opens the same
                // screen with "charge_carrier".
                DrawBillListActivity.Companion.start(this, "");
                break;

            case R.id.rlayout_title:
                TrackUtils.getInstance().trackEvent("Charging_ChargingOrder_InvoiceSet_Ck");
                SelectInvoiceQualityActivity.Companion.start(this, "发票抬头管理");
                break;

            case R.id.rlayout_rule:
                NavigationUtils.openPageByTitle(this, "开票规则");
                break;
            case R.id.rlayout_carrier:
                DrawBillListActivity.Companion.start(this, "charge_carrier");
                break;

            case R.id.rlayout_precharge:
                IssueInvoiceNextActivity.start(this);
                break;
            default:
                break;
        }
    }

    /**
     * 加载承运人信息，决定承运人开票入口是否显示
     **/
    public final void loadChargeCarrier() {
        ApiCallback<LanrovexApiBase<ChargeCarrierEntry>> callBack = new ApiCallback<LanrovexApiBase<ChargeCarrierEntry>>(this) {
            @Override
            public void onFinish(Call<LanrovexApiBase<ChargeCarrierEntry>> call, boolean isSystemError) {
                super.onFinish(call, isSystemError);
            }

            @Override
            public void onResult(@NonNull LanrovexApiBase<ChargeCarrierEntry> chargeCarrierEntryLanrovexApiBase) {
                super.onResult(chargeCarrierEntryLanrovexApiBase);
                // The carrier row is hidden on an error, on missing data or on an empty party id,
                // so a failed request hides the entry instead of keeping its previous state.
                if (chargeCarrierEntryLanrovexApiBase.isError() || chargeCarrierEntryLanrovexApiBase.getData() == null || TextUtils.isEmpty(chargeCarrierEntryLanrovexApiBase.getData().getPartyId())) {
                    carrierLayout.setVisibility(View.GONE);
                    carrierLine.setVisibility(View.GONE);
                } else {
                    carrierLayout.setVisibility(View.VISIBLE);
                    carrierLine.setVisibility(View.VISIBLE);
                }
            }
        };
        BelbeZaNewApi api = ApiFactory.getApi(BelbeZaNewApi.class);
        api.myChargeCarrierDetail(UserSession.getCachedResult().getApp_stoken()).enqueue(callBack);
    }

    /**
     * 加载预开票客户信息，决定预开票入口是否显示
     **/
    public final void loadInvoiceCustomer() {
        // Only this request drives the loading dialog. The carrier request runs without one, so
        // the dialog can close before the carrier row updates.
        showLoadingDialog();
        ApiCallback<LanrovexApiBase<InvoiceCustomerEntity>> callBack = new ApiCallback<LanrovexApiBase<InvoiceCustomerEntity>>(this) {
            @Override
            public void onFinish(Call<LanrovexApiBase<InvoiceCustomerEntity>> call, boolean isSystemError) {
                super.onFinish(call, isSystemError);
                IssueInvoiceActivity.this.dismissLoading();
            }

            @Override
            public void onResult(@NonNull LanrovexApiBase<InvoiceCustomerEntity> invoiceCustomerEntityLanrovexApiBase) {
                super.onResult(invoiceCustomerEntityLanrovexApiBase);
                // Follows the same rule as the carrier check: the pre-invoice row and its divider
                // stay hidden unless a party id is present.
                if (invoiceCustomerEntityLanrovexApiBase.isError() || invoiceCustomerEntityLanrovexApiBase.getData() == null || TextUtils.isEmpty(invoiceCustomerEntityLanrovexApiBase.getData().getPartyId())) {
                    prechargeLine.setVisibility(View.GONE);
                    prechargeLayout.setVisibility(View.GONE);
                } else {
                    prechargeLine.setVisibility(View.VISIBLE);
                    prechargeLayout.setVisibility(View.VISIBLE);
                }
            }
        };
        String app_stoken = UserSession.getCachedResult().getApp_stoken();
        BelbeZaNewApi api = ApiFactory.getApi(BelbeZaNewApi.class);
        api.getPreInvoicedCustomerByPartyId(app_stoken).enqueue(callBack);
    }
}
