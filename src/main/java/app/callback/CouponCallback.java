/*
 * Listener for a paged CouponEntry list: loaded and appended lists arrive with their page number,
 * plus start, finish and error signals.
 */
package app.callback;

import com.draleno.module.rpc.response.ehuodiapi.CouponEntry;

import java.util.List;

public interface CouponCallback {
    void onLoaded(List<CouponEntry> items, int page);
    void onAppended(List<CouponEntry> items, int page);
    void onStart();
    void onFinish();
    void onError();
}
