package com.lanrovex.mobile.belbeza.view;

import app.charge.model.StationInfo;

import java.util.List;

/**
 * What the presenter reports to the screen listing service branches: a first page (replacing the list)
 * or a further page (appended), each with the total count, and the failures.
 */
public interface StationView {

    void onRefreshSuccess(List<StationInfo> list, int totalCount);

    void onLoadMoreSuccess(List<StationInfo> list, int totalCount);

    void onRefreshError();

    void onLoadMoreError();

    void onNetworkError();
}
