/*
 * Listener for a paged MyCarEntry list that, beyond loaded and appended lists with their page and
 * start, finish, error and load-more-failure signals, also reports page changes and the current
 * selection as a list.
 */
package app.callback;

import com.draleno.module.rpc.response.ehuodiapi.MyCarEntry;

import java.util.List;

public interface MyCarPagedCallback {
    void onLoaded(List<MyCarEntry> items, int page);
    void onAppended(List<MyCarEntry> items, int page);
    void onStart();
    void onFinish();
    void onError();
    void onPageChanged(int page);
    void onSelectionChanged(List<MyCarEntry> items);
    void onLoadMoreFailed();
}
