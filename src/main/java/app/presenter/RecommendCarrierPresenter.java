/*
 * Pages through recommended carriers near a location for the cached session token and reports them
 * to a RecommendCarrierCallback. loadFirstPage asks for page 0 with the given coordinates and city
 * code. loadPage turns the page index into string offset and limit values and enqueues the call.
 * Page 0 replaces the list through onLoaded and later pages append through onAppended. Error
 * bodies and failed calls end in onFinish or onStart, with onEmpty added on failure, and the
 * loading dialog is dismissed in onComplete.
 */
package app.presenter;

import android.text.TextUtils;

import androidx.annotation.NonNull;

import app.callback.RecommendCarrierCallback;
import callback.ApiCallback;
import api.RpcManager;

import com.lanrovex.mobile.belbeza.utils.CacheHelper;
import com.draleno.module.common.base.BaseActivity;
import com.draleno.module.rpc.BelbeZaNewApi;
import com.draleno.module.rpc.response.LanrovexApiBase;
import com.draleno.module.rpc.response.huilianapi.RecommendCarrierEntry;

import java.util.List;

import retrofit2.Call;

public class RecommendCarrierPresenter {
    public RecommendCarrierCallback ui;
    public static final int PAGE_SIZE = 10;

    public RecommendCarrierPresenter(RecommendCarrierCallback carrierListUI) {
        this.ui = carrierListUI;
    }

    /**
     * Starts a fresh carrier list for the given position and city.
     */
    public void loadFirstPage(BaseActivity p, String lat, String lon, String cityCode) {
        loadPage(p, 0, lat, lon, cityCode);
    }

    /**
     * o picks the page to request and whether the result replaces or appends.
     */
    public void loadPage(final BaseActivity p, final int o, String lat, String lon, String cityCode) {
        // The dialog stays up until onComplete dismisses it.
        p.showLoadingDialog();
        ApiCallback<LanrovexApiBase<List<RecommendCarrierEntry>>> callback = new ApiCallback<LanrovexApiBase<List<RecommendCarrierEntry>>>(p) { //设置ApiCallback
            @Override
            public void onSuccess(@NonNull LanrovexApiBase<List<RecommendCarrierEntry>> body) {//请求成功
                super.onSuccess(body);
                // An error body sends only onFinish (first page) or onStart (later page).
                if (body.isError()) {
                    if (0 == o) {
                        ui.onFinish();
                    } else {
                        ui.onStart();
                    }
                } else {
                    int pageCount = 0;
                    // The page count is parsed only when non-empty, so a missing value becomes 0.
                    if (!TextUtils.isEmpty(body.getPageCount())) {
                        pageCount = Integer.parseInt(body.getPageCount());
                    }
                    List<RecommendCarrierEntry> list = body.getData();
                    if (0 == o) {
                        ui.onLoaded(list, pageCount);
                    } else {
                        ui.onAppended(list, pageCount);
                    }
                }
            }

            @Override//请求结束
            public void onComplete(Call<LanrovexApiBase<List<RecommendCarrierEntry>>> call, boolean hasError) {
                super.onComplete(call, hasError);
                // A failed call reports the index-based signal and then onEmpty.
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
                // Called last in onComplete, on both success and failure.
                p.dismissLoading();
            }
        };
        // offset and limit select the requested page.
        String offset = String.valueOf(o * PAGE_SIZE);
        // With o = 2 the request carries offset "20" and limit "10".
        String limit = String.valueOf(PAGE_SIZE);
        // lat, lon and cityCode are sent exactly as passed, with no checks here.
        RpcManager.getApi(BelbeZaNewApi.class)
                .queryRecommendCarrierByCity
                        (
                                CacheHelper.getCachedResult().getApp_stoken(),
                                lat,
                                lon,
                                cityCode,
                                offset,
                                limit
                        )
                .enqueue(callback);
    }
}
