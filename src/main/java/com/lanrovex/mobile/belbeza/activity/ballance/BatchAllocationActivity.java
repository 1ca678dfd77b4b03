/*
 * Lets the user give the same amount to each of several selected sub-accounts. parseIntent reads
 * the selection and origin tag, builds a comma-joined party-id string and a count, then
 * loadAccountBalance stores the available amount in balance. A text watcher keeps the input to two
 * decimals and shows the total (amount × count) plus a shortage warning. Confirm runs checkAmount
 * and then either the group transfer (when launched from MemberManageListActivity) or an
 * SMS-switch query that opens verification or submits directly. Success posts
 * AllocationFinishEvent, which this screen also subscribes to, so it closes whenever that event
 * arrives.
 */
package com.lanrovex.mobile.belbeza.activity.ballance;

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
import com.draleno.module.common.utils.Utils;
import com.draleno.module.rpc.BelbeZaNewApi;
import com.draleno.module.rpc.response.LanrovexApiBase;
import com.draleno.module.rpc.response.ehuodiapi.AccountDetailEntry;
import com.draleno.module.rpc.response.ehuodiapi.SubAccountEntry;
import com.draleno.module.rpc.response.huilianapi.AllocationSwitchEntry;

import app.toast.ToastUtils;

import bus.MessageBus;
import org.greenrobot.eventbus.Subscribe;

import event.AllocationFinishEvent;

import java.io.Serializable;
import java.util.List;

import api.RpcManager;

import callback.ApiCallback;

import retrofit2.Call;

public class BatchAllocationActivity extends BaseActivity {

    public TextView countView;
    public TextView allocationAmountView;
    public TextView totalAmountView;
    public TextView notEnoughView;
    public EditText amountEdit;
    public TextView confirmView;

    /**
     * Number of selected sub-accounts and the multiplier for the per-account amount; stays 0 when
     * no list was passed.
     */
    public int count = 0;
    /**
     * Available amount as returned by the server; null until loadAccountBalance's callback fills
     * it, "0.00" when that call reports an error.
     */
    public String balance;
    public String fromActivity;
    public List<SubAccountEntry> selectList;
    /**
     * Comma-joined party ids of the selection, e.g. ids A, B, C give "A,B,C"; a single entry gives
     * just "A".
     */
    public String partyIds = "";

    /**
     * The list is cast to Serializable, so at runtime its class must implement it or the cast
     * throws ClassCastException.
     */
    public static void launch(Context context, List<SubAccountEntry> selectList, String fromActivity) {
        Intent intent = new Intent(context, BatchAllocationActivity.class);
        intent.putExtra("fromActivity", fromActivity);
        intent.putExtra("selectList", (Serializable) selectList);
        context.startActivity(intent);
    }

