/*
 * Listener for a paged InsuranceInfoEntry list: loaded and appended lists arrive with their page
 * number, plus start, finish, error and load-more-failure signals.
 */
package app.callback;

import com.draleno.module.rpc.response.ehuodiapi.InsuranceInfoEntry;

import java.util.List;

public interface InsuranceInfoCallback {
    void onLoaded(List<InsuranceInfoEntry> items, int page);
    void onAppended(List<InsuranceInfoEntry> items, int page);
    void onStart();
    void onFinish();
    void onError();
    void onLoadMoreFailed();
}
