package com.lanrovex.mobile.belbeza.view;

import com.draleno.module.rpc.response.ehuodiapi.CouponEntry;

import java.util.List;

/**
 * What the presenter reports to the screen listing coupons: a first page (replacing the list)
 * or a further page (appended), each with the total count, and the failures.
 */
public interface CouponView {

    void onRefreshSuccess(List<CouponEntry> list, int totalCount);

    void onLoadMoreSuccess(List<CouponEntry> list, int totalCount);

    void onRefreshError();

    void onLoadMoreError();

    void onNetworkError();
}
