/*
 * Takes back balance from one sub-account. launch passes the SubAccountEntry and an origin tag;
 * parseIntent shows the account's name and current amount and keeps that amount for the fill-all
 * button. The amount field uses the same two-decimal and leading-zero rules as the batch screen.
 * Confirm opens a dialog whose "确定" button calls submitRecycle, which chooses the endpoint by
 * origin and, on success, posts MemberChangeEvent and closes.
 */
package com.lanrovex.mobile.belbeza.activity.ballance;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.Nullable;

import com.lanrovex.mobile.belbeza.R;
import com.lanrovex.mobile.belbeza.utils.CacheHelper;
import com.draleno.module.common.base.BaseActivity;
import com.draleno.module.common.base.dialog.AlertDialog;
import com.draleno.module.rpc.BelbeZaNewApi;
import com.draleno.module.rpc.response.LanrovexApiBase;
import com.draleno.module.rpc.response.ehuodiapi.SubAccountEntry;

import app.toast.ToastUtils;

import bus.MessageBus;

import api.RpcManager;

import callback.ApiCallback;

import app.charge.model.MemberChangeEvent;

import retrofit2.Call;

public class ElectricCardRecycleActivity extends BaseActivity implements View.OnClickListener {

    public TextView partyIdView;
    public TextView typeView;
    public EditText amountEdit;
    public TextView chargeAmountView;
    public TextView allAmountView;
    public EditText memoEdit;
    public TextView confirmView;

    /**
     * Sub-account's current amount string; tapping tv_all_amount copies it into the field, and it
     * stays null when no entry was passed.
     */
    public String amount;
    public String fromActivity;
    public SubAccountEntry subAccount;

    public static void launch(Context context, SubAccountEntry entry, String fromActivity) {
        Intent intent = new Intent(context, ElectricCardRecycleActivity.class);
        // Read back with getSerializableExtra, so the entry travels as a Serializable extra.
        intent.putExtra("SubAccountEntry", entry);
        intent.putExtra("fromActivity", fromActivity);
        context.startActivity(intent);
    }

    @Override
    public boolean hasTitle() {
        return true;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_electric_card_recycle);
        initView();
        // Runs after initView because it writes into the views found there; fromActivity is needed
        // only when submitting.
        parseIntent();
    }

    private void initView() {
        setTitle("电卡回收");
        partyIdView = findViewById(R.id.tv_recycle_partyId);
        typeView = findViewById(R.id.tv_recycle_type);
        amountEdit = findViewById(R.id.edt_amount);
        chargeAmountView = findViewById(R.id.tv_charge_amount);
        allAmountView = findViewById(R.id.tv_all_amount);
        memoEdit = findViewById(R.id.edt_memo);
        confirmView = findViewById(R.id.tv_confirm);
        confirmView.setOnClickListener(this);
        allAmountView.setOnClickListener(this);
        amountEdit.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            @SuppressLint("SetTextI18n")
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                if (TextUtils.isEmpty(s.toString())) {
                    return;
                }
                if (s.toString().contains(".")) {
                    // Same trim as the batch screen: "7.129" becomes "7.12", and the setText call
                    // fires this watcher again.
                    if (s.length() - 1 - s.toString().indexOf(".") > 2) {
                        s = s.toString().subSequence(0,
                                s.toString().indexOf(".") + 3);
                        amountEdit.setText(s);
                        amountEdit.setSelection(s.length());
                    }
                }
                if (s.toString().startsWith("0")
                        && s.toString().trim().length() > 1) {
                    // "08" is reset to "0"; "0.00" is replaced by "0.01" with a toast.
                    if (!s.toString().substring(1, 2).equals(".")) {
                        amountEdit.setText(s.subSequence(0, 1));
                        amountEdit.setSelection(1);
                        return;
                    }else {
                        if(s.toString().length() == 4 && Double.parseDouble(s.toString()) < 0.01){
                            Toast.makeText(ElectricCardRecycleActivity.this,"最小为0.01",Toast.LENGTH_SHORT).show();
                            amountEdit.setText("0.01");
                            amountEdit .setSelection(amountEdit.getText().toString().trim().length());
                        }
                    }

                }
            }

            // No totals are derived here, so nothing runs after the text changes.
            @Override
            public void afterTextChanged(Editable s) {

            }
        });
    }

    private void parseIntent() {
        subAccount = (SubAccountEntry) getIntent().getSerializableExtra("SubAccountEntry");
        if (subAccount != null) {
            amount = subAccount.getAmount();
            chargeAmountView.setText(amount);
            partyIdView.setText(subAccount.getCustomerName());
            typeView.setText("原路返回");
        }
        fromActivity = getIntent().getStringExtra("fromActivity");
    }

    @SuppressLint("NonConstantResourceId")
    @Override
    public void onClick(View v) {
        // Single listener for both views, told apart by id.
        switch (v.getId()) {
            case R.id.tv_all_amount:
                // Filling the field with the full amount passes through the watcher, so an amount
                // with more than two decimals is cut.
                amountEdit.setText(amount);
                break;
            case R.id.tv_confirm:
                showRecycleDialog();
                break;
        }
    }

    private void showRecycleDialog() {
        // The confirming action sits on the negative button labelled "确定"; the positive "我再想想"
        // button has no click handler set here.
        new AlertDialog.Builder(ElectricCardRecycleActivity.this)
                .message("确定回收该司机的余额吗")
                .negative("确定")
                .positive("我再想想")
                .negativeClick((s, dialog) -> onConfirmDialog(s, dialog)).show();
    }

    /**
     * Both arguments are ignored; it only starts the request.
     */
    public final void onConfirmDialog(String s, AlertDialog dialog) {
        submitRecycle();
    }

    /**
     * Sends the amount and memo text as entered, with no local check against amount.
     */
    public void submitRecycle() {
        showLoadingDialog();
        ApiCallback<LanrovexApiBase<String>> cb = new ApiCallback<LanrovexApiBase<String>>(ElectricCardRecycleActivity.this) {


            @Override
            public void onSuccess(LanrovexApiBase<String> data) {
                // On an error reply the screen stays open and shows the server message.
                if (!data.isError()) {
                    MessageBus.getDefault().post(new MemberChangeEvent());
                    finish();
                } else {
                    ToastUtils.showToast(data.getMessage());
                }
            }

            @Override
            public void onComplete(Call<LanrovexApiBase<String>> call, boolean isCanceled) {
                super.onComplete(call, isCanceled);
                dismissLoading();
            }
        };

        // Both endpoints take party id, amount, memo and token; the member-management origin also
        // passes the "COMPANY_TRANSFER_RECYCLE_IN" type.
        if ("MemberManageListActivity".equals(fromActivity)) {
            RpcManager.getApi(BelbeZaNewApi.class).groupCompanyAccountTransfer(subAccount.getPartyId(), "COMPANY_TRANSFER_RECYCLE_IN",
                    amountEdit.getText().toString(),memoEdit.getText().toString(),
                    CacheHelper.getCachedResult().getApp_stoken())
                    .enqueue(cb);
        } else {
            RpcManager.getApi(BelbeZaNewApi.class).recycleSubChargeAccountAmount(subAccount.getPartyId(), amountEdit.getText().toString(),memoEdit.getText().toString(),
                    CacheHelper.getCachedResult().getApp_stoken())
                    .enqueue(cb);
        }
    }
}
