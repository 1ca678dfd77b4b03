package com.lanrovex.mobile.belbeza.view;

import com.draleno.module.rpc.response.ehuodiapi.RentCarRecordEntry;

import java.util.List;

/**
 * What the presenter reports to the screen listing rental records: a first page (replacing the list)
 * or a further page (appended), each with the total count, and the failures.
 */
public interface RentCarRecordView {

    void onRefreshSuccess(List<RentCarRecordEntry> list, int totalCount);

    void onLoadMoreSuccess(List<RentCarRecordEntry> list, int totalCount);

    void onRefreshFailed();

    void onLoadMoreFailed();

    void onNetworkError();
}
