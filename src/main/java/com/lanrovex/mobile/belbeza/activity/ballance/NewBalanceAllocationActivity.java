/*
 * Screen for allocating part of the charge-account balance to one chosen person, either a
 * group-account member or a personal sub-account. It reads the available balance, a preselected
 * SubAccountEntry and the caller tag from the Intent, then shows the person and the balance. The
 * person can be replaced by a CustomerEntry posted on the EventBus. The amount field is clamped as
 * the user types and checked against the balance. The next button runs validateInput and then
 * either the group transfer or the SMS-permission check that leads to verification or a direct
 * transfer. Every success posts a MemberChangeEvent, and that event closes this screen.
 */
package com.lanrovex.mobile.belbeza.activity.ballance;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Bundle;
import android.text.Editable;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.text.style.ImageSpan;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.lanrovex.mobile.belbeza.R;
import com.lanrovex.mobile.belbeza.activity.CustomerSearchActivity;
import com.lanrovex.mobile.belbeza.utils.CacheHelper;
import com.lanrovex.mobile.belbeza.utils.MmkvStore;
import com.lanrovex.mobile.belbeza.widget.view.CircleImage;
import com.draleno.module.common.base.BaseActivity;
import com.draleno.module.common.base.BaseApplication;
import com.draleno.module.common.utils.CacheUtil;
import com.draleno.module.common.utils.TrackUtils;
import com.draleno.module.common.utils.ViewUtil;
import com.draleno.module.rpc.BelbeZaNewApi;
import com.draleno.module.rpc.response.LanrovexApiBase;
import com.draleno.module.rpc.response.ehuodiapi.CustomerEntry;
import com.draleno.module.rpc.response.ehuodiapi.SubAccountEntry;
import com.draleno.module.rpc.response.huilianapi.AllocationSwitchEntry;
import com.squareup.picasso.Picasso;

import api.RpcManager;

import callback.ApiCallback;

import app.toast.ToastUtils;

import app.charge.model.AccountBalance;
import app.charge.model.MemberChangeEvent;
import app.charge.model.StringPair;

import dialog.CustomerMemoDialog;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

import retrofit2.Call;

/**
 * Registered on the default EventBus from onCreate until onDestroy, so the two onEventMainThread
 * subscribers only fire while the activity exists. The public fields hold the person currently
 * selected, and the submit calls read them at click time.
 */
public class NewBalanceAllocationActivity extends BaseActivity implements View.OnClickListener {

    public LinearLayout llayout_empty;
    public RelativeLayout llayout_person;
    public CircleImage img_head;
    public TextView tv_change;
    public TextView tv_memo_name;
    public TextView tv_customer_name;
    public TextView tv_telephone;
    public TextView tv_not_enough;
    public EditText edt_amount;
    public TextView tv_charge_amount;
    public EditText edt_memo;
    public TextView tv_next;

    /**
     * Kept as the raw string. It is parsed to double both while typing and at submit. It comes
     * from the Intent and is then replaced by the value queryChargeAccount returns.
     */
    public String totalAmount;//可用资金
    public String partyId;
    public String memoName;
    public String phoneNumber;
    public String customerName;
    public String headUrl;
    /**
     * Caller tag. The value "MemberManageListActivity" switches the screen to group-member mode:
     * the button text becomes "确定", onResume skips the balance query and submit uses the group
     * transfer.
     */
    public String fromActivity;
    /**
     * Preselected person. When it is null the empty placeholder stays visible, and validateInput
     * rejects submit until a CustomerEntry event arrives.
     */
    public SubAccountEntry subAccountEntry;

    /**
     * The extra keys here must match those read in readIntentExtras. subAccountEntry travels as a
     * Serializable extra and may be null.
     */
    public static void start(Context context, String totalAmount, SubAccountEntry subAccountEntry, String fromActivity) {
        Intent intent = new Intent(context, NewBalanceAllocationActivity.class);
        intent.putExtra("totalAmount", totalAmount);
        intent.putExtra("SubAccountEntry", subAccountEntry);
        intent.putExtra("fromActivity", fromActivity);
        context.startActivity(intent);
    }

