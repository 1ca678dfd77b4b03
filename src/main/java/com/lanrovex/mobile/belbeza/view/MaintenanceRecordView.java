package com.lanrovex.mobile.belbeza.view;

import com.draleno.module.rpc.response.ehuodiapi.MaintenanceRecordInfo;

import java.util.List;

/**
 * What the presenter reports to the screen listing maintenance records: a first page (replacing the list)
 * or a further page (appended), each with the total count, and the failures.
 */
public interface MaintenanceRecordView {

    void onRefreshDataLoaded(List<MaintenanceRecordInfo> list, int totalCount);

    void onMoreDataLoaded(List<MaintenanceRecordInfo> list, int totalCount);

    void onLoadFailed();

    void onLoadMoreError();

    void onNetworkError();
}
