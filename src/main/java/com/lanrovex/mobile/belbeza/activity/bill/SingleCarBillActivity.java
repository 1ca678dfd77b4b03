/*
 * Shows the bills of one vehicle in a paged, pull-to-refresh list where the user ticks bills and
 * then pays them, asks someone else to pay them, or adds them to an automatic withholding plan. A
 * ReturnBillPresenter2 fetches the pages and reports back through the ReturnBillCallback methods,
 * which replace or extend the adapter's rows and reset or keep the selection. Every tick change
 * recomputes two running sums, kept in fields, from the checked and visible bills. Button handlers
 * format those sums into the money and billAmount strings and join the checked bill codes into one
 * comma-separated string. They pass these on to the payment or collection screens, or to the
 * two-step withholding request.
 */
package com.lanrovex.mobile.belbeza.activity.bill;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.lanrovex.mobile.belbeza.R;
import com.lanrovex.mobile.belbeza.activity.PayMoneyActivity;
import com.lanrovex.mobile.belbeza.activity.user.UserInfoActivity;
import com.lanrovex.mobile.belbeza.module.daikou.activity.WithHoldingServiceActivity;
import com.lanrovex.mobile.belbeza.utils.CacheHelper;
import com.lanrovex.mobile.belbeza.utils.LoginChecker;
import com.lanrovex.mobile.belbeza.wxapi.CollectionRequestActivity;
import com.draleno.module.common.base.BaseActivity;
import com.draleno.module.common.base.dialog.AlertDialog;
import com.draleno.module.common.utils.ActivityUtils;
import com.draleno.module.common.utils.TrackUtils;
import com.draleno.module.rpc.BelbeZaNewApi;
import com.draleno.module.rpc.response.LanrovexApiBase;
import com.draleno.module.rpc.response.ehuodiapi.ReturnBillEntry;
import com.draleno.module.rpc.response.huilianapi.LastWithholdDetailEntry;
import com.draleno.module.titlebar.TitleBar;
import com.draleno.module.transferview.ui.view.LoadingFootView;
import com.draleno.module.transferview.ui.view.SuperManListView;
import com.draleno.module.transferview.ui.view.base.PullToRefreshView;

import app.callback.ReturnBillCallback;

import app.adapter.ReturnBillAdapter;

import app.presenter.ReturnBillPresenter2;

import app.toast.ToastUtils;

import api.RpcManager;

import callback.ApiCallback;

import retrofit2.Call;

import java.math.BigDecimal;
import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.List;

public class SingleCarBillActivity extends BaseActivity implements ReturnBillCallback, View.OnClickListener {

    private TextView searchPaymentButton;
    private TextView payMoneyButton;
    private SuperManListView listView;
    private View noLocationView;
    private LinearLayout checkAllLayout;
    private ImageView selectAllIcon;
    /**
     * Mirrors the select-all icon; it is cleared on every full reload and, while set, makes newly
     * appended pages arrive already ticked.
     */
    private boolean allChecked;
    private ReturnBillAdapter adapter;
    private String deviceId, contractNumber, carplateNumber, bizCodes;
    private DecimalFormat decimalFormat;
    /**
     * Sum of the outstanding amounts of the bills last passed to calculateTotals; formatMoney
     * turns it into the "money" extra.
     */
    private double notReceivedTotal = 0.0;
    /**
     * Sum of the receivable bill amounts of the same bills; formatReceivableTotal turns it into
     * the "billAmount" extra.
     */
    private double receivableTotal = 0.0;
    /**
     * Set from the running totals right before a pay or collection screen is opened, so it always
     * reflects the selection at click time.
     */
    private String money;
    private String billAmount;
    private View errorLayout;
    private TextView errorText;
    private TextView withHoldView;
    /**
     * Created in readIntentExtras, which must run before initView and the first loadBills call
     * because both use it.
     */
    private ReturnBillPresenter2 presenter;

    @Override
    public boolean hasTitle() {
        return true;
    }

