/*
 * Listener for a paged StationListEntry list: loaded and appended lists arrive with their page,
 * plus start, finish, error and load-more-failure signals.
 */
package app.callback;

import com.draleno.module.rpc.response.huilianapi.StationListEntry;

import java.util.List;

public interface StationListCallback {
    void onLoaded(List<StationListEntry> items, int page);
    void onAppended(List<StationListEntry> items, int page);
    void onStart();
    void onFinish();
    void onError();
    void onLoadMoreFailed();
}
