/*
 * Listener for a paged ChargeDetailEntry list: loaded and appended lists arrive with their page
 * number, plus start, finish, empty and load-more-failure signals.
 */
package app.callback;

import com.draleno.module.rpc.response.ehuodiapi.ChargeDetailEntry;

import java.util.List;

public interface ChargeDetailCallback {
    void onLoaded(List<ChargeDetailEntry> items, int page);
    void onAppended(List<ChargeDetailEntry> items, int page);
    void onStart();
    void onFinish();
    void onEmpty();
    void onLoadMoreFailed();
}
