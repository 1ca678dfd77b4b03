/*
 * Collects a company's VAT invoice qualification details from six text fields and checks them
 * before they are submitted. The agreement checkbox controls whether the commit button is enabled.
 * The agreement label opens a titled page through NavigationUtils. A commit click runs the field
 * checks in screen order and stops at the first failure with a tip, so control reaches submit()
 * only when every check passes.
 */
package com.lanrovex.mobile.belbeza.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import app.toast.ToastUtils;
import com.lanrovex.mobile.belbeza.R;
import com.lanrovex.mobile.belbeza.utils.CacheHelper;
import com.lanrovex.mobile.belbeza.utils.NavigationUtils;
import com.draleno.module.common.base.BaseActivity;
import com.draleno.module.common.utils.ActivityUtils;
import com.draleno.module.common.utils.PhoneFormatterUtil;
import com.draleno.module.common.utils.Utils;
import com.draleno.module.rpc.BelbeZaNewApi;
import com.draleno.module.rpc.response.LanrovexApiBase;
import com.draleno.module.rpc.response.huilianapi.VATDetailEntity;
import api.RpcManager;
import events.EventCenter;
import invoice.InvoiceUpdateEvent;
import callback.ApiCallback;

/**
 * Registered as the click listener for both the commit button and the agreement label, so onClick
 * tells them apart by view id.
 */
public class ModifyQualicationActivity extends BaseActivity implements View.OnClickListener {

    private EditText companyName; // 单位名称
    private EditText taxpayerNumber; // 纳税人识别号
    private EditText registerAddress; // 注册地址
    private EditText registerPhone; // 注册电话
    private EditText bankName; // 开户银行
    private EditText bankAccount; // 银行账号
    private CheckBox agreementCheckBox; // 协议勾选框
    private Button commitButton; // 提交按钮
    private TextView agreementText; // 增票资质确认书

    @Override
    public boolean hasTitle() {
        return true;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_modify_qualification);
        initView();
    }

    private void initView() {
        setTitle("添加增票资质");
        companyName = findViewById(R.id.edt_company_name);
        taxpayerNumber = findViewById(R.id.edt_taxpayer_identity_number);
        registerAddress = findViewById(R.id.edt_register_address);
        registerPhone = findViewById(R.id.edt_register_telephone);
        bankName = findViewById(R.id.edt_bank);
        bankAccount = findViewById(R.id.edt_bank_number);
        agreementCheckBox = findViewById(R.id.ck_agreement);
        commitButton = findViewById(R.id.btn_commit);
        agreementText = findViewById(R.id.tv_agreement);

        commitButton.setOnClickListener(this);
        agreementText.setOnClickListener(this);

        // On every toggle the commit button's enabled state is set to match the checkbox; before
        // the first toggle it keeps whatever state the layout gives it.
        agreementCheckBox.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                // Reads the box itself instead of the isChecked argument; inside this callback
                // both hold the same value.
                boolean isAgree = agreementCheckBox.isChecked();
                commitButton.setEnabled(isAgree);
            }
        });

    }

    @Override
    public void onClick(View v) {
        switch (v.getId()){
            case R.id.btn_commit:
                validateInputs();
                break;
            case R.id.tv_agreement:
                // Opens the agreement document by its title string, which NavigationUtils resolves
                // to a page.
                NavigationUtils.openPageByTitle(ModifyQualicationActivity.this,"增票资质确认书");
                break;
        }
    }

    /**
     * Each failing check shows its tip and returns at once, so the user sees only the first
     * problem. For example, with the company name filled and the taxpayer number blank, only the
     * taxpayer-number tip appears.
     */
    private void validateInputs() {
        if (!Utils.validateString(companyName.getText().toString())) {
            ActivityUtils.showTip("请填写单位名称", false);
            return;
        }
        if (!Utils.validateString(taxpayerNumber.getText().toString())) {
            ActivityUtils.showTip("请填写纳税人识别号", false);
            return;
        }
        if (!Utils.validateString(registerAddress.getText().toString())) {
            ActivityUtils.showTip("请填写注册地址", false);
            return;
        }
        if (!Utils.validateString(registerPhone.getText().toString())) {
            ActivityUtils.showTip("请填写注册电话", false);
            return;
        }
        // Runs only after the phone field has passed the non-empty check. The value is accepted if
        // either the mobile-number or the fixed-line check matches, and rejected only when both
        // fail.
        if (!PhoneFormatterUtil.isPhoneNumber(registerPhone.getText().toString()) && !PhoneFormatterUtil.isFixedPhone(registerPhone.getText().toString())) {
            ActivityUtils.showTip("请填写正确的号码", false);
            return;
        }
        if (!Utils.validateString(bankName.getText().toString())) {
            ActivityUtils.showTip("请填写开户银行", false);
            return;
        }
        if (!Utils.validateString(bankAccount.getText().toString())) {
            ActivityUtils.showTip("请填写银行账号", false);
            return;
        }
        // Reached only when all seven checks above have passed.
        submit();
    }

    /**
     * Sends the six fields with the update call of the qualification the caller loaded (its other
     * fields unchanged); on success the titles are told to reload and the page closes.
     */
    private void submit() {
        VATDetailEntity detail = (VATDetailEntity) getIntent().getSerializableExtra("invoiceDetail");
        if (detail == null) {
            detail = new VATDetailEntity();
        }
        ApiCallback<LanrovexApiBase<String>> callback = new ApiCallback<LanrovexApiBase<String>>(this) {
            @Override
            public void onSuccess(@NonNull LanrovexApiBase<String> response) {
                super.onSuccess(response);
                if (!response.isError()) {
                    EventCenter.getDefault().post(new InvoiceUpdateEvent());
                    finish();
                } else {
                    ToastUtils.showToast(response.getMessage());
                }
            }
        };
        RpcManager.getApi(BelbeZaNewApi.class).updateInvoiceQuality(CacheHelper.getCachedResult().getApp_stoken(),
                detail.getInvoiceQualityCode(), companyName.getText().toString(), taxpayerNumber.getText().toString(),
                registerAddress.getText().toString(), registerPhone.getText().toString(),
                bankName.getText().toString(), bankAccount.getText().toString(),
                detail.getInvoiceForm(), "SPECIAL", "2", detail.getReciver(), detail.getEmail(), detail.getConnectPhone(),
                detail.getProvince(), detail.getCity(), detail.getArea(), detail.getDetailAddress(),
                detail.getChargeAutoStatus(), detail.getDefaultFlag()).enqueue(callback);
    }
}
