/*
 * Listener for a paged MethanolEntry list: loaded and appended lists arrive with their page
 * number, plus start, finish, error and load-more-failure signals.
 */
package app.callback;

import com.draleno.module.rpc.response.huilianapi.MethanolEntry;

import java.util.List;

public interface MethanolCallback {
    void onLoaded(List<MethanolEntry> items, int page);
    void onAppended(List<MethanolEntry> items, int page);
    void onStart();
    void onFinish();
    void onError();
    void onLoadMoreFailed();
}
