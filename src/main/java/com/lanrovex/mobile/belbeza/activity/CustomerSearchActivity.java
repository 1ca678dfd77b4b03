/*
 * Lets the user search for a customer or account and pick one, in one of two modes chosen by the
 * "fromActivity" extra. When it equals "MemberManageListActivity", the screen lists group accounts
 * and searches them by keyword. Otherwise it looks up a single customer and then fetches that
 * customer's sub-account to read its memo name. An entry picked with a memo name is handed to
 * EventBus.getDefault().post and the screen finishes; an entry without one opens
 * CustomerMemoDialog, whose confirm runs saveMemoName before the entry is handed on. The results
 * list backs searchAdapter, while recentAccounts backs the recent list that is loaded on start.
 */
package com.lanrovex.mobile.belbeza.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodManager;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.lanrovex.mobile.belbeza.R;
import com.lanrovex.mobile.belbeza.utils.CacheHelper;
import com.draleno.module.common.base.BaseActivity;
import com.draleno.module.common.utils.TrackUtils;
import com.draleno.module.rpc.BelbeZaApi;
import com.draleno.module.rpc.BelbeZaNewApi;
import com.draleno.module.rpc.response.LanrovexApiBase;
import com.draleno.module.rpc.response.ehuodiapi.CustomerEntry;
import com.draleno.module.rpc.response.ehuodiapi.SubAccountEntry;

import app.adapter.CustomerAdapter;
import app.adapter.SubAccountAdapter;

import app.toast.ToastUtils;

import api.RpcManager;

import dialog.CustomerMemoDialog;

import org.greenrobot.eventbus.EventBus;

import callback.ApiCallback;

import java.util.ArrayList;
import java.util.List;

import retrofit2.Call;

/**
 * 搜索客户
 */

public class CustomerSearchActivity extends BaseActivity implements View.OnClickListener {

    public ImageView clearIcon;
    public TextView cancelView, noResultsView, recentLabel;
    public EditText searchEdit;
    public ListView resultsList, recentListView;
    /**
     * Rows shown by searchAdapter; loadSubAccount reads index 0 of it, so it assumes the entry
     * being handled sits first.
     */
    public List<CustomerEntry> results = new ArrayList<>();
    public CustomerAdapter searchAdapter;
    public LinearLayout resultsLayout, recentLayout;
    /**
     * Set by searchCustomer to the single returned entry and by showMemoDialog to the entry it
     * shows; loadSubAccount gives it to the memo dialog when the sub-account has no memo name.
     */
    public CustomerEntry selectEntry = new CustomerEntry();
    /**
     * Read once in initView; the literal "MemberManageListActivity" switches the click handling,
     * the search hint, and which endpoints search and the recent list use.
     */
    public String fromActivity;
    public SubAccountAdapter recentAdapter;
    /**
     * Backs recentAdapter and is refilled in place by loadRecentAccounts, so the adapter keeps
     * seeing the same list object.
     */
    public List<SubAccountEntry> recentAccounts = new ArrayList<>();

