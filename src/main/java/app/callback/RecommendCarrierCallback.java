/*
 * Listener for a paged RecommendCarrierEntry list: loaded and appended lists arrive with their
 * page, plus start, finish, empty and load-more-failure signals.
 */
package app.callback;

import com.draleno.module.rpc.response.huilianapi.RecommendCarrierEntry;

import java.util.List;

public interface RecommendCarrierCallback {
    void onLoaded(List<RecommendCarrierEntry> items, int page);
    void onAppended(List<RecommendCarrierEntry> items, int page);
    void onStart();
    void onFinish();
    void onEmpty();
    void onLoadMoreFailed();
}
