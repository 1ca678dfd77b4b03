package com.lanrovex.mobile.belbeza.fragment;

import com.draleno.module.rpc.response.ehuodiapi.BillInfo;
import com.draleno.module.rpc.response.ehuodiapi.ReturnBillEntry;

import java.util.List;

/**
 * AllBillFragment (all bills) under the names the older CheckBillActivity uses: owed (getMoney)
 * and receivable (getBillAmount) totals, the checked bills by number and select-all. The host
 * activity implements SelectAllListener.
 */
public class ExtraBillFragment extends AllBillFragment {

    public interface SelectAllListener extends AllBillFragment.SelectAllListener {
        void onSelectionUpdated(boolean allSelected);

        @Override
        default void onSelectAllChanged(boolean allSelected) {
            onSelectionUpdated(allSelected);
        }
    }

    public String getMoney() {
        return getNotReceivedText();
    }

    public String getBillAmount() {
        return getReceivableText();
    }

    public List<BillInfo> getSelectedBills() {
        return SelectableBillFragment.billInfos(getCheckedBills());
    }

    /**
     * Checks or unchecks every loaded bill; nothing before the list is built.
     */
    public void setSelectAll(boolean selectAll) {
        if (adapter != null) {
            selectAll(selectAll);
        }
    }

    /**
     * The base asks the newer host whether select-all is on; here it is on while every loaded bill
     * is checked, and then the appended bills are checked too.
     */
    @Override
    public void onAppended(List<ReturnBillEntry> returnBills, int totalCount) {
        boolean allSelected = adapter.getCount() > 0 && getCheckedBills().size() == adapter.getCount();
        listView.onLoadingMoreComplete();
        if (returnBills != null && !returnBills.isEmpty()) {
            for (ReturnBillEntry bill : returnBills) {
                if (allSelected) {
                    bill.setChecked(true);
                }
            }
            adapter.addBills(returnBills);
            adapter.notifyDataSetChanged();
        }
        if (adapter.getCount() >= totalCount) {
            listView.onNoMoreData();
        }
        onSelectionChanged();
    }
}