    /**
     * Stores the caller's tag under the same "fromActivity" key that initView reads back.
     */
    public static void start(Context context, String fromActivity) {
        Intent intent = new Intent(context, CustomerSearchActivity.class);
        intent.putExtra("fromActivity", fromActivity);
        context.startActivity(intent);
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_customer_search);
        // Runs after setContentView because every findViewById in initView needs the inflated
        // layout.
        initView();
    }

    private void initView() {
        this.fromActivity = getIntent().getStringExtra("fromActivity");

        cancelView = findViewById(R.id.tvCancel);
        searchEdit = findViewById(R.id.edtSearch);
        clearIcon = findViewById(R.id.imgClear);
        resultsLayout = findViewById(R.id.laySearchResults);
        resultsList = findViewById(R.id.listView);
        noResultsView = findViewById(R.id.tvNoResults);
        recentLabel = findViewById(R.id.tv_recent);
        recentLayout = findViewById(R.id.llayout_recent);
        recentListView = findViewById(R.id.listView_recent);
        cancelView.setOnClickListener(this);
        clearIcon.setOnClickListener(this);

        resultsList.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // In member-manage mode the row already carries its memo name from searchAccounts,
                // so no request is made; an entry with no memo opens the dialog instead.
                if ("MemberManageListActivity".equals(fromActivity)) {
                    CustomerEntry customerEntry = results.get(position);
                    if (customerEntry != null && !TextUtils.isEmpty(customerEntry.getMemoName())) {
                        EventBus.getDefault().post(customerEntry);
                        finish();
                    } else {
                        showMemoDialog(customerEntry);
                    }
                } else {
                    // In the other mode the party id drives loadSubAccount, and the memo name on
                    // the returned sub-account decides between handing the entry on and showing
                    // the dialog.
                    String partyId = results.get(position).getPartyid();
                    loadSubAccount(partyId);
                    overridePendingTransition(R.anim.push_bottom_in, 0);
                }
            }
        });

        clearIcon.setBackgroundResource(R.drawable.delete_login_edit_icon_svg);

        searchEdit.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    String searchKey = searchEdit.getText().toString().trim();
                    // Blank or whitespace-only input shows a toast and returns true, consuming the
                    // action without any request or loading dialog.
                    if (TextUtils.isEmpty(searchKey)) {
                        ToastUtils.showToast("输入框不能为空");
                        return true;
                    }
                    // The loading dialog shown here is dismissed in the onFinish of whichever
                    // search callback runs next.
                    showLoadingDialog();
                    if ("MemberManageListActivity".equals(fromActivity)) {
                        searchAccounts(searchKey);
                    } else {
                        // Only the customer search records this tracking event; the member-manage
                        // search does not.
                        TrackUtils.getInstance().trackEvent("Charging_BalanceAllocation_PersonnelSearch_Ck");
                        searchCustomer(searchKey);
                    }

                }
                // Also reached after a search is started, so a started search still reports the
                // action as unhandled.
                return false;
            }
        });

        searchEdit.addTextChangedListener(new ClearIconTextWatcher(searchEdit, clearIcon));
        // Focus and the soft keyboard are requested 500 ms after setup rather than at once; any
        // exception thrown while doing so is ignored.
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                try {
                    searchEdit.setFocusable(true);
                    searchEdit.setFocusableInTouchMode(true);
                    searchEdit.requestFocus();
                    InputMethodManager inputManager =
                            (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
                    inputManager.showSoftInput(searchEdit, 0);
                } catch (Exception e) {

                }
            }
        }, 500);

        if ("MemberManageListActivity".equals(fromActivity)) {
            searchEdit.setHint("请输入备注名/昵称/手机号");
        }

        // The adapter wraps the results list object that exists at this point; searchCustomer
        // clears and fills that same object.
        searchAdapter = new CustomerAdapter(this, results);
        resultsList.setAdapter(searchAdapter);

        recentAdapter = new SubAccountAdapter(this, recentAccounts);
        recentListView.setAdapter(recentAdapter);
        // A recent account is converted by copying head url, name, memo, phone and party id, then
        // handed on at once, with no memo check or dialog.
        recentListView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                CustomerEntry customerEntry = new CustomerEntry();
                customerEntry.setHeadurl(recentAccounts.get(position).getHeadurl());
                customerEntry.setCustomername(recentAccounts.get(position).getCustomerName());
                customerEntry.setMemoName(recentAccounts.get(position).getMemoName());
                customerEntry.setPhonenumber(recentAccounts.get(position).getPhoneNumber());
                customerEntry.setPartyid(recentAccounts.get(position).getPartyId());
                EventBus.getDefault().post(customerEntry);
                finish();
            }
        });
        // Loaded without a loading dialog, which fits its callback's onFinish not dismissing one.
        loadRecentAccounts();
    }

    /**
     * 保存备注
     */
    public void saveMemoName(final String memo) {
        // Dismissed in onFinish, which runs whether the request succeeds or fails.
        showLoadingDialog();
        ApiCallback<LanrovexApiBase<String>> checkCallback = new ApiCallback<LanrovexApiBase<String>>(this) {
            @Override
            public void onFinish(Call<LanrovexApiBase<String>> call, boolean isNetFinish) {
                super.onFinish(call, isNetFinish);
                dismissLoading();
            }

            @Override
            public void onSuccess(LanrovexApiBase<String> response) {
                // The server message is toasted for every reply, success or error.
                ToastUtils.showToast(response.getMessage());
                if (!response.isError()) {
                    // On success the confirmed memo is written onto the entry shown in the dialog
                    // and that entry is handed on before the screen closes.
                    CustomerEntry customerEntry = selectEntry;
                    customerEntry.setMemoName(memo);
                    EventBus.getDefault().post(customerEntry);
                    finish();
                } else {
                    ToastUtils.showToast(response.getMessage());
                }
            }
        };
        BelbeZaNewApi api = RpcManager.getApi(BelbeZaNewApi.class);
        String app_stoken = CacheHelper.getCachedResult().getApp_stoken();
        // The memo is sent to checkMemoNameRepeat together with the cached session token.
        api.checkMemoNameRepeat(app_stoken, memo).enqueue(checkCallback);
    }

    /**
     * 搜索客户
     */
    public void searchCustomer(final String customname) {
        ApiCallback<LanrovexApiBase<CustomerEntry>> feedbackCallback = new ApiCallback<LanrovexApiBase<CustomerEntry>>(this) {
            @Override
            public void onFinish(Call<LanrovexApiBase<CustomerEntry>> call, boolean isNetFinish) {
                super.onFinish(call, isNetFinish);
                dismissLoading();
            }

            @Override
            public void onSuccess(@NonNull LanrovexApiBase<CustomerEntry> response) {
                // On a non-error reply the view switches from the recent list to the results list;
                // any exception while updating it is swallowed.
                super.onSuccess(response);
                try {
                    if (!response.isError()) {

                        resultsLayout.setVisibility(View.VISIBLE);
                        noResultsView.setVisibility(View.GONE);
                        resultsList.setVisibility(View.VISIBLE);
                        recentLabel.setVisibility(View.GONE);
                        recentLayout.setVisibility(View.GONE);

                        if (results != null && results.size() > 0) {
                            // Cleared in place rather than replaced, so searchAdapter, which holds
                            // this list, sees the new contents.
                            results.clear();
                        }
                        CustomerEntry customerEntry = response.getData();
                        // The endpoint returns at most one customer: a non-null entry becomes the
                        // only row and the remembered selection, a null one shows the no-results
                        // text.
                        if (customerEntry != null) {
                            results.add(customerEntry);
                            selectEntry = customerEntry;
                            noResultsView.setVisibility(View.GONE);
                        } else {
                            noResultsView.setVisibility(View.VISIBLE);
                        }
                        searchAdapter.notifyDataSetChanged();
                    } else {
                        // Error replies leave the current views unchanged and toast the message
                        // only when it is non-empty.
                        if (response.isError() && !TextUtils.isEmpty(response.getMessage())) {
                            ToastUtils.showToast(response.getMessage());
                        }
                    }
                } catch (Exception e) {

                }
            }
        };
        BelbeZaApi api = RpcManager.getApi(BelbeZaApi.class);
        String app_stoken = CacheHelper.getCachedResult().getApp_stoken();
        api.selectDetailByCondition(app_stoken, customname).enqueue(feedbackCallback);

    }

    /**
     * Fetches the sub-account for a party id, and its memo name decides the next step; loading is
     * dismissed in onFinish, though this method never shows it.
     */
    public final void loadSubAccount(String partyId) {
        ApiCallback<LanrovexApiBase<SubAccountEntry>> infoCallback = new ApiCallback<LanrovexApiBase<SubAccountEntry>>(this) {
            @Override
            public void onFinish(Call<LanrovexApiBase<SubAccountEntry>> call, boolean isNetFinish) {
                super.onFinish(call, isNetFinish);
                dismissLoading();
            }

            @Override
            public void onSuccess(LanrovexApiBase<SubAccountEntry> response) {
                if (!response.isError()) {
                    if (response.getData() != null) {
                        // Example: a returned memo "A" is copied to results.get(0), which is
                        // handed on, and the screen finishes; null data or an empty memo both fall
                        // back to the dialog for selectEntry.
                        if (!TextUtils.isEmpty(response.getData().getMemoName())) {
                            CustomerEntry customerEntry = results.get(0);
                            customerEntry.setMemoName(response.getData().getMemoName());
                            EventBus.getDefault().post(customerEntry);
                            finish();
                        } else {
                            showMemoDialog(selectEntry);
                        }
                    }  else {
                        showMemoDialog(selectEntry);
                    }
                } else {
                    // A server error only toasts the message and leaves the screen as it is.
                    ToastUtils.showToast(response.getMessage());
                }
            }
        };
        RpcManager.getApi(BelbeZaNewApi.class).getSubAccountByPartyId(CacheHelper.getCachedResult().getApp_stoken(), partyId).enqueue(infoCallback);
    }

    /**
     * Cancel does nothing and leaves the screen open; confirm passes the typed memo to
     * saveMemoName, which repeats the server round trip.
     */
    public final void showMemoDialog(CustomerEntry customerEntry) {
        selectEntry = customerEntry;
        CustomerMemoDialog memoDialog = new CustomerMemoDialog(this, customerEntry);
        memoDialog.setListener(new CustomerMemoDialog.CustomerMemoListener() {
            @Override
            public void onCancel() {

            }

            @Override
            public void onConfirm(String memoName) {
                saveMemoName(memoName);
            }
        });
        memoDialog.show();
    }

    /**
     * Shows the clear icon only while the field holds text, and hides it when the text is empty.
     */
    public class ClearIconTextWatcher implements TextWatcher {
        public View deleteIconView;
        public int textLength;

        public ClearIconTextWatcher(EditText editText, View deleteIconView) {
            this.deleteIconView = deleteIconView;
            // Seeded from the field's current text so the length is right before the first edit;
            // the icon's visibility is only changed once an edit happens.
            textLength = editText.getText().length();
        }

        @Override
        public void beforeTextChanged(CharSequence charSequence, int start, int count, int after) {

        }

        @Override
        public void onTextChanged(CharSequence charSequence, int start, int before, int count) {

        }

        @Override
        public void afterTextChanged(Editable editable) {
            // Example: typing "a" into an empty field gives length 1 and the icon shows; pressing
            // it sets "", length 0, and the icon is hidden again.
            textLength = editable.length();
            if (textLength > 0) {
                deleteIconView.setVisibility(View.VISIBLE);
            } else {
                deleteIconView.setVisibility(View.GONE);
            }
        }
    }

    /**
     * 最近交易账户
     */
    public final void loadRecentAccounts() {
        // Requests offset 0 and page size 20, ordered "issuerDate DESC"; onFinish only delegates,
        // since no loading dialog was shown for this call.
        ApiCallback<LanrovexApiBase<List<SubAccountEntry>>> recentCallback = new ApiCallback<LanrovexApiBase<List<SubAccountEntry>>>(this) {
            @Override
            public void onFinish(Call<LanrovexApiBase<List<SubAccountEntry>>> call, boolean isNetFinish) {
                super.onFinish(call, isNetFinish);
            }

            @Override
            public void onSuccess(LanrovexApiBase<List<SubAccountEntry>> response) {
                try {
                    // Only a non-error, non-empty list switches the layout to the recent section;
                    // an empty list leaves every view untouched, and an error toasts its message.
                    if (!response.isError() && response.getData() != null && response.getData().size() > 0) {

                        resultsLayout.setVisibility(View.VISIBLE);
                        noResultsView.setVisibility(View.GONE);
                        resultsList.setVisibility(View.GONE);
                        recentLabel.setVisibility(View.VISIBLE);
                        recentLayout.setVisibility(View.VISIBLE);

                        // Cleared and refilled in place because recentAdapter holds this exact
                        // list.
                        if (recentAccounts != null && recentAccounts.size() > 0) {
                            recentAccounts.clear();
                        }
                        List<SubAccountEntry> accounts = response.getData();

                        if (accounts != null && accounts.size() > 0) {
                            recentAccounts.addAll(accounts);
                            noResultsView.setVisibility(View.GONE);
                        } else {
                            noResultsView.setVisibility(View.VISIBLE);
                        }
                        recentAdapter.notifyDataSetChanged();
                    } else {
                        if (response.isError() && !TextUtils.isEmpty(response.getMessage())) {
                            ToastUtils.showToast(response.getMessage());
                        }
                    }
                } catch (Exception e) {

                }
            }
        };
        BelbeZaNewApi api = RpcManager.getApi(BelbeZaNewApi.class);
        String app_stoken = CacheHelper.getCachedResult().getApp_stoken();
        // Member-manage mode reads the group-master account list with a null keyword; the other
        // mode reads the company account list with its two filter arguments null.
        if ("MemberManageListActivity".equals(fromActivity)) {
            api.selectCompanyAccountListByGroupMaster(app_stoken, 0, 20, null, "issuerDate DESC").enqueue(recentCallback);
        } else {
            api.selectCompanyAccountList(app_stoken, null, 0, 20, "issuerDate DESC", null).enqueue(recentCallback);
        }
    }

    /**
     * Uses the same group-master endpoint, paging and order as the recent list, but with the typed
     * keyword as filter.
     */
    public final void searchAccounts(String keyWords) {
        //根据关键字搜索
        ApiCallback<LanrovexApiBase<List<SubAccountEntry>>> searchCallback = new ApiCallback<LanrovexApiBase<List<SubAccountEntry>>>(this) {
            @Override
            public void onFinish(Call<LanrovexApiBase<List<SubAccountEntry>>> call, boolean isNetFinish) {
                super.onFinish(call, isNetFinish);
                dismissLoading();
            }

            @Override
            public void onSuccess(LanrovexApiBase<List<SubAccountEntry>> response) {
                try {
                    if (!response.isError()) {
                        resultsLayout.setVisibility(View.VISIBLE);
                        noResultsView.setVisibility(View.GONE);
                        resultsList.setVisibility(View.VISIBLE);
                        recentLabel.setVisibility(View.GONE);
                        recentLayout.setVisibility(View.GONE);

                        // The field is pointed at a new list here, so the rows reach the adapter
                        // through addCustomers rather than through the list it was built with.
                        results = new ArrayList<>();

                        if (response.getData() != null && response.getData().size() > 0) {
                            // Each SubAccountEntry becomes a CustomerEntry with party id, name,
                            // phone, memo and head url; the allocation screen the pick is posted
                            // to sends that party id.
                            for (int i = 0; i < response.getData().size(); i++) {
                                CustomerEntry customerEntry = new CustomerEntry();
                                customerEntry.setPartyid(response.getData().get(i).getPartyId());
                                customerEntry.setCustomername(response.getData().get(i).getCustomerName());
                                customerEntry.setPhonenumber(response.getData().get(i).getPhoneNumber());
                                customerEntry.setMemoName(response.getData().get(i).getMemoName());
                                customerEntry.setHeadurl(response.getData().get(i).getHeadurl());
                                results.add(customerEntry);
                            }
                        } else {
                            // With no matches the list is hidden and the no-results text shown;
                            // addCustomers still gets the empty list.
                            noResultsView.setVisibility(View.VISIBLE);
                            resultsList.setVisibility(View.GONE);
                        }

                        searchAdapter.addCustomers(results);
                        searchAdapter.notifyDataSetChanged();

                    } else {
                        if (response.isError() && !TextUtils.isEmpty(response.getMessage())) {
                            ToastUtils.showToast(response.getMessage());
                        }
                    }
                } catch (Exception e) {

                }
            }
        };
        BelbeZaNewApi api = RpcManager.getApi(BelbeZaNewApi.class);
        String app_stoken = CacheHelper.getCachedResult().getApp_stoken();
        api.selectCompanyAccountListByGroupMaster(app_stoken, 0, 20, keyWords, "issuerDate DESC").enqueue(searchCallback);
    }

    @Override
    public void onClick(View v) {
        // Clearing sets the text to "", which through ClearIconTextWatcher also hides the clear
        // icon; cancel simply finishes the screen.
        int id = v.getId();
        if (id == R.id.imgClear) {
            searchEdit.setText("");
        } else if (id == R.id.tvCancel) {
            finish();
        }
    }
}