    @Override
    public void onCreate(@Nullable Bundle bundle) {
        super.onCreate(bundle);
        setContentView(R.layout.activity_single_car_bill);
        readIntentExtras();
        initView();
        // Requests page 0 once the views and the adapter exist; results arrive asynchronously in
        // onLoaded.
        presenter.loadBills(SingleCarBillActivity.this,0,deviceId,carplateNumber,false);
    }

    private void readIntentExtras() {
        deviceId = getIntent().getStringExtra("deviceId");
        contractNumber = getIntent().getStringExtra("contractNumber");
        carplateNumber = getIntent().getStringExtra("carplateNumber");
        bizCodes = getIntent().getStringExtra("bizCodes");
        // The presenter receives this activity as its ReturnBillCallback, so all load results come
        // back to the on* methods below.
        presenter = new ReturnBillPresenter2(this);
    }

    @Override
    public void onResume() {
        super.onResume();
        // Reloads from page 0 every time the screen comes back to the foreground, for example
        // after returning from a payment screen. Through onLoaded this replaces the rows and
        // zeroes the selection totals.
        presenter.loadBills(SingleCarBillActivity.this,0,deviceId,carplateNumber,false);
    }

    private void initView() {
        setTitle(carplateNumber);
        getTitleBar().setRightText("还款记录");
        getTitleBar().setOnTitleBarRightClickedListener(new TitleBar.OnTitleBarRightClickedListener() {
            @Override
            public void onRightClicked(View view) {
                Intent intent = new Intent();
                intent.setClass(SingleCarBillActivity.this,PaymentRecordActivity.class);
                startActivity(intent);
            }
        });
        selectAllIcon = findViewById(R.id.img_select_all);
        withHoldView = findViewById(R.id.tv_with_hold);
        searchPaymentButton = findViewById(R.id.btn_search_for_payment);
        payMoneyButton = findViewById(R.id.btn_pay_money);
        noLocationView = findViewById(R.id.rl_no_location);
        errorLayout = findViewById(R.id.error_layout);
        errorText = findViewById(R.id.tv_error_layout);
        checkAllLayout = findViewById(R.id.llayout_check_all);
        listView = findViewById(R.id.slv_bill);
        listView.addLoadingFooterView(new LoadingFootView(SingleCarBillActivity.this));
        listView.setonRefreshListener(new PullToRefreshView.OnRefreshListener() {
            @Override
            public void onRefresh() {
                // Pull-to-refresh goes through the presenter's refresh path, which reports to
                // onLoaded and so replaces the rows instead of appending.
                presenter.refreshBills(SingleCarBillActivity.this,deviceId,carplateNumber,false);
            }
        });
        listView.setOnLoadMoreListener(new PullToRefreshView.OnLoadMoreListener() {
            @Override
            public void onLoadMore() {
                // 每页 10 条，按已加载数量计算下一页页码
                presenter.loadBills(SingleCarBillActivity.this, adapter.getCount()/10,deviceId,carplateNumber,false);
            }
        });
        adapter = new ReturnBillAdapter(SingleCarBillActivity.this);
        listView.setAdapter(adapter);
        listView.setOnItemClickListener((adapterView, view, i, l) -> {
            // Position 0 is not a bill row, so list positions are one ahead of adapter positions.
            // Row i maps to item i-1.
            if (i != 0) {
                ReturnBillEntry entry = adapter.getItem(i - 1);
                toggleBillSelection(entry);
            }
        });
        // The adapter's own selection callback reports adapter positions directly, so no offset is
        // applied here.
        adapter.setOnSelectedListener(position -> toggleBillSelection(adapter.getItem(position)));
        searchPaymentButton.setOnClickListener(this);
        payMoneyButton.setOnClickListener(this);
        checkAllLayout .setOnClickListener(this);
        withHoldView.setOnClickListener(this);
    }

