/*
 * Listener for a paged BillListHistoryEntity list: loaded and appended lists arrive with their
 * page number, plus start, finish and empty signals.
 */
package app.callback;

import com.draleno.module.rpc.response.huilianapi.BillListHistoryEntity;

import java.util.List;

public interface BillListHistoryCallback {
    void onLoaded(List<BillListHistoryEntity> items, int page);
    void onAppended(List<BillListHistoryEntity> items, int page);
    void onStart();
    void onFinish();
    void onEmpty();
}
