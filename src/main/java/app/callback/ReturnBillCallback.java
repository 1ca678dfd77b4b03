/*
 * Listener for a paged ReturnBillEntry list: loaded and appended lists arrive with their page
 * number, plus start, finish, empty and load-more-failure signals.
 */
package app.callback;

import com.draleno.module.rpc.response.ehuodiapi.ReturnBillEntry;

import java.util.List;

public interface ReturnBillCallback {
    void onLoaded(List<ReturnBillEntry> items, int page);
    void onAppended(List<ReturnBillEntry> items, int page);
    void onStart();
    void onFinish();
    void onEmpty();
    void onLoadMoreFailed();
}