    @Override
    public void onLoaded(List<ReturnBillEntry> bills, int billCount) {
        // Stops the refresh spinner first, so it ends even when the result turns out to be empty.
        listView.onRefreshComplete();
        showNoLocationView();
        if (null != bills) {
            // The empty screen appears when this response is empty; rows already shown are cleared
            // first. Otherwise the rows are replaced, and load-more stays enabled while fewer than
            // billCount rows are held. For example, 10 rows against a billCount of 23 keeps paging
            // on.
            if (bills.size() == 0 && adapter.getCount() == 0) {
                showEmptyState();
            } else {
                hideNoLocationView();
                adapter.setReturnBills(bills);
                adapter.notifyDataSetChanged();
                if (adapter.getCount() < billCount) {
                    listView.setLoadMoreEnable(true);
                }else {
                    listView.onNoMoreData();
                }
                // Passing null zeroes both totals, and the select-all state is cleared to match.
                calculateTotals(null);
                allChecked = false;
                selectAllIcon.setBackgroundResource(R.drawable.hl_unselected_small);
                if (bills.size() == 0) {
                    showEmptyState();
                }
            }
        } else {
            showEmptyState();
        }
    }

    /**
     * 切换账单选择状态并联动切换
     */
    private void toggleBillSelection(ReturnBillEntry entry) {
        if(entry != null) {
            // Flips the bill's tick, then derives the select-all state and the totals from the
            // whole adapter list.
            if (entry.isChecked()) {
                entry.setChecked(false);

            } else {
                entry.setChecked(true);
            }
            adapter.notifyDataSetChanged();
            List<ReturnBillEntry> returnBills = adapter.getReturnBills();
            List<ReturnBillEntry> checkedReturnBills = filterCheckedBills(returnBills);
            // Compares the checked-and-visible bills with all rows, so a bill that is not visible
            // keeps select-all off even when every visible bill is ticked.
            if (checkedReturnBills.size() == returnBills.size()) {
                allChecked = true;
                selectAllIcon.setBackgroundResource(R.drawable.hl_selected_small);
            } else {
                allChecked = false;
                selectAllIcon.setBackgroundResource(R.drawable.hl_unselected_small);
            }
            // Totals are rebuilt from the filtered list rather than adjusted by the one toggled
            // bill, so they cannot drift from the ticks.
            calculateTotals(checkedReturnBills);
        }
    }

    /**
     * 计算传入账单的金额合计，传 null 时合计清零
     */
    private void calculateTotals(List<ReturnBillEntry> returnBills) {
        // Both sums restart at zero on each call; a null or empty list therefore leaves them at
        // 0.0.
        notReceivedTotal = 0.0;
        receivableTotal = 0.0;
        if(returnBills != null){
            if (returnBills.size() > 0) {
                for (int i = 0; i < returnBills.size(); i++) {
                    //未还款金额
                    String notReceivedAmount;
                    //应收账单金额
                    String receivableAmount;

                    // A missing amount counts as "0.00". Any other string goes to
                    // Double.parseDouble, which throws NumberFormatException on text that is not a
                    // number.
                    if (returnBills.get(i).getNotReceivedAmount() == null) {
                        notReceivedAmount = "0.00";
                    } else {
                        notReceivedAmount = returnBills.get(i).getNotReceivedAmount();
                    }

                    // Each amount is added through addAmounts so that decimal sums stay exact. For
                    // example, 0.10 plus 0.20 gives 0.3.
                    notReceivedTotal = addAmounts(notReceivedTotal, Double.parseDouble(notReceivedAmount));

                    if (returnBills.get(i).getReceivableBillAmount() == null) {
                        receivableAmount = "0.00";
                    } else {
                        receivableAmount = returnBills.get(i).getReceivableBillAmount();
                    }
                    receivableTotal = addAmounts(receivableTotal, Double.parseDouble(receivableAmount));
                }
            }
        }
    }

