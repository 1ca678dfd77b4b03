/*
 * Shows a pull-to-refresh, pageable list of return bills for one device and plate number. The user
 * can check rows, and the fragment keeps running totals of the unpaid and receivable amounts
 * across checked, visible rows. The presenter loads pages and reports back through onLoaded,
 * onAppended, onLoadMoreFailed, onFinish and onEmpty, which update the adapter and the list state.
 * Row taps, selectAll and appended pages in select-all mode recompute notReceivedTotal and
 * receivableTotal. The host activity, taken as SelectAllListener in onAttach, reads the results
 * through getNotReceivedText, getReceivableText and getCheckedBills.
 */
package com.lanrovex.mobile.belbeza.fragment;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import com.lanrovex.mobile.belbeza.R;
import com.lanrovex.mobile.belbeza.activity.bill.CheckBillActivity;
import com.draleno.module.rpc.response.ehuodiapi.ReturnBillEntry;
import com.draleno.module.transferview.ui.view.LoadingFootView;
import com.draleno.module.transferview.ui.view.SuperManListView;
import com.draleno.module.transferview.ui.view.base.PullToRefreshView;

import app.adapter.ReturnBillAdapter;
import app.callback.ReturnBillCallback;
import presenter.ReturnBillPresenter;

import java.math.BigDecimal;
import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.List;

public class AllBillFragment extends Fragment implements ReturnBillCallback {
    
    public SuperManListView listView;
    public View emptyLayout;
    public View errorLayout;
    public TextView errorText;
    public ReturnBillPresenter presenter;
    public ReturnBillAdapter adapter;
    public String deviceId;//设备唯一号
    public String contractNumber;
    public String bizCodes;//业务
    public String carPlateNumber;
    /**
     * Both totals are reset to 0 and resummed on every recompute; they cover only rows that are
     * checked and visible.
     */
    public double notReceivedTotal = 0;//总额
    public double receivableTotal = 0;//总额
    public DecimalFormat decimalFormat;//格式化小数
    public SelectAllListener listener;//监听器
    
    public interface SelectAllListener {
        void onSelectAllChanged(boolean allSelected);
    }

    /**
     * The plate number is stored under "carplateNumber" with a lowercase p, and initArguments
     * reads that exact key, so both must change together.
     */
    public static AllBillFragment newInstance(String deviceId, String contractNumber, String bizCode,String carPlateNumber) {
        AllBillFragment fragment = new AllBillFragment();
        Bundle bundle = new Bundle();
        bundle.putString("deviceId", deviceId);
        bundle.putString("contractNumber", contractNumber);
        bundle.putString("bizCodes", bizCode);
        bundle.putString("carplateNumber", carPlateNumber);
        fragment.setArguments(bundle);
        return fragment;
    }

    /**
     * Requires the fragment to have been created through newInstance, otherwise getArguments() is
     * null. A new presenter is created each time the view is created.
     */
    private void initArguments() {
        deviceId = getArguments().getString("deviceId");
        carPlateNumber = getArguments().getString("carplateNumber");
        contractNumber = getArguments().getString("contractNumber");
        bizCodes = getArguments().getString("bizCodes");
        presenter = new ReturnBillPresenter(this);
    }

    /**
     * 获取欠款
     */
    public String getNotReceivedText() {
        // "#0.00" always gives at least one integer digit and exactly two decimals: 0 becomes
        // "0.00" and 12.5 becomes "12.50".
        decimalFormat = new DecimalFormat("#0.00");
        return "" + decimalFormat.format(notReceivedTotal);
    }

    /**
     * 获取应付
     */
    public String getReceivableText() {
        decimalFormat = new DecimalFormat("#0.00");
        return "" + decimalFormat.format(receivableTotal);
    }
    
    /**
     * allSelected is true only when every row in the adapter is both checked and visible, so a
     * single hidden row keeps it false. An empty list gives 0 == 0, which reports true.
     */
    public final void onSelectionChanged() {
        final List<ReturnBillEntry> datas = adapter.getReturnBills();
        if (datas == null) {
            return;
        }
        final List<ReturnBillEntry> checks = getCheckedItems(datas);
        if (checks == null) {
            return;
        }
        boolean active = datas.size() == checks.size();
        if (null != listener) {
            listener.onSelectAllChanged(active);
        }
        // Totals are recomputed on this thread, so the totals fields hold current values
        // right after this returns.
        calculateTotals(checks);
    }

