package com.lanrovex.mobile.belbeza.view;

import com.draleno.module.rpc.response.charge.ChargeOrder;

import java.util.List;

/**
 * What the presenter reports to the screen listing charge orders: a first page (replacing the list)
 * or a further page (appended), each with the total count, and the failures.
 */
public interface ChargeListView {

    void onRecordsLoaded(List<ChargeOrder> list, int totalCount);

    void onMoreRecordsLoaded(List<ChargeOrder> list, int totalCount);

    void onRefreshFailed();

    void onLoadMoreFailed();

    void onNetworkError();
}
