/*
 * Listener for a paged MaintenanceListEntry list: loaded and appended lists arrive with their
 * page, plus start, finish, error and load-more-failure signals.
 */
package app.callback;

import com.draleno.module.rpc.response.ehuodiapi.MaintenanceListEntry;

import java.util.List;

public interface MaintenanceListCallback {
    void onLoaded(List<MaintenanceListEntry> items, int page);
    void onAppended(List<MaintenanceListEntry> items, int page);
    void onStart();
    void onFinish();
    void onError();
    void onLoadMoreFailed();
}