    /**
     * 过滤选择账单
     */
    private List<ReturnBillEntry> filterCheckedBills(List<ReturnBillEntry> returnBills) {
        List<ReturnBillEntry> list = new ArrayList<>();
        if (returnBills != null) {
            if (returnBills.size() > 0) {
                for (int i = 0; i < returnBills.size(); i++) {
                    //如果账单被选择且可见
                    if (returnBills.get(i).isChecked() && returnBills.get(i).isVisibily()) {
                        list.add(returnBills.get(i));
                    }
                }
            }
        }
        // Never returns null: a null or empty input yields an empty list, which callers treat as
        // "nothing selected".
        return list;
    }

    /**
     * Asks the server about the user's withholding status before adding billCodes to a plan, using
     * the cached app token.
     */
    private void checkWithholdDetail(final String billCodes) {
        ApiCallback<LanrovexApiBase<LastWithholdDetailEntry>> callback =
                new ApiCallback<LanrovexApiBase<LastWithholdDetailEntry>>(SingleCarBillActivity.this) {
                    @Override
                    public void onResponse(LanrovexApiBase<LastWithholdDetailEntry> body) {
                        super.onResponse(body);
                        // With a withholdFlag of 1, the user confirms a notice and the bills go to
                        // updateWithholdPlan. Any other flag opens the "not activated" dialog with
                        // open type 0. An error reply or missing data opens it with open type
                        // 1000.
                        if (!body.isError() && body.getData() != null) {
                            if (1 == body.getData().getWithholdFlag()) {
                                new AlertDialog.Builder(SingleCarBillActivity.this)
                                        .message("加入代扣计划后，账单还款日将自动扣款，请保证扣款账户资金充足")
                                        .positive("确定")
                                        .negative("取消")
                                        .positiveClick((text, dialog) -> {
                                            confirmWithhold(billCodes, text, dialog);
                                        }).show();
                            } else {
                                showOpenWithholdDialog(0);
                            }
                        } else {
                            showOpenWithholdDialog(1000);
                        }
                    }

                    private void confirmWithhold(String billCodes, String text, AlertDialog dialog) {
                        SingleCarBillActivity.this.updateWithholdPlan(billCodes);
                    }

                    @Override
                    public void onCallEnd(Call<LanrovexApiBase<LastWithholdDetailEntry>> call, boolean isError) {
                        super.onCallEnd(call, isError);
                    }
                };
        RpcManager.getApi(BelbeZaNewApi.class)
                .selectLastWithholdDetail(CacheHelper.getCachedResult().getApp_stoken())
                .enqueue(callback);

    }

    /**
     * 将选中账单加入代扣计划
     */
    private void updateWithholdPlan(String billCodes) {
        // The loading dialog is dismissed in onCallEnd, so it closes whether or not the request
        // succeeds.
        showLoadingDialog();
        ApiCallback<LanrovexApiBase<String>> callback = new ApiCallback<LanrovexApiBase<String>>(SingleCarBillActivity.this) {
            @Override
            public void onCallEnd(Call<LanrovexApiBase<String>> call, boolean isError) {
                super.onCallEnd(call, isError);
                SingleCarBillActivity.this.dismissLoading();
            }

            @Override
            public void onResponse(LanrovexApiBase<String> body) {
                // Success shows a fixed toast; on failure the server's own message is shown.
                if (!body.isError()) {
                    ToastUtils.show("加入代扣计划成功");
                } else {
                    ToastUtils.show(body.getMessage());
                }
            }
        };
        RpcManager.getApi(BelbeZaNewApi.class)
                .updateWithholdPlan(CacheHelper.getCachedResult().getApp_stoken(), billCodes, 1)
                .enqueue(callback);
    }

