/*
 * Listener for a paged AnnualReviewEntry list: loaded and appended lists arrive with their page
 * number, plus start, finish, error and load-more-failure signals.
 */
package app.callback;

import com.draleno.module.rpc.response.ehuodiapi.AnnualReviewEntry;

import java.util.List;

public interface AnnualReviewCallback {
    void onLoaded(List<AnnualReviewEntry> items, int page);
    void onAppended(List<AnnualReviewEntry> items, int page);
    void onStart();
    void onFinish();
    void onError();
    void onLoadMoreFailed();
}
