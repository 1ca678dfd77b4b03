/*
 * Listener for a paged MyCarEntry list: loaded and appended lists arrive with their page, plus
 * start, finish, error and load-more-failure signals.
 */
package app.callback;

import com.draleno.module.rpc.response.ehuodiapi.MyCarEntry;

import java.util.List;

public interface MyCarCallback {
    void onLoaded(List<MyCarEntry> items, int page);
    void onAppended(List<MyCarEntry> items, int page);
    void onStart();
    void onFinish();
    void onError();
    void onLoadMoreFailed();
}