    /**
     * 检查是否可以代扣
     */
    private void checkWithholdAvailable() {
        // On a usable true reply the withhold button is shown; false, an error, or a null payload
        // hides it.
        String token = CacheHelper.getCachedResult().getApp_stoken();
        ApiCallback<LanrovexApiBase<Boolean>> callback = new ApiCallback<LanrovexApiBase<Boolean>>(SingleCarBillActivity.this) {
            @Override
            public void onResponse(@NonNull final LanrovexApiBase<Boolean> body) {
                super.onResponse(body);
                if (!body.isError() && body.getData() != null) {
                    if (body.getData()) {
                        withHoldView.setVisibility(View.VISIBLE);
                    } else {
                        withHoldView.setVisibility(View.GONE);
                    }
                } else {
                    withHoldView.setVisibility(View.GONE);
                }
            }

            @Override
            public void onCallEnd(Call<LanrovexApiBase<Boolean>> call, boolean isError) {
                super.onCallEnd(call, isError);
            }
        };
        RpcManager.getApi(BelbeZaNewApi.class).selectWithholdAvailable(token).enqueue(callback);

    }

    /**
     * The open type is handed unchanged to WithHoldingServiceActivity when the user accepts the
     * dialog.
     */
    private void showOpenWithholdDialog(final Integer openType) {
        new AlertDialog.Builder(SingleCarBillActivity.this)
                .message("暂未开通代扣服务")
                .positive("去开通")
                .negative("取消")
                .positiveClick((text, dialog) -> onWithholdConfirmed(openType, text, dialog)).show();
    }

    private void onWithholdConfirmed(Integer openType, String text, AlertDialog dialog) {
        WithHoldingServiceActivity.Companion.start(SingleCarBillActivity.this, openType);
    }

    private void onRealNameConfirmed(String text, AlertDialog dialog) {
        startActivity(new Intent(SingleCarBillActivity.this, UserInfoActivity.class));
    }

    /**
     * 全选/取消全选
     */
    private void selectAllBills(boolean allChecked) {
        // Stays empty and is used only in the deselect branch, where passing it zeroes both
        // totals.
        ArrayList<ReturnBillEntry> returnBills = new ArrayList<>();
        //获取所有账单，设置全选或非全选状态
        List<ReturnBillEntry> returnBillEntry = adapter.getReturnBills();
        // Ticks or unticks every loaded row. When selecting, the totals are summed over the rows
        // that filterCheckedBills keeps, so bills that are not visible are skipped.
        if (allChecked) {
            for (int i = 0; i < returnBillEntry.size(); i++) {
                returnBillEntry.get(i).setChecked(true);
            }
            adapter.notifyDataSetChanged();
            //全选，计算已选且可见账单的总金额
            calculateTotals(filterCheckedBills(returnBillEntry));
        } else {
            for (int i = 0; i < returnBillEntry.size(); i++) {
                returnBillEntry.get(i).setChecked(false);
            }
            adapter.notifyDataSetChanged();
            //非全选，账单总金额为0
            calculateTotals(returnBills);
        }

    }

    private String formatMoney() {
        // The "#0.00" pattern always gives two decimals and at least one integer digit, so 5.5
        // becomes "5.50" and 0.0 becomes "0.00".
        decimalFormat = new DecimalFormat("#0.00");
        return "" + decimalFormat.format(notReceivedTotal);
    }

    /**
     * 找人代付，显示的应收金额
     */
    private String formatReceivableTotal() {
        decimalFormat = new DecimalFormat("#0.00");
        return "" + decimalFormat.format(receivableTotal);
    }

    /**
     * 立即还款
     */
    private void openPayMoney(List<ReturnBillEntry> checkedReturnBills) {
        // Joins the bill codes with commas and no trailing comma. For example, codes A, B and C
        // become "A,B,C", and a single bill gives just its code.
        if (checkedReturnBills != null && checkedReturnBills.size() > 0) {
            String billNums = "";
            for (int i = 0; i < checkedReturnBills.size(); i++) {
                if (checkedReturnBills.size() == 1) {
                    billNums = checkedReturnBills.get(i).getBillCode();
                } else {
                    if (i != checkedReturnBills.size() - 1) {
                        billNums = billNums + checkedReturnBills.get(i).getBillCode() + ",";
                    } else {
                        billNums = billNums + checkedReturnBills.get(i).getBillCode();
                    }
                }
            }
            Intent intent = new Intent();
            intent.setClass(SingleCarBillActivity.this, PayMoneyActivity.class);
            // The extras carry the amounts formatted in onClick just before this call, together
            // with the joined codes.
            intent.putExtra("money", money);
            intent.putExtra("billNums", billNums);
            intent.putExtra("billAmount", billAmount);
            startActivity(intent);
        } else {
            // An empty or null selection shows a tip instead of opening the payment screen.
            ActivityUtils.showTip("您还没有选择账单哦", false);
        }
    }


