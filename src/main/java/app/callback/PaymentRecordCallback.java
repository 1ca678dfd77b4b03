/*
 * Listener for a paged PaymentRecordEntry list: loaded and appended lists arrive with their page,
 * plus start, finish, empty and load-more-failure signals.
 */
package app.callback;

import com.draleno.module.rpc.response.ehuodiapi.PaymentRecordEntry;

import java.util.List;

public interface PaymentRecordCallback {
    void onLoaded(List<PaymentRecordEntry> items, int page);
    void onAppended(List<PaymentRecordEntry> items, int page);
    void onStart();
    void onFinish();
    void onEmpty();
    void onLoadMoreFailed();
}
