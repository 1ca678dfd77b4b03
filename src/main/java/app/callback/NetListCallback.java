/*
 * Listener for a paged NetListEntry list: loaded and appended lists arrive with their page number,
 * plus start, finish and empty signals.
 */
package app.callback;

import com.draleno.module.rpc.response.huilianapi.NetListEntry;

import java.util.List;

public interface NetListCallback {
    void onLoaded(List<NetListEntry> items, int page);

    void onAppended(List<NetListEntry> items, int page);

    void onStart();

    void onFinish();

    void onEmpty();
}
