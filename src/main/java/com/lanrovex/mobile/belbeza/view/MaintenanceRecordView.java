package com.lanrovex.mobile.belbeza.view;

import com.draleno.module.rpc.response.ehuodiapi.MaintenanceListEntry;

import java.util.List;

/**
 * What the presenter reports to the screen listing maintenance records: a first page (replacing the list)
 * or a further page (appended), each with the total count, and the failures.
 */
public interface MaintenanceRecordView {

    void onRefreshDataLoaded(List<MaintenanceListEntry> list, int totalCount);

    void onMoreDataLoaded(List<MaintenanceListEntry> list, int totalCount);

    void onLoadFailed();

    void onLoadMoreError();

    void onNetworkError();
}
