/*
 * Listener for nearby results whose two list methods take different element types: onLoaded
 * receives NearByServiceNetEntity items while onAppended receives NearByStationEntity items, each
 * with a page number; it also has retry, start, finish, error and empty signals and an integer
 * progress report.
 */
package app.callback;

import com.draleno.module.rpc.response.huilianapi.NearByServiceNetEntity;
import com.draleno.module.rpc.response.huilianapi.NearByStationEntity;

import java.util.List;

public interface NearByCallback {
    void onLoaded(List<NearByServiceNetEntity> items, int page);

    void onRetry();

    void onStart();

    void onAppended(List<NearByStationEntity> items, int page);

    void onFinish();

    void onError();

    void onProgress(int progress);

    void onEmpty();
}