    private void checkWithholdForBills(List<ReturnBillEntry> checkedReturnBills) {
        if (checkedReturnBills != null && !checkedReturnBills.isEmpty()) {
            StringBuilder builder = new StringBuilder();
            for (ReturnBillEntry checkedReturnBill : checkedReturnBills) {
                builder.append(checkedReturnBill.getBillCode());
                builder.append(",");
            }
            // The list is known to be non-empty here, so the builder holds at least one trailing
            // comma to remove. For example, "A,B," becomes "A,B".
            builder.deleteCharAt(builder.length() - 1);
            checkWithholdDetail(builder.toString());
        } else {
            ActivityUtils.showTip("您还没有选择账单哦", false);
        }

    }

    /**
     * 找人代付
     */
    private void openCollectionRequest(List<ReturnBillEntry> checkedReturnBills) {
        // Builds the same comma-joined code string as openPayMoney, then opens the
        // collection-request screen.
        if (checkedReturnBills != null && checkedReturnBills.size() > 0) {
            String billNums = "";
            for (int i = 0; i < checkedReturnBills.size(); i++) {
                if (checkedReturnBills.size() == 1) {
                    billNums = checkedReturnBills.get(i).getBillCode();
                } else {
                    if (i != checkedReturnBills.size() - 1) {
                        billNums = billNums + checkedReturnBills.get(i).getBillCode() + ",";
                    } else {
                        billNums = billNums + checkedReturnBills.get(i).getBillCode();
                    }
                }
            }
            Intent intent = new Intent();
            intent.setClass(SingleCarBillActivity.this, CollectionRequestActivity.class);
            intent.putExtra("money", money);
            intent.putExtra("billNums", billNums);
            intent.putExtra("billAmount", billAmount);
            // The business type extra depends on whether LoginChecker reports the HGC tenant.
            if (LoginChecker.isHgcTenant()) {
                intent.putExtra("businessType", "belbeza_hgc_bill_share");
            } else {
                intent.putExtra("businessType", "belbeza_bill_share");
            }
            startActivity(intent);
        } else {
            ActivityUtils.showTip("您还没有选择账单哦", false);
        }
    }


    public void showEmptyState() {
        // Shows the placeholder view and puts the list into its DATA_EMPTY state.
        noLocationView.setVisibility(View.VISIBLE);
        listView.setState(PullToRefreshView.DATA_EMPTY);
    }

    /**
     * 使用 BigDecimal 精确相加两个金额
     */
    public double addAmounts(double money1, double money2) {
        // Each double goes through its shortest decimal string before the BigDecimal addition.
        // This keeps binary rounding noise out of the sum, so 0.1 and 0.2 add to exactly 0.3
        // rather than 0.30000000000000004.
        BigDecimal b1 = new BigDecimal(Double.toString(money1));
        BigDecimal b2 = new BigDecimal(Double.toString(money2));
        return b1.add(b2).doubleValue();
    }

    public void showNoLocationView() {
        // Also hides the error layout and shows the list, so a successful response clears an
        // earlier error screen. Callers hide the placeholder again when rows exist.
        noLocationView.setVisibility(View.VISIBLE);
        errorLayout.setVisibility(View.GONE);
        listView.setVisibility(View.VISIBLE);
    }

    public void hideNoLocationView() {
        noLocationView.setVisibility(View.GONE);
    }

