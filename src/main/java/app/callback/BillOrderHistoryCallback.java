/*
 * Listener for a paged BillOrderHistoryEntry list: loaded and appended lists arrive with their
 * page, plus start, finish, empty and load-more-failure signals.
 */
package app.callback;

import com.draleno.module.rpc.response.huilianapi.BillOrderHistoryEntry;

import java.util.List;

public interface BillOrderHistoryCallback {
    void onLoaded(List<BillOrderHistoryEntry> items, int page);
    void onAppended(List<BillOrderHistoryEntry> items, int page);
    void onStart();
    void onFinish();
    void onEmpty();
    void onLoadMoreFailed();
}