    @Override
    public boolean hasTitle() {
        return true;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_batch_allocation);
        // initView must run first because parseIntent writes into countView.
        initView();
        parseIntent();
        // Registration lets onEventMainThread receive AllocationFinishEvent; it is undone in
        // onDestroy.
        MessageBus.getDefault().register(this);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        MessageBus.getDefault().unregister(this);
    }

    private void initView() {
        setTitle("批量分配");
        countView = findViewById(R.id.tv_count);
        allocationAmountView = findViewById(R.id.tv_allocation_amount);
        totalAmountView = findViewById(R.id.tv_total_amount);
        notEnoughView = findViewById(R.id.tv_not_enough);
        amountEdit = findViewById(R.id.edt_amount);
        confirmView = findViewById(R.id.tv_confirm);

        confirmView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (checkAmount()) {
                    // The origin tag picks both the balance endpoint and the submit path, so it
                    // must match the value launch was given.
                    if ("MemberManageListActivity".equals(fromActivity)) {
                        submitGroupTransfer();
                    } else {
                        checkAllocationSwitch();
                    }
                }
            }
        });

        amountEdit.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // An empty field is left alone; afterTextChanged still runs and resets the totals
                // to zero.
                if (TextUtils.isEmpty(s.toString())) {
                    return;
                }
                if (s.toString().contains(".")) {
                    // Cuts input to two decimals: "12.345" has 3 digits after the dot at index 2
                    // (6-1-2=3 > 2), so it becomes "12.34"; setText fires the watcher again with
                    // the shortened text.
                    if (s.length() - 1 - s.toString().indexOf(".") > 2) {
                        s = s.toString().subSequence(0,
                                s.toString().indexOf(".") + 3);
                        amountEdit.setText(s);
                        amountEdit.setSelection(s.length());
                    }
                }
                if (s.toString().startsWith("0")
                        && s.toString().trim().length() > 1) {
                    // A leading zero not followed by a dot, e.g. "05", is reset to "0" and the
                    // cursor put after it.
                    if (!s.toString().substring(1, 2).equals(".")) {
                        amountEdit.setText(s.subSequence(0, 1));
                        amountEdit.setSelection(1);
                        return;
                    }else {
                        // Only the 4-character form "0.00" can be below 0.01 here; it is replaced
                        // by "0.01" with a toast.
                        if(s.toString().length() == 4 && Double.valueOf(s.toString()) < 0.01){
                            Toast.makeText(BatchAllocationActivity.this,"最小为0.01",Toast.LENGTH_SHORT).show();
                            amountEdit.setText("0.01");
                            amountEdit .setSelection(amountEdit.getText().toString().trim().length());
                        }
                    }

                }

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Recomputes on every edit; while balance is still null the balance counts as 0,
                // so any positive total shows the warning.
                double balanceAmount = 0;
                if (balance != null){
                    balanceAmount = Double.parseDouble(balance);
                }

                double amount = 0;
                if (s.length() > 0 && !".".equals(s.toString())){
                    amount = Double.parseDouble(amountEdit.getText().toString());
                }
                // Compares the total for all accounts: count 3, amount 10.5, balance "30" gives
                // 31.5 > 30, so the warning shows and the label reads the formatted 31.5.
                notEnoughView.setVisibility(count * amount > balanceAmount ? View.VISIBLE : View.GONE);
                allocationAmountView.setText("￥" + Utils.parseMoneyValue(amount * count));
            }
        });
    }

    /**
     * 判断金额是否填写正确
     */
    private boolean checkAmount() {
        // Compares the total across accounts (per-account amount times count) with the balance,
        // in cents, so that 3 x 1.10 fits a balance of 3.30.
        if (TextUtils.isEmpty(amountEdit.getText().toString()) || ".".equals(amountEdit.getText().toString())) {
            ToastUtils.showToast("请输入分配金额");
            return false;
        }
        double allAmount = 0;
        double amount = 0;
        if(balance != null) {
            allAmount = Double.parseDouble(balance);
        }
        if(!TextUtils.isEmpty(amountEdit.getText().toString())) {
            amount = Double.parseDouble(amountEdit.getText().toString());
        }
        if (Math.round(amount * 100) * count > Math.round(allAmount * 100)) {
            ToastUtils.showToast("余额不足");
            return false;
        }
        return true;
    }

    private void parseIntent() {
        fromActivity = getIntent().getStringExtra("fromActivity");
        // Unchecked cast of the extra written by launch; null when started without it, leaving
        // count 0 and partyIds empty.
        selectList = (List<SubAccountEntry>) getIntent().getSerializableExtra("selectList");
        if (selectList != null) {
            count = selectList.size();
            countView.setText(count + "");
            for (int i = 0; i < selectList.size(); i++) {
                if (selectList.size() == 1) {
                    partyIds = selectList.get(i).getPartyId();
                } else {
                    if (i != selectList.size() - 1) {
                        partyIds = partyIds + selectList.get(i).getPartyId() + ",";
                    } else {
                        partyIds = partyIds + selectList.get(i).getPartyId();
                    }
                }
            }
        }
        // Runs after fromActivity is set because it chooses the balance endpoint from it.
        loadAccountBalance();
    }

    /**
     * Used when the SMS switch is off; on a non-error reply it posts the finish event, opens the
     * result screen and closes, otherwise only the server message is shown.
     */
    public void submitBatchAllocation() {
        showLoadingDialog();
        ApiCallback<LanrovexApiBase<String>> cb = new ApiCallback<LanrovexApiBase<String>>(BatchAllocationActivity.this) {


            @Override
            public void onSuccess(LanrovexApiBase<String> data) {
                ToastUtils.showToast(data.getMessage());
                if (!data.isError()) {
                  MessageBus.getDefault().post(new AllocationFinishEvent());
                  AllocationResultActivity.launch(BatchAllocationActivity.this);
                  finish();
                }
            }

            @Override
            public void onComplete(Call<LanrovexApiBase<String>> call, boolean isCanceled) {
                super.onComplete(call, isCanceled);
                dismissLoading();
            }
        };

        // Sends the amount text exactly as typed together with count; the two nulls fill
        // parameters this screen does not supply.
        RpcManager.getApi(BelbeZaNewApi.class).batchAllocationSubAccountAmount(CacheHelper.getCachedResult().getApp_stoken(),partyIds, null, null, amountEdit.getText().toString(), count)
                .enqueue(cb);
    }

    /**
     * 批量转入电子卡
     */
    public void submitGroupTransfer() {
        // Like submitBatchAllocation, this success handler posts the event and closes only on a
        // non-error reply.
        showLoadingDialog();
        ApiCallback<LanrovexApiBase<String>> cb = new ApiCallback<LanrovexApiBase<String>>(BatchAllocationActivity.this) {
            @Override
            public void onSuccess(LanrovexApiBase<String> data) {
                ToastUtils.showToast(data.getMessage());
                if (!data.isError()) {
                    MessageBus.getDefault().post(new AllocationFinishEvent());
                    finish();
                }
            }

            @Override
            public void onComplete(Call<LanrovexApiBase<String>> call, boolean isCanceled) {
                super.onComplete(call, isCanceled);
                dismissLoading();
            }
        };

        RpcManager.getApi(BelbeZaNewApi.class).batchGroupCompanyAccountTransfer(CacheHelper.getCachedResult().getApp_stoken(),partyIds, "COMPANY_TRANSFER_ALLOCATION_OUT", amountEdit.getText().toString(),count)
                .enqueue(cb);
    }

    /**
     * Any AllocationFinishEvent posted while registered, including those this class posts, closes
     * the screen.
     */
    @Subscribe
    public void onEventMainThread(AllocationFinishEvent entry) {
        finish();
    }


    /**
     * 查询账户余额
     */
    public void loadAccountBalance() {
        showLoadingDialog();
        ApiCallback<LanrovexApiBase<AccountDetailEntry>> cb = new ApiCallback<LanrovexApiBase<AccountDetailEntry>>(BatchAllocationActivity.this) {
            @Override
            public void onSuccess(LanrovexApiBase<AccountDetailEntry> data) {
                if (!data.isError() && data.getData() != null) {
                    balance = data.getData().getAvailableAmount();
                    totalAmountView.setText("￥" + balance);
                } else {
                    // Setting "0.00" rather than leaving null keeps later parseDouble calls on
                    // balance working.
                    balance = "0.00";
                    totalAmountView.setText("￥" + "0.00");
                }
            }

            @Override
            public void onComplete(Call<LanrovexApiBase<AccountDetailEntry>> call, boolean isCanceled) {
                super.onComplete(call, isCanceled);
                dismissLoading();
            }
        };
        if ("MemberManageListActivity".equals(fromActivity)) {
            RpcManager.getApi(BelbeZaNewApi.class).getCompanyAccountDetail(CacheHelper.getCachedResult().getApp_stoken()).enqueue(cb);
        } else {
            RpcManager.getApi(BelbeZaNewApi.class).getAccountDetail("CHARGE", CacheHelper.getCachedResult().getApp_stoken()).enqueue(cb);
        }
    }


    /**
     * 查询是否开启了分配电子卡  验证码发送短信的开关
     */

    public void checkAllocationSwitch() {
        showLoadingDialog();
        ApiCallback<LanrovexApiBase<AllocationSwitchEntry>> cb = new ApiCallback<LanrovexApiBase<AllocationSwitchEntry>>(BatchAllocationActivity.this) {
            @Override
            public void onSuccess(LanrovexApiBase<AllocationSwitchEntry> data) {
                if (!data.isError()) {
                    // ChargeAllocationSMS  1为开启短信验证  0为关闭短信验证
                    if (1 == data.getData().getChargeAllocationSMS()) {
                        AuthenticationActivity.startBatchAllocation(BatchAllocationActivity.this, partyIds, amountEdit.getText().toString(), count, "BatchAllocationActivity");
                    } else if (0 == data.getData().getChargeAllocationSMS()) {
                        submitBatchAllocation();
                    }
                } else {
                    ToastUtils.showToast(data.getMessage());
                }
            }

            @Override
            public void onComplete(Call<LanrovexApiBase<AllocationSwitchEntry>> call, boolean isCanceled) {
                super.onComplete(call, isCanceled);
                // Dismissing in onComplete rather than onSuccess closes the dialog for error
                // replies too.
                dismissLoading();
            }
        };
        String token = CacheHelper.getCachedResult().getApp_stoken();
        RpcManager.getApi(BelbeZaNewApi.class).getByChargeAllocationSMSByParty(token).enqueue(cb);
    }
}
