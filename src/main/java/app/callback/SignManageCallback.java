/*
 * Listener for a paged SignManageEntry list: loaded and appended lists arrive with their page,
 * plus start, finish, empty and load-more-failure signals and a changed search keyword.
 */
package app.callback;

import com.draleno.module.rpc.response.ehuodiapi.SignManageEntry;

import java.util.List;

public interface SignManageCallback {
    void onLoaded(List<SignManageEntry> items, int page);
    void onAppended(List<SignManageEntry> items, int page);
    void onStart();
    void onFinish();
    void onEmpty();
    void onKeywordChanged(String keyword);
    void onLoadMoreFailed();
}
