/*
 * Shows a searchable, paged list of return bills and lets the user pick some of them for
 * repayment, a collection request or a withholding plan. Intent extras set the query scope.
 * ReturnBillPresenter loads pages and reports back through the ReturnBillCallback methods, which
 * fill the adapter and switch between the list, empty and error layouts. Every change to the ticks
 * re-runs the checked-and-visible filter, keeps the select-all flag and icon in step, and
 * recomputes two running totals. The action buttons format those totals into strings and start the
 * next screen, or call the withholding services first.
 */
package com.lanrovex.mobile.belbeza.activity.bill;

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
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import app.presenter.ReturnBillPresenter;

import com.lanrovex.mobile.belbeza.R;
import com.lanrovex.mobile.belbeza.activity.PayMoneyActivity;
import com.lanrovex.mobile.belbeza.activity.user.UserInfoActivity;
import com.lanrovex.mobile.belbeza.module.daikou.activity.WithHoldingServiceActivity;
import com.lanrovex.mobile.belbeza.utils.LoginChecker;
import com.lanrovex.mobile.belbeza.util.UserSession;
import com.lanrovex.mobile.belbeza.wxapi.CollectionRequestActivity;
import com.draleno.module.common.base.BaseActivity;
import com.draleno.module.common.base.dialog.AlertDialog;
import com.draleno.module.common.utils.ActivityUtils;
import com.draleno.module.rpc.BelbeZaNewApi;
import com.draleno.module.rpc.response.LanrovexApiBase;
import com.draleno.module.rpc.response.ehuodiapi.ReturnBillEntry;
import com.draleno.module.rpc.response.huilianapi.LastWithholdDetailEntry;
import com.draleno.module.transferview.ui.view.LoadingFootView;
import com.draleno.module.transferview.ui.view.SuperManListView;
import com.draleno.module.transferview.ui.view.base.PullToRefreshView;

import api.RpcManager;

import app.adapter.ReturnBillAdapter;

import callback.ApiCallback;
import app.callback.ReturnBillCallback;

import app.toast.ToastUtils;

import java.math.BigDecimal;
import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.List;

import retrofit2.Call;

public class BillSearchActivity extends BaseActivity implements View.OnClickListener, ReturnBillCallback {

