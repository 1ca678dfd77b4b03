/*
 * These are the callbacks DetailsPresenter makes to the bill-details screen: refreshed or extra
 * data with the total count, or which load failed.
 */
package com.lanrovex.mobile.belbeza.activity.wallet;

import com.draleno.module.rpc.model.wallet.AccountDetail;

import java.util.List;

/**
 * What DetailsPresenter tells the bill-details screen (ViewdetailsList).
 */
public interface DetailsView {
    void onLoadMoreFailed();

    void onRefreshFailed();

    void showLoadMoreData(List<AccountDetail> data, int total);

    void showRefreshData(List<AccountDetail> details, int total);

    void showNetworkError();
}
