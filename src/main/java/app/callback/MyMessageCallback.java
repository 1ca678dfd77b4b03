/*
 * Listener for a paged MyMessageEntry list: loaded and appended lists arrive with their page, plus
 * start, finish, empty and load-more-failure signals.
 */
package app.callback;

import com.draleno.module.rpc.response.ehuodiapi.MyMessageEntry;

import java.util.List;

public interface MyMessageCallback {
    void onLoaded(List<MyMessageEntry> items, int page);
    void onAppended(List<MyMessageEntry> items, int page);
    void onStart();
    void onFinish();
    void onEmpty();
    void onLoadMoreFailed();
}
