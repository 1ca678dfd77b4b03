/*
 * Listener for a paged RentCarRecordEntry list: loaded and appended lists arrive with their page,
 * plus start, finish, empty and load-more-failure signals.
 */
package app.callback;

import com.draleno.module.rpc.response.ehuodiapi.RentCarRecordEntry;

import java.util.List;

public interface RentCarRecordCallback {
    void onLoaded(List<RentCarRecordEntry> items, int page);
    void onAppended(List<RentCarRecordEntry> items, int page);
    void onStart();
    void onFinish();
    void onEmpty();
    void onLoadMoreFailed();
}
