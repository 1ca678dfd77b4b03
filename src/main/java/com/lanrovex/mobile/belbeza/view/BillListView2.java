package com.lanrovex.mobile.belbeza.view;

import com.draleno.module.rpc.response.invoice.InvoiceOrder;

import java.util.List;

/**
 * What the presenter reports to the screen listing orders that can be invoiced: a first page (replacing the list)
 * or a further page (appended), each with the total count, and the failures.
 */
public interface BillListView2 {

    void onRefreshSuccess(List<InvoiceOrder> list, int totalCount);

    void onLoadMoreSuccess(List<InvoiceOrder> list, int totalCount);

    void onRefreshFailed();

    void onLoadMoreFailed();

    void onNetworkError();
}
