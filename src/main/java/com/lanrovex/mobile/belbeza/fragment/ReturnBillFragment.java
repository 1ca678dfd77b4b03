/*
 * Shows a pageable, pull-to-refresh list of bills that the user checks by tapping, and keeps
 * totals of the checked ones. ReturnBillPresenter2 fetches pages and answers through
 * ReturnBillCallback: onLoaded replaces the list, onAppended adds a page, onFinish ends a refresh
 * that gave no data, and onEmpty swaps the list for a retry view. Each selection change recomputes
 * notReceivedTotal and receivableTotal, and row taps and appends also tell the host attached in
 * onAttach whether all bills are checked. onCreateView must run first, since it builds the adapter
 * and list the callbacks use.
 */
package com.lanrovex.mobile.belbeza.fragment;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import com.lanrovex.mobile.belbeza.R;
import com.draleno.module.rpc.response.ehuodiapi.ReturnBillEntry;
import com.draleno.module.transferview.ui.view.LoadingFootView;
import com.draleno.module.transferview.ui.view.SuperManListView;

import app.adapter.ReturnBillAdapter;
import app.callback.ReturnBillCallback;
import app.presenter.ReturnBillPresenter2;

import java.math.BigDecimal;
import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.List;

/**
 * The "待还账单" tab: the bills still to be paid (selectBillList with shouldPayStatus), with the
 * checked bills' owed and receivable totals. The host activity implements SelectionListener.
 */
public class ReturnBillFragment extends Fragment implements ReturnBillCallback {

    /**
     * onSelectionChanged passes true when the count of checked, visible bills equals the loaded
     * count; an empty list compares 0 to 0 and reports true. onLoaded always passes false.
     */
    public interface SelectionListener {
        void onSelectionChanged(boolean allSelected);
    }

    public SuperManListView listView;
    public View emptyLayout;
    public View errorLayout;
    public TextView errorText;
    public ReturnBillPresenter2 presenter;
    public ReturnBillAdapter adapter;
    public String deviceId;
    public String contractNumber;
    public String bizCodes;
    public String carPlateNumber;
    /**
     * Both totals are sums over only the checked and visible bills, rebuilt from scratch by
     * calculateTotals rather than adjusted on each tap.
     */
    public double notReceivedTotal = 0;
    public double receivableTotal = 0;
    public SelectionListener listener;

    /**
     * onCreateView reads each value back under the same key. The plate uses "carplateNumber" with
     * a lower-case p, and both places must keep that spelling.
     */
    public static ReturnBillFragment newInstance(String deviceId, String contractNumber, String bizCodes, String carPlateNumber) {
        ReturnBillFragment fragment = new ReturnBillFragment();
        Bundle bundle = new Bundle();
        bundle.putString("deviceId", deviceId);
        bundle.putString("contractNumber", contractNumber);
        bundle.putString("bizCodes", bizCodes);
        bundle.putString("carplateNumber", carPlateNumber);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // A host that does not implement SelectionListener leaves listener null, and every
        // notification is then skipped.
        if (context instanceof SelectionListener) {
            listener = (SelectionListener) context;
        }
    }

    /**
     * 欠款合计, two decimals.
     */
    public String formatNotReceivedTotal() {
        // "#0.00" always gives two decimals and at least one integer digit: 0 gives "0.00" and
        // 12.5 gives "12.50". Rounding follows DecimalFormat's default HALF_EVEN.
        return new DecimalFormat("#0.00").format(notReceivedTotal);
    }

    /**
     * 应付合计, two decimals.
     */
    public String formatReceivableTotal() {
        return new DecimalFormat("#0.00").format(receivableTotal);
    }

    public List<ReturnBillEntry> getCheckedEntries() {
        // Returns a new list on each call, and an empty one before onCreateView has built the
        // adapter.
        return adapter != null ? checkedOf(adapter.getReturnBills()) : new ArrayList<ReturnBillEntry>();
    }

    private List<ReturnBillEntry> checkedOf(List<ReturnBillEntry> bills) {
        List<ReturnBillEntry> checked = new ArrayList<>();
        if (bills != null) {
            for (ReturnBillEntry bill : bills) {
                // A checked bill whose isVisibily is false is left out of the totals, and it also
                // makes the all-selected count fall short.
                if (bill.isChecked() && bill.isVisibily()) {
                    checked.add(bill);
                }
            }
        }
        return checked;
    }

    private double add(double v1, String amount) {
        // Adding through BigDecimal built from Double.toString avoids binary drift. For example,
        // 0.1 then 0.2 gives 0.3, not 0.30000000000000004. A null amount counts as 0, and a
        // non-numeric string throws NumberFormatException.
        return new BigDecimal(Double.toString(v1)).add(new BigDecimal(amount == null ? "0" : amount)).doubleValue();
    }

    private void calculateTotals(List<ReturnBillEntry> checked) {
        double notReceived = 0;
        double receivable = 0;
        // A null list leaves both sums at 0, which onLoaded relies on to reset the totals.
        if (checked != null) {
            for (ReturnBillEntry bill : checked) {
                notReceived = add(notReceived, bill.getNotReceivedAmount());
                receivable = add(receivable, bill.getReceivableBillAmount());
            }
        }
        notReceivedTotal = notReceived;
        receivableTotal = receivable;
    }

    private void onSelectionChanged() {
        List<ReturnBillEntry> bills = adapter.getReturnBills();
        // With no bill list in the adapter, the totals and the host are left untouched.
        if (bills == null) {
            return;
        }
        List<ReturnBillEntry> checked = checkedOf(bills);
        calculateTotals(checked);
        if (listener != null) {
            listener.onSelectionChanged(bills.size() == checked.size());
        }
    }