    /**
     * Going through Double.toString and BigDecimal avoids binary rounding noise: subtract(0.3,
     * 0.1) gives 0.2 rather than 0.19999999999999998.
     */
    public double subtract(double v1, double v2) {
        BigDecimal b1 = new BigDecimal(Double.toString(v1));
        BigDecimal b2 = new BigDecimal(Double.toString(v2));
        return b1.subtract(b2).doubleValue();
    }

    /**
     * Same technique for addition: add2(0.1, 0.2) gives 0.3 rather than 0.30000000000000004.
     */
    public double add2(double v1, double v2) {
        BigDecimal b1 = new BigDecimal(Double.toString(v1));
        BigDecimal b2 = new BigDecimal(Double.toString(v2));
        return b1.add(b2).doubleValue();
    }

    /**
     * Passing null or an empty list leaves both totals at 0. A null amount counts as "0.00", and a
     * non-numeric amount string makes Double.parseDouble throw NumberFormatException. Example:
     * unpaid amounts "10.5" and null sum to 10.5.
     */
    private void calculateTotals(List<ReturnBillEntry> checks) {
        notReceivedTotal = 0;
        receivableTotal = 0;
        if (checks != null && checks.size() > 0) {
            for (int i = 0; i < checks.size(); i++) {
                String notReceivedCount = "0.00";
                if (checks.get(i).getNotReceivedAmount() == null) {
                } else {
                    notReceivedCount = checks.get(i).getNotReceivedAmount();
                }
                //欠款
                notReceivedTotal = add2(notReceivedTotal, Double.parseDouble(notReceivedCount));
                //应付
                String receivableCount = "0.00";
                if (checks.get(i).getReceivableBillAmount()==null){

                }else {
                    receivableCount= checks.get(i).getReceivableBillAmount();
                }
                receivableTotal = add2(receivableTotal, Double.parseDouble(receivableCount));
            }
        }
    }

    /**
     * Always returns a new list, never null, holding the rows that are both checked and visible,
     * in adapter order.
     */
    private List<ReturnBillEntry> getCheckedItems(List<ReturnBillEntry> datas) {
        List<ReturnBillEntry> checks = new ArrayList<ReturnBillEntry>();
        if (null != datas && datas.size() > 0) {
            for (int i = 0; i < datas.size(); i++) {
                if (datas.get(i).isChecked() && datas.get(i).isVisibily()) {
                    checks.add(datas.get(i));
                }
            }
        }
        return checks;
    }

    public void showList() {
        // Hides only the error layout; whether the empty layout shows is left to showEmpty and
        // hideEmpty.
        errorLayout.setVisibility(View.GONE);
        listView.setVisibility(View.VISIBLE);
    }

    public void showEmpty() {
        emptyLayout.setVisibility(View.VISIBLE);
        listView.setState(PullToRefreshView.DATA_EMPTY);
    }

    public void hideEmpty() {
        emptyLayout.setVisibility(View.GONE);
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // Throws ClassCastException if the host does not implement SelectAllListener.
        listener=(SelectAllListener)context;
    }

    /**
     * Before onCreateView has created the adapter, this returns an empty list instead of failing.
     */
    public List<ReturnBillEntry> getCheckedBills() {
        if (adapter != null) {
            return getCheckedItems(adapter.getReturnBills());
        } else {
            return new ArrayList<ReturnBillEntry>();
        }
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_return_bill, container, false);

        // Must run before any presenter call, because refresh, loadMore and onResume all use the
        // presenter it creates.
        initArguments();
        
        SuperManListView manListView = (SuperManListView) view.findViewById(R.id.slv_bill);
        emptyLayout = view.findViewById(R.id.rl_no_location);
        errorLayout = view.findViewById(R.id.error_layout);
        errorText = (TextView) view.findViewById(R.id.tv_error_layout);
        
        listView = manListView;
        listView.addLoadingFooterView(new LoadingFootView(getContext()));
        manListView.setonRefreshListener(() -> refresh());
        manListView.setOnLoadMoreListener(() -> loadMore());
        adapter = new ReturnBillAdapter(getContext());
        manListView.setAdapter(adapter);
        
        AdapterView.OnItemClickListener onItemClickListener = (adapterView, view1, position, l) -> {
            if (null == adapter) {
                return;
            }
            // Positions are offset by one: position 0 is ignored, and position n maps to adapter
            // item n - 1.
            if (position != 0) {
                ReturnBillEntry bill = adapter.getItem(position - 1);
                if (bill == null) {
                    return;
                }
                // Toggles the row, redraws it, then recomputes the totals and the select-all state
                // for the host.
                bill.setChecked(!bill.isChecked());
                adapter.notifyDataSetChanged();
                onSelectionChanged();
            }
        };
        manListView.setOnItemClickListener(onItemClickListener);
        
