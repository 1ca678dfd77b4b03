/*
 * Pages charge detail records for one sub-party and reports them to a ChargeDetailCallback. The
 * fromActivity string given at construction picks which of two endpoints serves every request.
 * Result handling is the same for both: page 0 replaces the list through onLoaded, later pages
 * append through onAppended, and error bodies or failed calls fall back to onFinish or onStart.
 * This presenter neither shows nor dismisses a loading dialog.
 */
package app.presenter;

import android.text.TextUtils;

import androidx.annotation.NonNull;

import app.callback.ChargeDetailCallback;
import callback.ApiCallback;
import api.RpcManager;

import com.lanrovex.mobile.belbeza.utils.CacheHelper;
import com.draleno.module.common.base.BaseActivity;
import com.draleno.module.rpc.BelbeZaNewApi;
import com.draleno.module.rpc.response.LanrovexApiBase;
import com.draleno.module.rpc.response.ehuodiapi.ChargeDetailEntry;

import java.util.List;

import retrofit2.Call;

public class ChargeDetailPresenter {
    public ChargeDetailCallback ui;
    public static final int PAGE_SIZE = 10;
    /**
     * Compared as an exact string; any other value, including null, selects the selectDetails
     * endpoint.
     */
    public String fromActivity;

    public ChargeDetailPresenter(ChargeDetailCallback ui, String fromActivity) {
        this.ui = ui;
        this.fromActivity = fromActivity;
    }

    public void loadFirstPage(BaseActivity p, String subPartyId) {
        loadPage(p, 0, subPartyId);
    }


    /**
     * subPartyId is sent as given with every page; o decides both the offset and the
     * replace-or-append choice.
     */
    public void loadPage(final BaseActivity p, final int o, String subPartyId) {
        ApiCallback<LanrovexApiBase<List<ChargeDetailEntry>>> callback = new ApiCallback<LanrovexApiBase<List<ChargeDetailEntry>>>(p) { //设置ApiCallback
            @Override
            public void onSuccess(@NonNull LanrovexApiBase<List<ChargeDetailEntry>> body) {//请求成功
                super.onSuccess(body);
                // An error body produces no list; only the page-index signal is sent.
                if (body.isError()) {
                    if (0 == o) {
                        ui.onFinish();
                    } else {
                        ui.onStart();
                    }
                } else {
                    int pageCount = 0;
                    // A null or empty count leaves pageCount at 0 for the UI.
                    if (!TextUtils.isEmpty(body.getPageCount())) {
                        pageCount = Integer.parseInt(body.getPageCount());
                    }
                    List<ChargeDetailEntry> list = body.getData();
                    if (0 == o) {
                        ui.onLoaded(list, pageCount);
                    } else {
                        ui.onAppended(list, pageCount);
                    }
                }
            }

            @Override//请求结束
            public void onComplete(Call<LanrovexApiBase<List<ChargeDetailEntry>>> call, boolean hasError) {
                super.onComplete(call, hasError);
                // A failed call ends with onEmpty after the page-index signal.
                if (hasError) {
                    if (0 == o) {
                        ui.onFinish();
                    } else {
                        ui.onStart();
                    }
                    if (hasError) {
                        ui.onEmpty();
                    }
                }
            }
        };
        String stoken = CacheHelper.getCachedResult().getApp_stoken();
        // o = 4 gives offset 40, so rows 40 to 49 are requested.
        int offset = (o * PAGE_SIZE);
        // Calling equals on the literal means a null fromActivity cannot throw here.
        if ("MemberManageListActivity".equals(fromActivity)) {
            // Both endpoints take offset and limit first, then the token, then the sub-party id.
            RpcManager.getApi(BelbeZaNewApi.class)
                    .selectChargeOrderListByGroupMaster(offset, PAGE_SIZE, stoken, subPartyId)
                    .enqueue(callback);
        } else {
            RpcManager.getApi(BelbeZaNewApi.class)
                    .selectDetails(offset, PAGE_SIZE, stoken, subPartyId)
                    .enqueue(callback);
        }
    }
}
