package com.lanrovex.mobile.belbeza.view;

import com.draleno.module.rpc.response.bill.BillItem;

import java.util.List;

/**
 * What the presenter reports to the screen listing invoice history bills: a first page (replacing the list)
 * or a further page (appended), each with the total count, and the failures.
 */
public interface BillListView {

    void showBills(List<BillItem> list, int totalCount);

    void appendBills(List<BillItem> list, int totalCount);

    void onRefreshFailed();

    void onLoadMoreFailed();

    void showNetworkError();
}