    /**
     * Checks or unchecks every loaded bill (the host's select-all calls this by name) and recomputes
     * the totals of the checked ones.
     */
    public void selectAll(boolean allCheck) {
        // Unlike a row tap, this method does not notify the listener. It checks every bill
        // whatever its visibility, but the totals still count only the visible ones.
        List<ReturnBillEntry> bills = adapter.getReturnBills();
        for (ReturnBillEntry bill : bills) {
            bill.setChecked(allCheck);
        }
        adapter.notifyDataSetChanged();
        calculateTotals(checkedOf(bills));
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_return_bill, container, false);
        // Needs the arguments that newInstance sets, and re-reads all four strings each time the
        // view is created.
        deviceId = getArguments().getString("deviceId");
        carPlateNumber = getArguments().getString("carplateNumber");
        contractNumber = getArguments().getString("contractNumber");
        bizCodes = getArguments().getString("bizCodes");
        presenter = new ReturnBillPresenter2(this);

        listView = (SuperManListView) view.findViewById(R.id.slv_bill);
        emptyLayout = view.findViewById(R.id.rl_no_location);
        errorLayout = view.findViewById(R.id.error_layout);
        errorText = (TextView) view.findViewById(R.id.tv_error_layout);
        listView.addLoadingFooterView(new LoadingFootView(getContext()));
        listView.setonRefreshListener(() -> presenter.refreshBills(getActivity(), deviceId, carPlateNumber, true));
        // The page index is the loaded count divided by 10, so 20 loaded rows request page 2, the
        // third page, since onResume asks for page 0 first.
        listView.setOnLoadMoreListener(() -> presenter.loadBills(getActivity(), adapter.getCount() / 10, deviceId, carPlateNumber, true));
        adapter = new ReturnBillAdapter(getContext());
        listView.setAdapter(adapter);
        // Position 0 is the list's header row, so row n shows bill n - 1.
        listView.setOnItemClickListener((adapterView, itemView, position, id) -> {
            if (position == 0) {
                return;
            }
            ReturnBillEntry bill = adapter.getItem(position - 1);
            if (bill == null) {
                return;
            }
            // A tap flips the bill's checked flag, redraws the list, then recomputes the totals
            // and tells the host.
            bill.setChecked(!bill.isChecked());
            adapter.notifyDataSetChanged();
            onSelectionChanged();
        });
        return view;
    }

    @Override
    public void onResume() {
        super.onResume();
        // Each resume loads page 0 again, so coming back from another screen replaces the list and
        // resets the totals through onLoaded.
        presenter.loadBills(getActivity(), 0, deviceId, carPlateNumber, true);
    }

    @Override
    public void onLoaded(List<ReturnBillEntry> returnBills, int totalCount) {
        listView.onRefreshComplete();
        errorLayout.setVisibility(View.GONE);
        listView.setVisibility(View.VISIBLE);
        // An empty or null page installs an empty list rather than null, so later appends and
        // onSelectionChanged have a list to work on.
        if (returnBills == null || returnBills.isEmpty()) {
            emptyLayout.setVisibility(View.VISIBLE);
            adapter.setReturnBills(new ArrayList<ReturnBillEntry>());
            adapter.notifyDataSetChanged();
            calculateTotals(null);
            if (listener != null) {
                listener.onSelectionChanged(false);
            }
            return;
        }
        emptyLayout.setVisibility(View.GONE);
        adapter.setReturnBills(returnBills);
        adapter.notifyDataSetChanged();
        // More pages exist while the loaded count is below the server's total. For example, 10 of
        // 23 enables load-more, and 23 of 23 marks no more data.
        if (adapter.getCount() < totalCount) {
            listView.setLoadMoreEnable(true);
        } else {
            listView.onNoMoreData();
        }
        // A fresh list starts with zero totals, and the host is told that not everything is
        // selected.
        calculateTotals(null);
        if (listener != null) {
            listener.onSelectionChanged(false);
        }
    }

    @Override
    public void onAppended(List<ReturnBillEntry> returnBills, int totalCount) {
        listView.onLoadingMoreComplete();
        if (returnBills != null && !returnBills.isEmpty()) {
            adapter.addBills(returnBills);
            adapter.notifyDataSetChanged();
        }
        if (adapter.getCount() >= totalCount) {
            listView.onNoMoreData();
        }
        // Recounting after the append lets the host's all-selected state take the new bills into
        // account.
        onSelectionChanged();
    }

    @Override
    public void onLoadMoreFailed() {
        listView.onLoadingMoreFailed();
    }

    @Override
    public void onFinish() {
        listView.onRefreshFailed();
        // After a failed refresh the empty view shows only when nothing is loaded, so an earlier
        // list stays visible.
        if (adapter.getCount() == 0) {
            emptyLayout.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void onEmpty() {
        listView.onRefreshFailed();
        emptyLayout.setVisibility(View.GONE);
        listView.setVisibility(View.GONE);
        errorLayout.setVisibility(View.VISIBLE);
        // The retry handler hides the error view and reloads page 0, the same call onResume makes.
        errorText.setOnClickListener(v -> {
            errorLayout.setVisibility(View.GONE);
            listView.setVisibility(View.VISIBLE);
            presenter.loadBills(getActivity(), 0, deviceId, carPlateNumber, true);
        });
    }
}