        return view;
    }

    @Override
    public void onResume() {
        super.onResume();
        
        // Runs on every resume, so returning to the screen reloads page 0; onLoaded then zeroes
        // the totals and reports not-all-selected.
        presenter.loadBills(getActivity(), 0, deviceId, carPlateNumber, false);
    }

    private void loadMore() {
        // The page index is the row count divided by 10 with integer division, so both 20 and 25
        // loaded rows request page 2.
        presenter.loadBills(getActivity(), adapter.getCount() / 10, deviceId, carPlateNumber, false);
    }

    private void refresh() {
        presenter.refreshBills(getActivity(), deviceId, carPlateNumber, false);
    }

    @Override
    public void onLoaded(List<ReturnBillEntry> returnBills, int totalCount) {
        listView.onRefreshComplete();
        showList();
        if (returnBills != null) {
            if (returnBills.size() == 0 && adapter.getCount() == 0) {
                showEmpty();
            } else {
                hideEmpty();
                adapter.setReturnBills(returnBills);
                adapter.notifyDataSetChanged();
                if (adapter.getCount() < totalCount) {
                    listView.setLoadMoreEnable(true);
                } else {
                    listView.onNoMoreData();
                }
                calculateTotals(null);
                if (listener!=null){
                    listener.onSelectAllChanged(false);
                }
                // An empty page that reaches this branch has already been handed to the adapter
                // and still shows the empty view.
                if (returnBills.size() == 0) {
                    showEmpty();
                }
            }
        } else {
            showEmpty();
        }
    }

    @Override
    public void onAppended(List<ReturnBillEntry> returnBills, int totalCount) {
        showList();
        listView.onLoadingMoreComplete();
        if (returnBills != null) {
            if (returnBills.size() == 0 && adapter.getCount() == 0) {
                showEmpty();
            } else {
                hideEmpty();
                adapter.addBills(returnBills);
                adapter.notifyDataSetChanged();
                // Load-more stops once the adapter holds totalCount rows or more.
                if (adapter.getCount() >= totalCount) {
                    listView.onNoMoreData();
                }

                List<ReturnBillEntry> returnBillEntries = adapter.getReturnBills();


                // Assumes the host is CheckBillActivity; when it is in select-all mode the newly
                // appended rows are checked too and totals include every visible row.
                CheckBillActivity checkBillActivity = (CheckBillActivity) this.getActivity();
                if (checkBillActivity.getAllSelected()) {
                    for (int i = 0; i < returnBillEntries.size(); i++) {
                        returnBillEntries.get(i).setChecked(true);

                    }
                    adapter.notifyDataSetChanged();
                    calculateTotals(getCheckedItems(returnBillEntries));

                }
            }
        } else {
            showEmpty();
        }
    }

    @Override
    public void onLoadMoreFailed() {
        listView.onLoadingMoreFailed();
    }

    @Override
    public void onFinish() {
        listView.onRefreshFailed();
        if (adapter.getCount() == 0) {
            showEmpty();
        }
    }

    @Override
    public void onEmpty() {
        listView.onRefreshFailed();
        emptyLayout.setVisibility(View.GONE);
        listView.setVisibility(View.GONE);
        errorLayout.setVisibility(View.VISIBLE);
        errorText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                presenter.loadBills(getActivity(), 0, deviceId, null, false);
            }
        });
    }

    /**
     * Does nothing when the adapter has no rows, leaving the totals untouched. Checking all rows
     * also checks hidden ones, but the totals still count only visible rows; unchecking all zeroes
     * both totals through the empty list. The listener is not called here.
     */
    public void selectAll(boolean allCheck) {
        List<ReturnBillEntry> datas = null;
        List<ReturnBillEntry> checks = new ArrayList<ReturnBillEntry>();
        datas = adapter.getReturnBills();
        if (datas != null && datas.size() > 0) {
            if (allCheck) {
                for (int i = 0; i < datas.size(); i++) {
                    ReturnBillEntry billEntry = datas.get(i);
                    billEntry.setChecked(true);
                }
                adapter.notifyDataSetChanged();
                calculateTotals(getCheckedItems(datas));
            } else {
                for (int i = 0; i < datas.size(); i++) {
                    ReturnBillEntry billEntry = datas.get(i);
                    billEntry.setChecked(false);
                }
                adapter.notifyDataSetChanged();
                calculateTotals(checks);
            }
        }
    }
}
