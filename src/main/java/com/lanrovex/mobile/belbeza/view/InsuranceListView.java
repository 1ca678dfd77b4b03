package com.lanrovex.mobile.belbeza.view;

import com.draleno.module.rpc.response.ehuodiapi.InsuranceInfoEntry;

import java.util.List;

/**
 * What the presenter reports to the screen listing insurance policies: a first page (replacing the list)
 * or a further page (appended), each with the total count, and the failures.
 */
public interface InsuranceListView {

    void onRefreshDataLoaded(List<InsuranceInfoEntry> list, int totalCount);

    void onMoreDataLoaded(List<InsuranceInfoEntry> list, int totalCount);

    void onRefreshError();

    void onLoadMoreError();

    void onNetworkError();

    void showInsuranceDialog(String url, String fileName);
}