    @Override
    public void onAppended(List<ReturnBillEntry> bills, int billCount) {
        showNoLocationView();
        // Ends the load-more footer spinner before the result is examined.
        listView.onLoadingMoreComplete();
        if (bills != null) {
            if (bills.size() == 0 && adapter.getCount() == 0) {
                showEmptyState();
            } else {
                hideNoLocationView();
                // Appends instead of replacing. Paging stops once the rows held reach billCount;
                // for example, 30 rows against a billCount of 30 ends paging.
                adapter.addBills(bills);
                adapter.notifyDataSetChanged();
                if (adapter.getCount() >= billCount) {
                    listView.onNoMoreData();
                }
                List<ReturnBillEntry> returnBills = adapter.getReturnBills();
                // While select-all is on, the new rows are ticked too and totals cover every
                // visible row, so the select-all icon stays truthful after paging.
                if (allChecked) {
                    for (int i = 0; i < returnBills.size(); i++) {
                        returnBills.get(i).setChecked(true);
                    }
                    adapter.notifyDataSetChanged();
                    calculateTotals(filterCheckedBills(returnBills));
                }
            }
        } else {
            showEmptyState();
        }
    }


    @Override
    public void onLoadMoreFailed() {
        // Only the footer shows the failure; rows already loaded are kept.
        listView.onLoadingMoreFailed();
    }

    @Override
    public void onFinish() {
        listView.onRefreshFailed();
        // After a failed refresh the empty screen appears only if there are no rows to keep
        // showing.
        if (adapter.getCount() == 0) {
            showEmptyState();
        }
    }

    @Override
    public void onEmpty() {
        listView.onRefreshFailed();
        noLocationView.setVisibility(View.GONE);
        listView.setVisibility(View.GONE);
        // Swaps the list for the error layout, whose text, when tapped, retries from page 0.
        errorLayout.setVisibility(View.VISIBLE);
        errorText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                presenter.loadBills(SingleCarBillActivity.this,0,deviceId,carplateNumber,false);
            }
        });
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.llayout_check_all:
                // Flips the select-all flag and icon first, then applies the new state to every
                // row.
                if (allChecked) {
                    allChecked = false;
                    selectAllIcon.setBackgroundResource(R.drawable.hl_unselected_small);
                } else {
                    allChecked = true;
                    selectAllIcon.setBackgroundResource(R.drawable.hl_selected_small);
                }
                selectAllBills(allChecked);
                break;
            case R.id.btn_search_for_payment:// 找人代付
                //找人代付埋点
                TrackUtils.getInstance().trackEvent("Member_Order_BillPaidByOthers_Ck");
                // Both amounts are formatted from the running totals at click time, before the
                // selection is gathered and the next screen opens.
                money = formatMoney();
                billAmount = formatReceivableTotal();
                openCollectionRequest(getCheckedBills());
                break;
            case R.id.btn_pay_money:// 立即还款
                //立即还款埋点
                TrackUtils.getInstance().trackEvent("Member_Order_BillPay_Ck");
                money = formatMoney();
                billAmount = formatReceivableTotal();
                openPayMoney(getCheckedBills());
                break;
            case R.id.tv_with_hold://代扣
                // An auth-book status of "0" blocks withholding and offers the user-info screen.
                // Any other value, including null, continues to the withholding check.
                if ("0".equals(CacheHelper.getCachedPartyInfo().getAuthBookStatus())) {
                    new AlertDialog.Builder(SingleCarBillActivity.this)
                            .title("抱歉，暂未实名认证")
                            .message("使用代扣前需完成实名认证")
                            .negative("取消")
                            .positive("去认证")
                            .positiveClick((text, dialog) -> onRealNameConfirmed(text, dialog)).show();
                } else {
                    checkWithholdForBills(getCheckedBills());
                }
                break;
        }
    }

    /**
     * 获取已经勾选的账单
     */
    public List<ReturnBillEntry> getCheckedBills() {
        // Reads the adapter's current rows each time, so the result follows every tick and every
        // page load.
        return filterCheckedBills(adapter.getReturnBills());
    }
}
