package com.lanrovex.mobile.belbeza.view;

import com.draleno.module.rpc.response.charge.ChargeStationInfo;

import java.util.List;

/**
 * What the presenter reports to the screen listing charging stations: a first page (replacing the list)
 * or a further page (appended), each with the total count, and the failures.
 */
public interface ChargeStationView {

    void onRefreshSuccess(List<ChargeStationInfo> list, int totalCount);

    void onLoadMoreSuccess(List<ChargeStationInfo> list, int totalCount);

    void onRefreshFailed();

    void onLoadMoreFailed();

    void onNetworkError();
}
