/*
 * Listener for a StationListEntry list with no finish signal: besides loaded and appended lists
 * with their page, it takes a whole replacement list without a page number, a refresh on/off flag,
 * and start, empty, retry and load-more-failure signals.
 */
package app.callback;

import com.draleno.module.rpc.response.huilianapi.StationListEntry;

import java.util.List;

public interface StationListReplaceCallback {
    void onLoaded(List<StationListEntry> items, int page);
    void onAppended(List<StationListEntry> items, int page);
    void onStart();
    void onEmpty();
    void onRetry();
    void onRefreshToggled(boolean enabled);
    void onReplaced(List<StationListEntry> items);
    void onLoadMoreFailed();
}
