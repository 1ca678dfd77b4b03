/*
 * Listener for a paged LoginDeviceEntry list: loaded and appended lists arrive with their page
 * number, plus start, finish, error and load-more-failure signals.
 */
package app.callback;

import com.draleno.module.rpc.response.ehuodiapi.LoginDeviceEntry;

import java.util.List;

public interface LoginDeviceCallback {
    void onLoaded(List<LoginDeviceEntry> items, int page);
    void onAppended(List<LoginDeviceEntry> items, int page);
    void onStart();
    void onFinish();
    void onError();
    void onLoadMoreFailed();
}
