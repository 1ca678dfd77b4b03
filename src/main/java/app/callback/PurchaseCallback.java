/*
 * Listener for a paged PurchaseEntry list: loaded and appended lists arrive with their page
 * number, plus start, finish, empty and load-more-failure signals.
 */
package app.callback;

import com.draleno.module.rpc.response.huilianapi.PurchaseEntry;

import java.util.List;

public interface PurchaseCallback {
    void onLoaded(List<PurchaseEntry> items, int page);
    void onAppended(List<PurchaseEntry> items, int page);
    void onStart();
    void onFinish();
    void onEmpty();
    void onLoadMoreFailed();
}
