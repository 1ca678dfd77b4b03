package com.lanrovex.mobile.belbeza.view;

import com.draleno.module.rpc.response.ehuodiapi.PaymentRecordEntry;

import java.util.List;

/**
 * What the presenter reports to the screen listing repayment records: a first page (replacing the list)
 * or a further page (appended), each with the total count, and the failures.
 */
public interface PaymentRecordView {

    void onRefreshSuccess(List<PaymentRecordEntry> list, int totalCount);

    void onLoadMoreSuccess(List<PaymentRecordEntry> list, int totalCount);

    void onRefreshFailed();

    void onLoadMoreFailed();

    void onNetworkError();
}
