package com.lanrovex.mobile.belbeza.fragment;

import com.draleno.module.rpc.response.ehuodiapi.BillInfo;
import com.draleno.module.rpc.response.ehuodiapi.ReturnBillEntry;

import java.util.ArrayList;
import java.util.List;

/**
 * ReturnBillFragment (the bills still to be paid) under the names the older CheckBillActivity
 * uses: owed (getMoney) and receivable (getBillAmount) totals, the checked bills by number and
 * select-all. The host activity implements BillSelectionCallback.
 */
public class SelectableBillFragment extends ReturnBillFragment {

    public interface BillSelectionCallback extends SelectionListener {
    }

    public String getMoney() {
        return formatNotReceivedTotal();
    }

    public String getBillAmount() {
        return formatReceivableTotal();
    }

    public List<BillInfo> getSelectedBills() {
        return billInfos(getCheckedEntries());
    }

    /**
     * Checks or unchecks every loaded bill; nothing before the list is built.
     */
    public void setSelectAll(boolean selectAll) {
        if (adapter != null) {
            selectAll(selectAll);
        }
    }

    static List<BillInfo> billInfos(List<ReturnBillEntry> bills) {
        List<BillInfo> selected = new ArrayList<>();
        for (ReturnBillEntry bill : bills) {
            selected.add(new BillInfo(bill.getBillNumber()));
        }
        return selected;
    }
}
