/*
 * Listener for a paged ChargingListEntity list: loaded and appended lists arrive with their page
 * number, plus start, finish, empty and load-more-failure signals.
 */
package app.callback;

import com.draleno.module.rpc.response.huilianapi.ChargingListEntity;

import java.util.List;

public interface ChargingListCallback {
    void onLoaded(List<ChargingListEntity> items, int page);
    void onAppended(List<ChargingListEntity> items, int page);
    void onStart();
    void onFinish();
    void onEmpty();
    void onLoadMoreFailed();
}
