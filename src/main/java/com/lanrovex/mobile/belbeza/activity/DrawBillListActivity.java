/*
 * Lists invoiceable orders with pull-to-refresh and paged loading. The user can tick single orders
 * or select all, sees running totals of the ticked orders, and sends their order numbers and total
 * to DrawBillActivity. BillListPresenter2 does the loading and reports back through the
 * BillListView2 callbacks; these replace or append the adapter's bills and switch between the
 * list, empty and network-error layouts. Checked state lives on each InvoiceOrder, and showSummary
 * recomputes the totals from the checked list after every change. A BillRefreshEvent posted on
 * EventBus triggers a refresh while the screen is registered, between onCreate and onDestroy.
 */
package com.lanrovex.mobile.belbeza.activity;

import android.content.Intent;
import android.os.Bundle;
import androidx.annotation.Nullable;
import android.view.View;
import android.widget.AdapterView;
import android.widget.CheckBox;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.lanrovex.mobile.belbeza.R;
import com.lanrovex.mobile.belbeza.adapter.BillListAdapter;
import com.lanrovex.mobile.belbeza.event.BillRefreshEvent;
import com.lanrovex.mobile.belbeza.presenter.BillListPresenter2;
import com.lanrovex.mobile.belbeza.util.ErrorLayoutHelper;
import com.lanrovex.mobile.belbeza.util.NetworkUtils;
import com.lanrovex.mobile.belbeza.view.BillListView2;
import com.draleno.module.common.base.BaseActivity;
import com.draleno.module.common.utils.ToastUtils;
import com.draleno.module.rpc.response.invoice.InvoiceOrder;
import com.draleno.module.titlebar.TitleBarActions;
import com.draleno.module.transferview.ui.view.LoadingFootView;
import com.draleno.module.transferview.ui.view.SuperManListView;
import com.draleno.module.transferview.ui.view.base.PullToRefreshView;

