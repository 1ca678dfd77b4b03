package com.lanrovex.mobile.belbeza.view;

import com.draleno.module.rpc.response.ehuodiapi.ChargeRecord;

import java.util.List;

/**
 * What the presenter reports to the screen listing charging records: a first page (replacing the list)
 * or a further page (appended), each with the total count, and the failures.
 */
public interface RecordView {

    void onRecordsLoaded(List<ChargeRecord> list, int totalCount);

    void onMoreRecordsLoaded(List<ChargeRecord> list, int totalCount);

    void onRefreshFailed();

    void onLoadMoreFailed();

    void onNetworkError();
}