    /**
     * readIntentExtras must run before initView, because initView fills the balance label and the
     * person card from those fields.
     */
    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_new_balance_allocation);
        readIntentExtras();
        initView();
        EventBus.getDefault().register(this);
    }

    /**
     * Unregisters the EventBus so the finished activity no longer receives CustomerEntry or
     * MemberChangeEvent posts.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    @Override
    public boolean hasTitle() {
        return true;
    }

    /**
     * Binds the views and wires the listeners. It then shows the balance and person from the
     * Intent, before onResume may overwrite the balance with the server value.
     */
    private void initView() {
        setTitle("新增余额分配");
        llayout_empty = (LinearLayout) findViewById(R.id.llayout_empty);
        llayout_person = (RelativeLayout) findViewById(R.id.llayout_person);
        img_head = (CircleImage) findViewById(R.id.img_head);
        tv_change = (TextView) findViewById(R.id.tv_change);
        tv_memo_name = (TextView) findViewById(R.id.tv_memo_name);
        tv_customer_name = (TextView) findViewById(R.id.tv_customer_name);
        tv_telephone = (TextView) findViewById(R.id.tv_telephone);
        tv_not_enough = (TextView) findViewById(R.id.tv_not_enough);
        edt_amount = (EditText) findViewById(R.id.edt_amount);
        tv_charge_amount = (TextView) findViewById(R.id.tv_charge_amount);
        edt_memo = (EditText) findViewById(R.id.edt_memo);
        tv_next = (TextView) findViewById(R.id.tv_next);

        llayout_empty.setOnClickListener(this);
        tv_memo_name.setOnClickListener(this);
        llayout_person.setOnClickListener(this);
        tv_next.setOnClickListener(this);
        // Limits the amount text while it is typed. Each setText inside onTextChanged re-enters
        // the watcher with the corrected text, which then passes the checks.
        edt_amount.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

                // Clearing the field skips the checks. afterTextChanged then treats the empty
                // input as 0, which hides the warning.
                if (TextUtils.isEmpty(s.toString())) {
                    return;
                }
                // Keeps at most two decimals. For "12.345" the dot is at index 2 and 6-1-2=3 is
                // more than 2, so the text becomes subSequence(0,5) = "12.34" and the cursor moves
                // to the end.
                if (s.toString().contains(".")) {
                    if (s.length() - 1 - s.toString().indexOf(".") > 2) {
                        s = s.toString().subSequence(0, s.toString().indexOf(".") + 3);
                        edt_amount.setText(s);
                        edt_amount.setSelection(s.length());
                    }
                }
                // A leading zero may only be followed by a dot. "05" is reset to "0" with the
                // cursor at 1, while "0.x" goes on to the minimum check.
                if (s.toString().startsWith("0") && s.toString().trim().length() > 1) {
                    if (!s.toString().substring(1, 2).equals(".")) {
                        edt_amount.setText(s.subSequence(0, 1));
                        edt_amount.setSelection(1);
                        return;
                    } else {
                        // Only a full two-decimal value below 0.01 is raised. For "0.00", length 4
                        // and value 0.0, a toast is shown and the text is replaced by "0.01".
                        // "0.0" is still allowed while typing.
                        if (s.toString().length() == 4 && Double.valueOf(s.toString()) < 0.01) {
                            Toast.makeText(NewBalanceAllocationActivity.this, "最小为0.01", Toast.LENGTH_SHORT).show();
                            edt_amount.setText("0.01");
                            edt_amount.setSelection(edt_amount.getText().toString().trim().length());
                        }
                    }
                }
            }

            // Shows tv_not_enough while the input exceeds the balance. For a balance of "100.00"
            // and input "150" it becomes visible. A null or empty totalAmount counts as 0, so any
            // positive amount shows it. Parse failures show a toast instead.
            @Override
            public void afterTextChanged(Editable s) {
                try {
                    double total = !TextUtils.isEmpty(totalAmount) ? Double.parseDouble(totalAmount) : 0;
                    double inputCurrency = s.length() > 0 ? Double.parseDouble(edt_amount.getText().toString()) : 0;
                    tv_not_enough.setVisibility(inputCurrency > total ? View.VISIBLE : View.GONE);
                } catch (Exception e) {
                    ToastUtils.showToast("请输入正确的金额");
                }
            }
        });

        // An empty balance is shown as ￥0.00 in red, and any other value is shown as given in the
        // normal colour. queryChargeAccount repeats the same rule.
        if (TextUtils.isEmpty(totalAmount)) {
            tv_charge_amount.setText("￥0.00");
            tv_charge_amount.setTextColor(getResources().getColor(R.color.red_fe3824));
        } else {
            tv_charge_amount.setText(totalAmount);
            tv_charge_amount.setTextColor(getResources().getColor(R.color.color_333333));
        }
        // Fills the person card from the Intent entry and copies its values into the fields that
        // the submit calls read, headUrl included.
        if (subAccountEntry != null) {
            llayout_empty.setVisibility(View.GONE);
            llayout_person.setVisibility(View.VISIBLE);
            memoName = subAccountEntry.getMemoName();
            Bitmap bitmap = BitmapFactory.decodeResource(this.getResources(), R.drawable.ic_modify);
            ImageSpan imageSpan = new ImageSpan(this, bitmap);
            // The four placeholder characters "icon" are fully covered by the ic_modify ImageSpan.
            // Appending this span puts the drawable right after the memo name.
            SpannableString spanString = new SpannableString("icon");
            spanString.setSpan(imageSpan, 0, 4, Spannable.SPAN_EXCLUSIVE_INCLUSIVE);
            tv_memo_name.setText(memoName);
            tv_memo_name.append(spanString);
            phoneNumber = subAccountEntry.getPhoneNumber();
            tv_telephone.setText("手机号：" + phoneNumber);
            customerName = subAccountEntry.getCustomerName();
            tv_customer_name.setText(getResources().getString(R.string.label_memo_name) + customerName);
            partyId = subAccountEntry.getPartyId();
            headUrl = subAccountEntry.getHeadurl();
            // Loads the avatar with Picasso at 50dp and falls back to user_icon. An empty URL sets
            // user_icon directly.
            if (!TextUtils.isEmpty(subAccountEntry.getHeadurl())) {
                Picasso.with(BaseApplication.getInstance())
                        .load(subAccountEntry.getHeadurl())
                        .placeholder(img_head.getDrawable())
                        .error(R.drawable.user_icon)
                        .resize(ViewUtil.dip2px(BaseApplication.getInstance(), 50), ViewUtil.dip2px(BaseApplication.getInstance(), 50))
                        .centerCrop()
                        .into(img_head);
            } else {
                img_head.setImageResource(R.drawable.user_icon);
            }
        } else {
            llayout_empty.setVisibility(View.VISIBLE);
            llayout_person.setVisibility(View.GONE);
        }

        // Only the label changes here. The branch between group transfer and SMS check happens in
        // onClick.
        if ("MemberManageListActivity".equals(fromActivity)){
            tv_next.setText("确定");
        }
    }

    /**
     * Runs on every return to the screen, so the balance is fetched again, for example after
     * coming back from CustomerSearchActivity. Group-member mode keeps the balance passed in the
     * Intent.
     */
    @Override
    public void onResume() {
        super.onResume();
        if (!"MemberManageListActivity".equals(fromActivity)) {
            queryChargeAccount(this);
        }
    }

    /**
     * A missing extra leaves the matching field null, and the rest of the class handles each null
     * case.
     */
    private void readIntentExtras() {
        totalAmount = getIntent().getStringExtra("totalAmount");
        fromActivity = getIntent().getStringExtra("fromActivity");
        subAccountEntry = (SubAccountEntry) getIntent().getSerializableExtra("SubAccountEntry");
    }

    /**
     * Fetches the "CHARGE" account with the cached app token. On success it replaces totalAmount,
     * so later typing checks and validateInput compare against the server value.
     */
    private void queryChargeAccount(final Activity activity) {
        ApiCallback<LanrovexApiBase<AccountBalance>> queryChargeAccountCallback = new ApiCallback<LanrovexApiBase<AccountBalance>>(this) {
            @Override
            public void onComplete(Call<LanrovexApiBase<AccountBalance>> call, boolean hasError) {
                super.onComplete(call, hasError);
            }

            @Override
            public void onResult(@NonNull LanrovexApiBase<AccountBalance> chargeAccountEntry) {
                super.onResult(chargeAccountEntry);
                // Only a non-error response with data updates the balance. An error with a
                // non-empty message shows that message as a toast, and any other case changes
                // nothing.
                if (!chargeAccountEntry.isError() && chargeAccountEntry.getData() != null) {
                    totalAmount = chargeAccountEntry.getData().getAvailableAmount();
                    if (TextUtils.isEmpty(totalAmount)) {
                        tv_charge_amount.setText("￥0.00");
                        tv_charge_amount.setTextColor(getResources().getColor(R.color.red_fe3824));
                    } else {
                        tv_charge_amount.setText(totalAmount);
                        tv_charge_amount.setTextColor(getResources().getColor(R.color.color_333333));
                    }
                } else if (!TextUtils.isEmpty(chargeAccountEntry.getMessage())) {
                    Toast.makeText(activity, chargeAccountEntry.getMessage(), Toast.LENGTH_SHORT).show();
                }
            }
        };
        RpcManager.getApi(BelbeZaNewApi.class).queryChargeAccountInterface(CacheHelper.getCachedResult().getApp_stoken(), "CHARGE").enqueue(queryChargeAccountCallback);
    }

    /**
     * Both the empty placeholder and the filled card open CustomerSearchActivity with the caller
     * tag. Only the tracking event differs.
     */
    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.llayout_empty:
                TrackUtils.getInstance().trackEvent("Charging_BalanceAllocation_SelectPersonnel_Ck");
                CustomerSearchActivity.start(this, fromActivity);
                break;
            // Tapping the memo name builds a CustomerEntry from the current fields and opens the
            // rename dialog.
            case R.id.tv_memo_name:
                CustomerEntry customerEntry = new CustomerEntry();
                customerEntry.setMemoName(memoName);
                customerEntry.setCustomername(customerName);
                customerEntry.setPhonenumber(phoneNumber);
                customerEntry.setPartyid(partyId);
                customerEntry.setHeadurl(headUrl);
                showMemoNameDialog(customerEntry);
                break;
            case R.id.llayout_person:
                TrackUtils.getInstance().trackEvent("Charging_BalanceAllocation_Replace_Ck");
                CustomerSearchActivity.start(this, fromActivity);
                break;
            case R.id.tv_next:
                TrackUtils.getInstance().trackEvent("Charging_BalanceAllocation_Next_Ck");
                // The transfer starts only after validateInput passes. Group-member mode transfers
                // at once, and every other caller first asks whether SMS verification is required.
                if (validateInput()) {
                    if (TextUtils.equals("MemberManageListActivity", fromActivity)) {
                        submitGroupTransfer();
                    } else {
                        checkChargeAllocationSms();
                    }
                }
                break;
        }
    }

    /**
     * Any posted CustomerEntry becomes the selected person. It hides the placeholder, which is
     * what validateInput checks, and refreshes the card with a 40dp avatar. Null events are
     * ignored.
     */
    @Subscribe
    public void onEventMainThread(CustomerEntry customerInfoBean) {
        if (customerInfoBean != null) {
            partyId = customerInfoBean.getPartyid();
            memoName = customerInfoBean.getMemoName();
            phoneNumber = customerInfoBean.getPhonenumber();
            customerName = customerInfoBean.getCustomername();

            llayout_empty.setVisibility(View.GONE);
            llayout_person.setVisibility(View.VISIBLE);
            tv_memo_name.setText(customerInfoBean.getMemoName());
            tv_customer_name.setText(getResources().getString(R.string.label_memo_name) + customerInfoBean.getCustomername());
            tv_telephone.setText("手机号：" + customerInfoBean.getPhonenumber());
            headUrl = customerInfoBean.getHeadurl();
            if (!TextUtils.isEmpty(customerInfoBean.getHeadurl())) {
                Picasso.with(BaseApplication.getInstance())
                        .load(customerInfoBean.getHeadurl())
                        .placeholder(img_head.getDrawable())
                        .error(R.drawable.user_icon)
                        .resize(ViewUtil.dip2px(BaseApplication.getInstance(), 40), ViewUtil.dip2px(BaseApplication.getInstance(), 40))
                        .centerCrop()
                        .into(img_head);
            } else {
                img_head.setImageResource(R.drawable.user_icon);
            }
        }
    }

    /**
     * Any MemberChangeEvent closes the screen, including the one this activity posts after a
     * successful transfer.
     */
    @Subscribe
    public void onEventMainThread(MemberChangeEvent event) {
        finish();
    }

    /**
     * Checks run in order: a person must be selected (placeholder hidden), then the amount must be
     * non-empty, then the amount must not exceed totalAmount. A null totalAmount counts as 0, so
     * every positive amount fails with "余额不足".
     */
    private boolean validateInput() {
        if (llayout_empty.getVisibility() == View.VISIBLE) {
            ToastUtils.showToast("请选择分配人员");
            return false;
        } else if (TextUtils.isEmpty(edt_amount.getText().toString()) || ".".equals(edt_amount.getText().toString())) {
            ToastUtils.showToast("请输入分配金额");
            return false;
        }
        double total = !TextUtils.isEmpty(totalAmount) ? Double.parseDouble(totalAmount) : 0;
        double inputCurrency = !TextUtils.isEmpty(edt_amount.getText().toString()) ? Double.parseDouble(edt_amount.getText().toString()) : 0;
        if (inputCurrency > total) {
            ToastUtils.showToast("余额不足");
            return false;
        }

        return true;
    }

    /**
     * 集团账号下成员分配
     */
    public void submitGroupTransfer() {
        // Sends the amount text and memo as a "COMPANY_TRANSFER_ALLOCATION_OUT" transfer to
        // partyId. onComplete dismisses the loading dialog whatever the outcome.
        showLoadingDialog();
        ApiCallback<LanrovexApiBase<String>> callback = new ApiCallback<LanrovexApiBase<String>>(this) {
            @Override
            public void onComplete(Call<LanrovexApiBase<String>> call, boolean hasError) {
                super.onComplete(call, hasError);
                dismissLoading();
            }

            @Override
            public void onResult(LanrovexApiBase<String> stringLanrovexApiBase) {
                // On success it posts MemberChangeEvent for other subscribers, opens the result
                // screen and finishes. On error it only shows the server message.
                if (!stringLanrovexApiBase.isError()) {
                    ToastUtils.showToast("分配成功");
                    EventBus.getDefault().post(new MemberChangeEvent());
                    /**
                     * 新增成员分配结果页
                     */
                    AllocationResultActivity.launch(NewBalanceAllocationActivity.this);
                    finish();
                } else {
                    ToastUtils.showToast(stringLanrovexApiBase.getMessage());
                }
            }
        };
        BelbeZaNewApi api = RpcManager.getApi(BelbeZaNewApi.class);
        String app_stoken = CacheHelper.getCachedResult().getApp_stoken();
        api.groupCompanyAccountTransfer(partyId, "COMPANY_TRANSFER_ALLOCATION_OUT", edt_amount.getText().toString(), edt_memo.getText().toString(), app_stoken).enqueue(callback);
    }

    /**
     * 检查充值分配短信验证权限
     */
    public void checkChargeAllocationSms() {
        // Asks the server whether charge allocation needs SMS verification. A value of 1 hands the
        // whole transfer to AuthenticationActivity with the current fields, 0 transfers at once
        // through submitAllocation, and any other value does nothing after the loading dialog
        // closes.
        showLoadingDialog();
        ApiCallback<LanrovexApiBase<AllocationSwitchEntry>> getByChargeAllocationSMSCallback = new ApiCallback<LanrovexApiBase<AllocationSwitchEntry>>(this) {
            @Override
            public void onComplete(Call<LanrovexApiBase<AllocationSwitchEntry>> call, boolean hasError) {
                super.onComplete(call, hasError);
                dismissLoading();
            }

            @Override
            public void onResult(LanrovexApiBase<AllocationSwitchEntry> objectLanrovexApiBase) {
                if (!objectLanrovexApiBase.isError()) {
                    if (1 == objectLanrovexApiBase.getData().getChargeAllocationSMS()) {
                        AuthenticationActivity.startTransfer(NewBalanceAllocationActivity.this, partyId, edt_amount.getText().toString(), memoName, edt_memo.getText().toString(), customerName, headUrl, fromActivity);
                    } else if (objectLanrovexApiBase.getData().getChargeAllocationSMS() == 0) {
                        submitAllocation();
                    }
                } else {
                    ToastUtils.showToast(objectLanrovexApiBase.getMessage());
                }
            }
        };
        String app_stoken = CacheHelper.getCachedResult().getApp_stoken();
        RpcManager.getApi(BelbeZaNewApi.class).getByChargeAllocationSMSByParty(app_stoken).enqueue(getByChargeAllocationSMSCallback);
    }

    /**
     * 个人账号间分配
     */
    public void submitAllocation() {
        // The server message is shown as a toast on both success and failure. On success the
        // selected person is saved under "customerkey" in both CacheUtil and MmkvStore,
        // MemberChangeEvent is posted, and the result screen opens.
        showLoadingDialog();
        ApiCallback<LanrovexApiBase<String>> callback = new ApiCallback<LanrovexApiBase<String>>(this) {
            @Override
            public void onComplete(Call<LanrovexApiBase<String>> call, boolean hasError) {
                super.onComplete(call, hasError);
                dismissLoading();
            }

            @Override
            public void onResult(LanrovexApiBase<String> lanrovexApiBase) {
                ToastUtils.showToast(lanrovexApiBase.getMessage());
                if (!lanrovexApiBase.isError()) {
                    CustomerEntry customer = new CustomerEntry();
                    customer.setPartyid(partyId);
                    customer.setPhonenumber(phoneNumber);
                    customer.setMemoName(memoName);
                    customer.setCustomername(customerName);
                    customer.setHeadurl(headUrl);
                    CacheUtil.saveObject(NewBalanceAllocationActivity.this, "customerkey", customer);
                    MmkvStore.getInstance().putObject("customerkey", customer);
                    EventBus.getDefault().post(new MemberChangeEvent());
                    /**
                     * 新增成员分配结果页
                     */
                    AllocationResultActivity.launch(NewBalanceAllocationActivity.this);
                    finish();
                }
            }
        };
        BelbeZaNewApi api = RpcManager.getApi(BelbeZaNewApi.class);
        String app_stoken = CacheHelper.getCachedResult().getApp_stoken();
        // Uses the same group transfer as submitGroupTransfer when the caller tag is group-member
        // mode. Otherwise it calls twoAccountTypeTransfer, passing null for two of its arguments.
        if ("MemberManageListActivity".equals(fromActivity)) {
            api.groupCompanyAccountTransfer(partyId, "COMPANY_TRANSFER_ALLOCATION_OUT", edt_amount.getText().toString(), edt_memo.getText().toString(), app_stoken).enqueue(callback);
        } else {
            api.twoAccountTypeTransfer(app_stoken, partyId, edt_amount.getText().toString(), null, edt_memo.getText().toString(), memoName, null).enqueue(callback);
        }

    }

    /**
     * The dialog's confirm callback passes the typed name with the entry's partyId to
     * modifyMemoName. Cancel does nothing.
     */
    public final void showMemoNameDialog(final CustomerEntry customerEntry) {
        CustomerMemoDialog customerMemoDialog = new CustomerMemoDialog(NewBalanceAllocationActivity.this, customerEntry);
        customerMemoDialog.setListener(new CustomerMemoDialog.CustomerMemoListener() {
            @Override
            public void onCancel() {

            }

            @Override
            public void onConfirm(String str) {
                modifyMemoName(str, customerEntry.getPartyid());
            }
        });
        customerMemoDialog.show();
    }

    /**
     * Renames the sub-account on the server for the given partyId, with a loading dialog until
     * onComplete.
     */
    public void modifyMemoName(final String str, final String partyId) {
        showLoadingDialog();
        ApiCallback<LanrovexApiBase<String>> callback = new ApiCallback<LanrovexApiBase<String>>(this) {

            @Override
            public void onComplete(Call<LanrovexApiBase<String>> call, boolean hasError) {
                super.onComplete(call, hasError);
                dismissLoading();
            }

            @Override
            public void onResult(LanrovexApiBase<String> stringLanrovexApiBase) {
                // On success the new name replaces memoName and the label text, and a StringPair
                // of partyId and name is posted. Other subscribers can use it to update their
                // copy. The label is set as plain text without the icon span.
                if (!stringLanrovexApiBase.isError()) {
                    memoName = str;
                    tv_memo_name.setText(memoName);
                    StringPair pair = new StringPair();
                    pair.setFirst(partyId);
                    pair.setSecond(memoName);
                    EventBus.getDefault().post(pair);
                    ToastUtils.showToast(stringLanrovexApiBase.getMessage());
                } else {
                    ToastUtils.showToast(stringLanrovexApiBase.getMessage());
                }
            }
        };
        RpcManager.getApi(BelbeZaNewApi.class).modifySubAccountMemoNameByPartyId(CacheHelper.getCachedResult().getApp_stoken(), str, partyId).enqueue(callback);
    }
}
