/*
 * Listener for a paged ViolationRecordEntry list: loaded and appended lists arrive with their
 * page, plus start, finish, error and load-more-failure signals.
 */
package app.callback;

import com.draleno.module.rpc.response.ehuodiapi.ViolationRecordEntry;

import java.util.List;

public interface ViolationRecordCallback {
    void onLoaded(List<ViolationRecordEntry> items, int page);
    void onAppended(List<ViolationRecordEntry> items, int page);
    void onStart();
    void onFinish();
    void onError();
    void onLoadMoreFailed();
}