import java.math.BigDecimal;
import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class DrawBillListActivity extends BaseActivity implements View.OnClickListener, BillListView2 {
    private SuperManListView billListView;
    private FrameLayout selectAllLayout;
    private TextView nextButton;

    private CheckBox selectAllCheckBox;
    private TextView billCountView;
    private TextView totalAmountView;
    private LinearLayout detailsLayout;
    private TextView eleCostView;
    private TextView serviceCostView;
    private LinearLayout noLocationLayout;
    private ErrorLayoutHelper errorLayoutHelper;
    private TextView errorClickView;
    private BillListAdapter billAdapter;
    private BillListPresenter2 billPresenter;


    /**
     * Running totals for the checked orders. showSummary resets and rebuilds them on every call,
     * and totalAmounts is the value the next button forwards.
     */
    private double totalAmounts = 0.00;
    private double chargeTotal = 0.00;
    private double eleCostTotal = 0.00;
    private double serviceCostTotal = 0.00;
    private int billCount = 0;
    private DecimalFormat decimalFormat;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.draw_bill_list_layout);
        // Registered here and unregistered in onDestroy, so refresh events reach only a live
        // screen.
        EventBus.getDefault().register(this);
        setTitle("开发票");
        getTitleBar().setRightText("开票历史");
        initViews();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    /**
     * Delivered on the main thread. It skips the refresh when no network is available, leaving the
     * current list as it is.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void refreshData(BillRefreshEvent mEvent) {
        if (NetworkUtils.isNetworkAvailable()) {
            billPresenter.refresh(this);
        }
    }

    private void initViews() {
        // The presenter is created before any listener that calls it is bound.
        billPresenter = new BillListPresenter2(this);
        billListView = (SuperManListView) findViewById(R.id.slv_bill_list);
        selectAllLayout = (FrameLayout) findViewById(R.id.rl_select_all);
        nextButton = (TextView) findViewById(R.id.tv_bill_next);
        selectAllCheckBox = (CheckBox) findViewById(R.id.cb_bill_select_all);
        billCountView = (TextView) findViewById(R.id.wtv_bill_num);
        totalAmountView = (TextView) findViewById(R.id.wtv_bill_total_amounts);
        detailsLayout = (LinearLayout) findViewById(R.id.ll_bill_details);
        eleCostView = (TextView) findViewById(R.id.tv_bill_ele_cost);
        serviceCostView = (TextView) findViewById(R.id.tv_bill_service_cost);

        noLocationLayout = (LinearLayout) findViewById(R.id.rl_no_location);
        errorLayoutHelper = new ErrorLayoutHelper(findViewById(R.id.error_layout));
        errorClickView = (TextView) findViewById(R.id.tv_error_click);
        billAdapter = new BillListAdapter(this);
        billListView.addLoadingFooterView(new LoadingFootView(this));
        getTitleBar().setOnTitleBarRightClickedListener(new TitleBarActions.OnTitleBarRightClickListener() {
            @Override
            public void onRightClicked(View view) {
                Intent intent = new Intent();
                intent.setClass(DrawBillListActivity.this, BillListHistoryActivity.class);
                startActivity(intent);
            }
        });
        billListView.setonRefreshListener(new PullToRefreshView.OnRefreshListener() {
            @Override
            public void onRefresh() {
                billPresenter.refresh(DrawBillListActivity.this);

            }
        });
        billListView.setAdapter(billAdapter);
        // Pages are numbered from 0, matching the initial loadPage(this, 0). For example, with 20
        // bills shown the request is for page 2.
        billListView.setOnLoadMoreListener(new PullToRefreshView.OnLoadMoreListener() {
            @Override
            public void onLoadMore() {
                // next page index, 10 items per page
                billPresenter.loadPage(DrawBillListActivity.this, billAdapter.getCount() / 10);

            }
        });
        billListView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {
                // Position 0 does not map to a bill, so positions are shifted down by one to index
                // the adapter's list.
                if (i != 0) {
                    InvoiceOrder billList = billAdapter.getBill(i - 1);
                    if (billList.isChecked()) {
                        billList.setChecked(false);
                    } else {
                        billList.setChecked(true);
                    }
                    billAdapter.notifyDataSetChanged();
                    List<InvoiceOrder> result = billAdapter.getBills();
                    List<InvoiceOrder> selectedList = filterChecked(result);
                    // The select-all box follows item taps: it is checked only when every loaded
                    // bill is checked.
                    if (selectedList.size() == result.size()) {
                        selectAllCheckBox.setChecked(true);
                    } else {
                        selectAllCheckBox.setChecked(false);
                    }
                    showSummary(selectedList);
                }
            }
        });

        // Initial load of page 0. Results arrive through the view callbacks below.
        billPresenter.loadPage(this, 0);
        bindSelectAll();
    }

    private void bindSelectAll() {
        // Uses a click listener instead of a check-change listener, so the setChecked calls in the
        // load callbacks do not run this code.
        selectAllCheckBox.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                List<InvoiceOrder> billLists = new ArrayList<>();
                List<InvoiceOrder> result = billAdapter.getBills();
                // isChecked already holds the new state when the click fires. Checking marks every
                // loaded bill; unchecking clears them all and zeroes the summary by passing an
                // empty list.
                if (selectAllCheckBox.isChecked()) {
                    for (int a = 0; a < result.size(); a++) {
                        result.get(a).setChecked(true);
                    }
                    billAdapter.notifyDataSetChanged();
                    showSummary(result);
                } else {
                    for (int a = 0; a < result.size(); a++) {
                        result.get(a).setChecked(false);
                    }
                    billAdapter.notifyDataSetChanged();
                    showSummary(billLists);
                }


            }
        });
        nextButton.setOnClickListener(this);
    }

    /**
     * Rebuilds all totals from scratch, so callers pass the full checked list rather than a
     * change. Null or empty input hides the details row and shows zeros.
     */
    private void showSummary(List<InvoiceOrder> selectedList) {
        billCount = 0;
        totalAmounts = 0.00;
        chargeTotal = 0.00;
        eleCostTotal = 0.00;
        serviceCostTotal = 0.00;
        if (selectedList != null && selectedList.size() > 0) {
            detailsLayout.setVisibility(View.VISIBLE);
            billCount = selectedList.size();
            for (int i = 0; i < selectedList.size(); i++) {
                String totalAmount = selectedList.get(i).getTotalAmount();
                // A missing amount counts as 0.00. Values that are present are expected to parse
                // as doubles.
                totalAmount = totalAmount == null ? "0.00" : totalAmount;
                // Sums go through addPrecise so that binary rounding error does not pile up across
                // many bills.
                totalAmounts = addPrecise(totalAmounts, Double.parseDouble(totalAmount));

                String charge = selectedList.get(i).getChargeAmount();
                charge = charge == null ? "0.00" : charge;
                chargeTotal = addPrecise(chargeTotal, Double.parseDouble(charge));

                String electricity = selectedList.get(i).getElectricityFee();
                electricity = electricity == null ? "0.00" : electricity;
                eleCostTotal = addPrecise(eleCostTotal, Double.parseDouble(electricity));

                String service = selectedList.get(i).getServiceFee();
                service = service == null ? "0.00" : service;
                serviceCostTotal = addPrecise(serviceCostTotal, Double.parseDouble(service));
            }

        } else {
            detailsLayout.setVisibility(View.GONE);
        }
        // The pattern #0.00 always prints two decimals and at least one integer digit. For
        // example, 12.5 prints as 12.50 and 0.333 prints as 0.33.
        decimalFormat = new DecimalFormat("#0.00");
        billCountView.setText(billCount + "");
        totalAmountView.setText(decimalFormat.format(totalAmounts) + "");
        eleCostView.setText("电费:" + decimalFormat.format(eleCostTotal) + "元");
        serviceCostView.setText("服务费:" + decimalFormat.format(serviceCostTotal) + "元");
    }

    /**
     * Returns a new list of the checked bills in list order. It is never null and is empty for
     * null or empty input.
     */
    private List<InvoiceOrder> filterChecked(List<InvoiceOrder> result) {
        List<InvoiceOrder> selectedList = new ArrayList<>();
        if (result != null && result.size() > 0) {
            for (int i = 0; i < result.size(); i++) {
                if (result.get(i).isChecked()) {
                    selectedList.add(result.get(i));
                }
            }
        }
        return selectedList;
    }

    /**
     * 提供（相对）精确的加法运算。
     *
     * @param v1 被加数
     * @param v2 加数
     * @return 两个参数的和
     */
    public double addPrecise(double v1, double v2) {
        // Double.toString gives each operand's shortest decimal form, so 0.1 plus 0.2 yields 0.3
        // instead of 0.30000000000000004.
        BigDecimal b1 = new BigDecimal(Double.toString(v1));
        BigDecimal b2 = new BigDecimal(Double.toString(v2));
        return b1.add(b2).doubleValue();
    }


    @Override
    public boolean hasTitle() {
        return true;
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.tv_bill_next: {
                // Recomputes the checked list from the adapter, then joins the order numbers with
                // commas. For example, two orders X and Y give X,Y.
                List<InvoiceOrder> result = billAdapter.getBills();
                List<InvoiceOrder> selectedList = filterChecked(result);
                if (selectedList != null && selectedList.size() > 0) {
                    String orderNums = "";
                    for (int i = 0; i < selectedList.size(); i++) {
                        if (selectedList.size() == 1) {
                            orderNums = selectedList.get(i).getOrderNum();
                        } else {
                            if (i != selectedList.size() - 1) {
                                orderNums += selectedList.get(i).getOrderNum() + ",";
                            } else {
                                orderNums += selectedList.get(i).getOrderNum();
                            }
                        }
                    }
                    Intent intent = new Intent();
                    intent.setClass(this, DrawBillActivity.class);
                    // totalAmounts is the value showSummary computed last. Every selection change
                    // refreshes it, so it matches the orders being sent.
                    intent.putExtra("totalAmounts", totalAmounts);
                    intent.putExtra("orderNums", orderNums);
                    startActivity(intent);
                } else {
                    ToastUtils.show("您还没有选择订单哦", false);
                }
            }
            break;
            default:
                break;
        }
    }

    public void showEmptyState() {
        noLocationLayout.setVisibility(View.VISIBLE);
        billListView.setState(PullToRefreshView.DATA_EMPTY);
    }

    public void hideEmptyState() {
        noLocationLayout.setVisibility(View.GONE);
    }


    public void showListView() {
        billListView.setVisibility(View.VISIBLE);
        // Showing the list also hides any network error layout left over from onNetworkError.
        errorLayoutHelper.show(ErrorLayoutHelper.ErrorType.HIDE_LAYOUT);

    }

    @Override
    public void onRefreshSuccess(List<InvoiceOrder> result, int total) {
        billListView.onRefreshComplete();
        showListView();
        if (result != null) {
            // The adapter's bills are replaced by the new page, and the empty state is shown when
            // that leaves nothing to list.
            if (result.size() == 0 && billAdapter.getCount() == 0) {
                showEmptyState();
            } else {
                hideEmptyState();
                billAdapter.setBills(result);
                billAdapter.notifyDataSetChanged();
                // For example, with total 25 and 10 bills loaded, loading more stays enabled. Once
                // 25 or more bills are loaded, it reports no more data.
                if (billAdapter.getCount() < total) {
                    billListView.setLoadMoreEnable(true);
                } else {
                    billListView.onNoMoreData();
                }
                // A refresh drops every selection, so the totals and the select-all box are reset
                // to match.
                showSummary(null);
                selectAllCheckBox.setChecked(false);
                if (billAdapter.getCount() == 0) {
                    showEmptyState();
                }
            }
        } else {
            showEmptyState();
        }
    }

    @Override
    public void onRefreshFailed() {
        billListView.onRefreshFailed();
        // A failed refresh keeps showing any bills already loaded. It falls back to the empty
        // state only when nothing is loaded.
        if (billAdapter.getCount() == 0) {
            showEmptyState();
        }
    }

    @Override
    public void onLoadMoreFailed() {
        billListView.onLoadingMoreFailed();
    }

    @Override
    public void onLoadMoreSuccess(List<InvoiceOrder> result, int total) {
        showListView();
        billListView.onLoadingMoreComplete();
        if (result != null) {
            if (result.size() == 0 && billAdapter.getCount() == 0) {
                showEmptyState();
            } else {
                hideEmptyState();
                // Appends instead of replacing, so bills already shown keep their checked state.
                this.billAdapter.addBills(result);
                billAdapter.notifyDataSetChanged();
                if (billAdapter.getCount() >= total) {
                    billListView.onNoMoreData();
                }

                List<InvoiceOrder> billLists = billAdapter.getBills();
                // If select-all is on, the newly appended bills are checked too, and the summary
                // is rebuilt over the whole list so the totals match the box.
                if (selectAllCheckBox.isChecked()) {
                    for (int a = 0; a < billLists.size(); a++) {
                        billLists.get(a).setChecked(true);
                    }
                    billAdapter.notifyDataSetChanged();
                    showSummary(billLists);
                }

            }
        } else if (billAdapter.getCount() == 0) {
            showEmptyState();
        }
    }

    @Override
    public void onNetworkError() {
        // Hides both the list and the empty layout so only the network error layout is visible.
        // showListView undoes this on the next success.
        billListView.onRefreshFailed();
        noLocationLayout.setVisibility(View.GONE);
        billListView.setVisibility(View.GONE);
        errorLayoutHelper.show(ErrorLayoutHelper.ErrorType.NETWORK_ERROR);
        // Retry restarts loading from page 0.
        errorClickView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                billPresenter.loadPage(DrawBillListActivity.this, 0);

            }
        });

    }
}