    /**
     * Mirrors the select-all icon. While true, pages appended later are ticked as they arrive.
     */
    private boolean allChecked = false;
    /**
     * Recomputed by goToPayMoney on every pay tap. It is true when any chosen bill has type "8".
     */
    private boolean isSale = false;
    /**
     * Recomputed by goToPayMoney. It is true when any chosen bill has a non-empty type other than
     * "8".
     */
    private boolean hasMixedTypes = false;
    private ReturnBillPresenter presenter;
    private SuperManListView listView;
    private ReturnBillAdapter adapter;
    private String deviceId;
    private String contractNumber;
    private ImageView backButton;
    private View noLocationLayout;
    private LinearLayout checkAllLayout;
    private ImageView checkAllImage;
    private TextView searchForPaymentButton;
    private TextView payMoneyButton;
    private TextView withHoldText;
    private TextView errorText;
    private String bizCodes;
    /**
     * Sum of the not-received amounts of the current selection. Only updateTotals sets it, and it
     * starts again from zero on each call.
     */
    private double notReceivedTotal = 0d;
    private double receivableTotal = 0d;
    private View errorLayout;
    /**
     * Formatted snapshots of the two totals. They are taken just before a navigation so the extras
     * match what was ticked at tap time.
     */
    private String money;
    private String billAmount;
    /**
     * Stays null in this code, so first-page loads and searches send null as the pay type.
     */
    private String payType = null;
    private EditText searchEdit;
    private ImageView clearButton;
    /**
     * Rebuilt on every call to the two text getters rather than reused.
     */
    private DecimalFormat decimalFormat;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        // initView runs before readIntentExtras, so the presenter is still null while listeners
        // are wired. This works because the presenter is only used after a user action or a later
        // callback.
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_bill_search);
        initView();
        readIntentExtras();
    }

    /**
     * Reads the query scope once. Later loads reuse these same fields, so the scope cannot change
     * while the screen is open.
     */
    private void readIntentExtras() {
        deviceId = getIntent().getStringExtra("deviceId");
        contractNumber = getIntent().getStringExtra("contractNumber");
        bizCodes = getIntent().getStringExtra("bizCodes");
        presenter = new ReturnBillPresenter(this);
    }

    /**
     * Pull-to-refresh entry point. It sends the raw, untrimmed search text, unlike the keyboard
     * search action.
     */
    private void loadFirstPage() {
        presenter.loadFirstPage(this, deviceId, contractNumber, payType, bizCodes, searchEdit.getText().toString());
    }

    private void loadNextPage() {
        // The page index comes from the rows already loaded, assuming ten per page. For example,
        // 20 rows request page 2 and 25 rows also give 2 by integer division. Unlike the other
        // loads, it passes the literal "0" as the pay type.
        presenter.loadPage(this, adapter.getCount() / 10, deviceId, contractNumber, "0", bizCodes, searchEdit.getText().toString());
    }

    private void initView() {
        backButton = findViewById(R.id.img_back);
        searchEdit = findViewById(R.id.edtSearch);
        clearButton = findViewById(R.id.imgClear);

        checkAllImage = findViewById(R.id.img_select_all);
        checkAllLayout = findViewById(R.id.llayout_check_all);
        searchForPaymentButton = findViewById(R.id.btn_search_for_payment);
        payMoneyButton = findViewById(R.id.btn_pay_money);
        withHoldText = findViewById(R.id.tv_with_hold);

        checkAllLayout.setOnClickListener(this);
        backButton.setOnClickListener(this);
        clearButton.setOnClickListener(this);
        searchForPaymentButton.setOnClickListener(this);
        payMoneyButton.setOnClickListener(this);
        withHoldText.setOnClickListener(this);

        noLocationLayout = findViewById(R.id.rl_no_location);
        errorLayout = findViewById(R.id.error_layout);
        errorText = findViewById(R.id.tv_error_layout);
        listView = findViewById(R.id.slv_bill);
        // The loading footer must be attached before the adapter is set so the list can show
        // load-more progress.
        listView.addLoadingFooterView(new LoadingFootView(this));
        listView.setonRefreshListener(this::loadFirstPage);
        listView.setOnLoadMoreListener(this::loadNextPage);
        adapter = new ReturnBillAdapter(this);
        listView.setAdapter(adapter);
        listView.setOnItemClickListener(this::onItemClicked);
        adapter.setOnSelectedListener(new ReturnBillAdapter.OnBillSelectListener() {
            @Override
            public void onBillSelected(int position) {
                // The adapter reports an index into its own data, so no header offset is applied
                // here, unlike onItemClicked.
                toggleBillChecked(adapter.getItem(position));
            }
        });
        searchEdit.setOnEditorActionListener(this::onSearchAction);
        searchEdit.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {
            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
            }

            @Override
            public void afterTextChanged(Editable editable) {
                // The clear icon appears only while the box has text, so tapping it always has
                // something to erase.
                if (editable.length() > 0) {
                    clearButton.setVisibility(View.VISIBLE);
                } else {
                    clearButton.setVisibility(View.GONE);
                }
            }
        });
        // Deferred by 200 ms so focus and the soft keyboard are requested once the layout is up.
        new Handler().postDelayed(this::showKeyboard, 200);
    }

    /**
     * Passing null or an empty list simply zeroes both totals. A null amount counts as "0.00", but
     * a non-numeric string would make Double.parseDouble throw.
     */
    private void updateTotals(List<ReturnBillEntry> checkedBills) {
        notReceivedTotal = 0d;
        receivableTotal = 0d;
        if (null != checkedBills && checkedBills.size() > 0) {
            for (int i = 0; i < checkedBills.size(); i++) {
                String notReceivedAmount = null == checkedBills.get(i).getNotReceivedAmount() ? "0.00" : checkedBills.get(i).getNotReceivedAmount();
                notReceivedTotal = addAmounts(notReceivedTotal, Double.parseDouble(notReceivedAmount));

                String receivableAmount = null == checkedBills.get(i).getReceivableBillAmount() ? "0.00" : checkedBills.get(i).getReceivableBillAmount();
                receivableTotal = addAmounts(receivableTotal, Double.parseDouble(receivableAmount));
            }
        }
    }

    /**
     * Adds through BigDecimal built from the decimal string form, which avoids binary rounding
     * drift. For example, 0.1 + 0.2 gives 0.3 rather than 0.30000000000000004. The result is still
     * a double.
     */
    public double addAmounts(double d1, double d2) {
        BigDecimal b1 = new BigDecimal(Double.toString(d1));
        BigDecimal b2 = new BigDecimal(Double.toString(d2));
        return b1.add(b2).doubleValue();
    }

    @Override
    public void onLoaded(List<ReturnBillEntry> bills, int total) {
        // Shows the no-location layout and hides the error layout first, then hides the
        // no-location layout again when rows arrive. Only an empty result leaves it showing.
        listView.onRefreshComplete();
        showNoLocationLayout();
        if (null != bills) {
            // The empty state appears when this page is empty; rows already shown are cleared
            // first.
            if (bills.size() == 0 && adapter.getCount() == 0) {
                showEmptyState();
            } else {
                hideNoLocationLayout();
                // Replaces the adapter content instead of appending, because this callback answers
                // a first-page load.
                adapter.setReturnBills(bills);
                adapter.notifyDataSetChanged();
                if (adapter.getCount() < total) {
                    listView.setLoadMoreEnable(true);
                } else {
                    listView.onNoMoreData();
                }
                // After a fresh load nothing counts as selected, so the totals are zeroed and the
                // select-all icon is cleared.
                updateTotals(null);//更新归还总金额，代收总额，这里暂时不选，直接0.00
                setCheckAllState(false);
                if (bills.size() == 0) {
                    showEmptyState();
                }
            }
        } else {
            showEmptyState();
        }
    }

    @Override
    public void onAppended(List<ReturnBillEntry> bills, int total) {
        showNoLocationLayout();
        listView.onLoadingMoreComplete();
        if (null != bills) {
            if (bills.size() == 0 && adapter.getCount() == 0) {
                showEmptyState();
            } else {
                hideNoLocationLayout();
                adapter.addBills(bills);
                adapter.notifyDataSetChanged();
                // Once the loaded rows reach the server total, load-more is switched off. For
                // example, 30 rows with a total of 30 ends paging.
                if (adapter.getCount() >= total) {
                    listView.onNoMoreData();
                }
                List<ReturnBillEntry> returnBillEntries = adapter.getReturnBills();
                //如果全选，这新加载的账单数据还是选中的
                if (allChecked) {
                    // Ticks every row, new and old. The totals then cover the visible rows, as
                    // elsewhere.
                    for (int i = 0; i < returnBillEntries.size(); i++) {
                        returnBillEntries.get(i).setChecked(true);
                    }
                    adapter.notifyDataSetChanged();
                    updateTotals(getCheckedVisibleBills(returnBillEntries));
                }
            }
        } else {
            showEmptyState();
        }
    }

    @Override
    public void onLoadMoreFailed() {
        listView.onLoadingMoreFailed();
    }

    @Override
    public void onFinish() {
        // Ends any pending refresh animation. The empty state is shown only when no rows were
        // loaded before.
        listView.onRefreshFailed();
        if (adapter.getCount() == 0) {
            showEmptyState();
        }
    }

    private void toggleBillChecked(ReturnBillEntry billEntry) {
        if (null != billEntry) {
            if (billEntry.isChecked()) {
                billEntry.setChecked(false);
            } else {
                billEntry.setChecked(true);
            }
            adapter.notifyDataSetChanged();
            List<ReturnBillEntry> allReturnBills = adapter.getReturnBills();
            List<ReturnBillEntry> checkedBills = getCheckedVisibleBills(allReturnBills);
            // Select-all turns on only when every row is both checked and visible. Any hidden row
            // keeps the icon off.
            if (null != allReturnBills && null != checkedBills && checkedBills.size() == allReturnBills.size()) {
                setCheckAllState(true);
            } else {
                setCheckAllState(false);
            }
            updateTotals(checkedBills);
        }
    }

    private void onItemClicked(AdapterView<?> adapterView, View view, int i, long l) {
        // Position 0 is the list header, so data rows sit one lower. For example, a tap at
        // position 3 picks adapter item 2.
        if (i == 0) return;//header ,return
        ReturnBillEntry billEntry = adapter.getItem(i - 1);
        if (null != billEntry) {
            billEntry.setChecked(!billEntry.isChecked());
            adapter.notifyDataSetChanged();
            List<ReturnBillEntry> allReturnBills = adapter.getReturnBills();
            List<ReturnBillEntry> checkedBills = getCheckedVisibleBills(allReturnBills);
            /**
             * 全选注意筛选的情况
             */
            //说明全选
            if (checkedBills.size() == allReturnBills.size()) {
                setCheckAllState(true);
            } else {
                setCheckAllState(false);
            }
            updateTotals(checkedBills);
        }
    }

    public String getReceivableText() {
        // The pattern "#0.00" always gives two decimals and at least one integer digit. For
        // example, 5 becomes "5.00" and 0.5 becomes "0.50".
        decimalFormat = new DecimalFormat("#0.00");
        return decimalFormat.format(receivableTotal) + "";
    }

    public String getNotReceivedText() {
        decimalFormat = new DecimalFormat("#0.00");
        return decimalFormat.format(notReceivedTotal) + "";
    }

    @Override
    public void onEmpty() {
        // Switches from the list to the error layout. Tapping the error text reloads page 0 with
        // the current search text.
        listView.onRefreshFailed();
        noLocationLayout.setVisibility(View.GONE);
        listView.setVisibility(View.GONE);
        errorLayout.setVisibility(View.VISIBLE);
        errorText.setOnClickListener(this::retrySearch);

    }

    private boolean onSearchAction(TextView textView, int i, KeyEvent keyEvent) {
        // Only the keyboard's search action is handled here. Blank text shows a toast and consumes
        // the event. Otherwise the trimmed text is searched from page 0, and false is returned so
        // the event is not consumed.
        if (i == EditorInfo.IME_ACTION_SEARCH) {
            String content = searchEdit.getText().toString().trim();
            if (TextUtils.isEmpty(content)) {
                ToastUtils.showToast("输入框不能为空");
                return true;
            } else {
                showLoadingDialog();
                presenter.loadPage(this, 0, deviceId, contractNumber, payType, bizCodes, content);
            }
        }
        return false;
    }

    private void showKeyboard() {
        // Any failure while focusing or showing the keyboard is silently ignored.
        try {
            searchEdit.setFocusable(true);
            searchEdit.setFocusableInTouchMode(true);
            searchEdit.requestFocus();
            InputMethodManager inputManager = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
            inputManager.showSoftInput(searchEdit, 0);
        } catch (Exception e) {

        }
    }

    /**
     * 代扣
     */
    private void onWithholdConfirm(Integer errorCode, String option, AlertDialog dialog) {
        // Passes the dialog's code on unchanged: 1000 after a failed detail query, 0 when the
        // service is not open.
        WithHoldingServiceActivity.Companion.start(this, errorCode);
    }

    private void onRealNameConfirm(String option, AlertDialog dialog) {
        startActivity(new Intent(this, UserInfoActivity.class));
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.img_back:
                finish();
                break;
            case R.id.btn_search_for_payment:

                // The totals are frozen into strings before navigating, so the next screen gets
                // the amounts that match the current ticks.
                money = getNotReceivedText();
                billAmount = getReceivableText();
                goToCollection(getSelectedBills());
                break;
            case R.id.llayout_check_all:
                // Flips the flag and icon here, then checkAllBills applies the new state to every
                // loaded row.
                if (allChecked) {
                    allChecked = false;
                    checkAllImage.setBackgroundResource(R.drawable.hl_unselected_small);
                } else {
                    allChecked = true;
                    checkAllImage.setBackgroundResource(R.drawable.hl_selected_small);
                }
                checkAllBills(allChecked);
                break;
            case R.id.btn_pay_money:
                money = getNotReceivedText();
                billAmount = getReceivableText();
                goToPayMoney(getSelectedBills());
                break;
            case R.id.tv_with_hold:
                //先实名认证
                if ("0".equals(UserSession.getCachedPartyInfo().getAuthBookStatus())) {
                    new AlertDialog.Builder(this)
                            .title("抱歉，暂未实名认证")
                            .message("使用代扣前需完成实名认证")
                            .negative("取消")
                            .positive("去认证")
                            .positiveClick(this::onRealNameConfirm)
                            .show();
                    return;
                }
                startWithhold(getSelectedBills());
                break;
            case R.id.imgClear:
                searchEdit.setText("");
                break;
            default:
                break;
        }
    }

    private void retrySearch(View view) {
        // Always restarts from page 0, with the search text untrimmed.
        presenter.loadPage(this, 0, deviceId, contractNumber, payType, bizCodes, searchEdit.getText().toString());

    }

    public void checkAllBills(boolean allChecked) {
        List<ReturnBillEntry> billSelectedEntries = new ArrayList<>();
        List<ReturnBillEntry> allReturnBills = adapter.getReturnBills();//这是全部的账单
        // Ticks or unticks every loaded row, visible or not. Totals then cover the visible rows,
        // or drop to zero through the empty list.
        if (allChecked) {
            for (int j = 0; j < allReturnBills.size(); j++) {
                allReturnBills.get(j).setChecked(true);
            }
            adapter.notifyDataSetChanged();
            updateTotals(getCheckedVisibleBills(allReturnBills));
        } else {
            for (int i = 0; i < allReturnBills.size(); i++) {
                allReturnBills.get(i).setChecked(false);
            }
            adapter.notifyDataSetChanged();
            updateTotals(billSelectedEntries);
        }
    }

    /**
     * Changes only the flag and the icon, never the rows. Callers must tick or untick rows
     * themselves.
     */
    public void setCheckAllState(boolean checkAllState) {
        allChecked = checkAllState;
        if (checkAllState) {
            checkAllImage.setBackgroundResource(R.drawable.hl_selected_small);
        } else {
            checkAllImage.setBackgroundResource(R.drawable.hl_unselected_small);
        }
    }

    public List<ReturnBillEntry> getSelectedBills() {
        List<ReturnBillEntry> returnBillEntries = adapter.getReturnBills();
        return getCheckedVisibleBills(returnBillEntries);
    }

    /**
     * Keeps rows that are both checked and visible, in adapter order. It returns an empty list,
     * never null, for null or empty input.
     */
    private List<ReturnBillEntry> getCheckedVisibleBills(List<ReturnBillEntry> returnBillEntries) {
        List<ReturnBillEntry> billSelectedEntries = new ArrayList<>();
        if (null != returnBillEntries && returnBillEntries.size() > 0) {
            for (int i = 0; i < returnBillEntries.size(); i++) {
                if (returnBillEntries.get(i).isChecked() && returnBillEntries.get(i).isVisibily()) {
                    billSelectedEntries.add(returnBillEntries.get(i));
                }
            }
        }
        return billSelectedEntries;
    }

    private void goToCollection(List<ReturnBillEntry> checkedBills) {
        StringBuilder sb = null;
        if (null != checkedBills && checkedBills.size() > 0) {
            sb = new StringBuilder();
            for (int i = 0; i < checkedBills.size(); i++) {
                // Bill codes are joined with commas and no trailing separator. For example, codes
                // A, B and C become "A,B,C", and a single code A stays "A".
                if (checkedBills.size() == 1) {
                    sb = new StringBuilder(checkedBills.get(i).getBillCode());
                } else {
                    if (i != checkedBills.size() - 1) {
                        sb.append(checkedBills.get(i).getBillCode()).append(",");
                    } else {
                        sb.append(checkedBills.get(i).getBillCode());
                    }
                }
            }
            Intent intent = new Intent();
            intent.setClass(this, CollectionRequestActivity.class);
            intent.putExtra("money", money);
            intent.putExtra("billNums", sb.toString());
            intent.putExtra("billAmount", billAmount);
            // The businessType extra depends on which tenant is logged in.
            if (LoginChecker.isHgcTenant()) {
                intent.putExtra("businessType", "belbeza_hgc_bill_share");
            } else {
                intent.putExtra("businessType", "belbeza_bill_share");
            }
            startActivity(intent);
        } else {
            // With nothing chosen, a tip is shown and nothing is started.
            ActivityUtils.showTip("您还没有选择账单哦", false);
        }
    }

    private void goToPayMoney(List<ReturnBillEntry> checkedBills) {
        isSale = false;//初始化值 再判断
        hasMixedTypes = false;//初始化值 再判断
        StringBuilder sb = null;
        if (null != checkedBills && checkedBills.size() > 0) {
            sb = new StringBuilder();
            for (int i = 0; i < checkedBills.size(); i++) {
                if (!isSale) {
                    // Stays true once any bill has type "8". Later bills cannot reset it because
                    // the check runs only while it is false.
                    isSale = "8".equals(checkedBills.get(i).getBillType()) ? true : false;
                }

                if (!hasMixedTypes) {
                    // Types "8" and "2" set both flags and block payment, while "8" with an empty
                    // type leaves hasMixedTypes false and lets payment go on.
                    hasMixedTypes = !"8".equals(checkedBills.get(i).getBillType())
                            && !TextUtils.isEmpty(checkedBills.get(i).getBillType()) ? true : false;
                }

                if (checkedBills.size() == 1) {
                    sb = new StringBuilder(checkedBills.get(i).getBillCode());
                } else {
                    if (i != checkedBills.size() - 1) {
                        sb.append(checkedBills.get(i).getBillCode()).append(",");
                    } else {
                        sb.append(checkedBills.get(i).getBillCode());
                    }
                }

            }
            // A type "8" bill combined with any other non-empty type stops here with a tip.
            // Otherwise PayMoneyActivity receives the codes, both amounts and the isSale flag.
            if (isSale && true == hasMixedTypes) {
                ActivityUtils.showTip("销售账单不可与其他类型账单同时还款，请重新选择", true);
            } else {
                Intent intent = new Intent();
                intent.setClass(this, PayMoneyActivity.class);
                intent.putExtra("money", money);
                intent.putExtra("billNums", sb.toString());
                intent.putExtra("billAmount", billAmount);
                intent.putExtra("isSale", isSale);
                startActivity(intent);
            }
        } else {
            ActivityUtils.showTip("您还没有选择账单哦", false);
        }
    }

    private void startWithhold(List<ReturnBillEntry> checkedBills) {
        if (checkedBills != null && !checkedBills.isEmpty()) {
            StringBuilder billCode = new StringBuilder();
            for (ReturnBillEntry entry : checkedBills) {
                billCode.append(entry.getBillCode());
                billCode.append(",");
            }
            // The loop always leaves one trailing comma because the list is non-empty. Removing it
            // turns "A,B," into "A,B".
            billCode.deleteCharAt(billCode.length() - 1);
            queryWithholdDetail(billCode.toString());
        } else {
            ActivityUtils.showTip("您还没有选择账单哦", false);
        }
    }

    public void showNoLocationLayout() {
        // Shows the no-location layout and always hides the error layout, so the two never show
        // together after a load.
        noLocationLayout.setVisibility(View.VISIBLE);
        errorLayout.setVisibility(View.GONE);
        listView.setVisibility(View.VISIBLE);
    }

    public void hideNoLocationLayout() {
        noLocationLayout.setVisibility(View.GONE);
    }

    public void showEmptyState() {
        noLocationLayout.setVisibility(View.VISIBLE);
        // Leaves the no-location layout visible and sets the list into its DATA_EMPTY state.
        listView.setState(PullToRefreshView.DATA_EMPTY);
    }


    private void queryWithholdDetail(String billCode) {

        // The request sends only the session token. The bill codes are kept for the confirm dialog
        // and sent only if the user agrees to join.
        ApiCallback<LanrovexApiBase<LastWithholdDetailEntry>> callback = new ApiCallback<LanrovexApiBase<LastWithholdDetailEntry>>(BillSearchActivity.this) {
            @Override
            public void onComplete(@NonNull Call<LanrovexApiBase<LastWithholdDetailEntry>> call, boolean isException) {
                super.onComplete(call, isException);
            }

            @Override
            public void onSuccess(LanrovexApiBase<LastWithholdDetailEntry> lanrovexApiBase) {
                super.onSuccess(lanrovexApiBase);
                // An error reply or missing data offers to open the service with code 1000. A
                // withhold flag of 1 asks for confirmation before joining, and any other flag
                // offers opening with code 0.
                if (lanrovexApiBase.isError() || lanrovexApiBase.getData() == null) {
                    showWithholdDialog(1000);
                } else {
                    if (1 == lanrovexApiBase.getData().getWithholdFlag()) {
                        new AlertDialog.Builder(BillSearchActivity.this)
                                .message("加入代扣计划后，账单还款日将自动扣款，请保证扣款账户资金充足")
                                .positive("确定")
                                .negative("取消")
                                .positiveClick((o, dialog) -> onJoinConfirm(billCode, o, dialog))
                                .show();
                    } else {
                        showWithholdDialog(0);
                    }
                }
            }

            // Sends only the captured bill codes. The dialog arguments are not used.
            private void onJoinConfirm(String billCodes, String o, AlertDialog dialog) {
                joinWithholdPlan(billCodes);
            }
        };


        BelbeZaNewApi api = RpcManager.getApi(BelbeZaNewApi.class);
        Call<LanrovexApiBase<LastWithholdDetailEntry>> call = api.selectLastWithholdDetail(UserSession.getCachedResult().getApp_stoken());
        call.enqueue(callback);
    }

    /**
     * 提示开通代扣服务
     */
    private void showWithholdDialog(Integer errorCode) {
        new AlertDialog.Builder(this)
                .message("暂未开通代扣服务")
                .positive("去开通")
                .negative("取消")
                .positiveClick((o, dialog) -> onWithholdConfirm(errorCode, o, dialog))
                .show();
    }

    /**
     * Shows the withhold button only when the reply is an explicit true. Errors, null data or
     * false hide it.
     */
    private void queryWithholdAvailable() {
        String appToken = UserSession.getCachedResult().getApp_stoken();
        ApiCallback<LanrovexApiBase<Boolean>> api = new ApiCallback<LanrovexApiBase<Boolean>>(this) {
            @Override
            public void onComplete(@NonNull Call<LanrovexApiBase<Boolean>> call, boolean isException) {
                super.onComplete(call, isException);
            }

            @Override
            public void onSuccess(@NonNull LanrovexApiBase<Boolean> lanrovexApiBase) {
                super.onSuccess(lanrovexApiBase);
                if (lanrovexApiBase.isError() || lanrovexApiBase.getData() == null) {
                    withHoldText.setVisibility(View.GONE);
                    return;
                }
                if (lanrovexApiBase.getData()) {
                    withHoldText.setVisibility(View.VISIBLE);
                } else {
                    withHoldText.setVisibility(View.GONE);
                }
            }
        };
        BelbeZaNewApi selectWithholdAvailable = RpcManager.getApi(BelbeZaNewApi.class);
        Call<LanrovexApiBase<Boolean>> call = selectWithholdAvailable.selectWithholdAvailable(appToken);
        call.enqueue(api);
    }

    private void joinWithholdPlan(String billCode) {
        // The loading dialog opened here is closed in onComplete. The toast shows either a success
        // message or the server's own error message.
        showLoadingDialog();
        ApiCallback<LanrovexApiBase<String>> api = new ApiCallback<LanrovexApiBase<String>>(this){
            @Override
            public void onComplete(@NonNull Call<LanrovexApiBase<String>> call, boolean isException) {
                super.onComplete(call, isException);
                dismissLoading();
            }

            @Override
            public void onSuccess(LanrovexApiBase<String> belbeZaNewEntryHttpHLZResult) {
                if (!belbeZaNewEntryHttpHLZResult.isError()) {
                    ToastUtils.showToast("加入代扣计划成功");
                } else {
                    ToastUtils.showToast(belbeZaNewEntryHttpHLZResult.getMessage());
                }
            }
        };
        BelbeZaNewApi belbeZaNewApi = RpcManager.getApi(BelbeZaNewApi.class);
        // Sends the session token, the comma-joined bill codes and the value 1.
        Call<LanrovexApiBase<String>> call = belbeZaNewApi.updateWithholdPlan(UserSession.getCachedResult().getApp_stoken(), billCode, 1);
        call.enqueue(api);
    }


}
