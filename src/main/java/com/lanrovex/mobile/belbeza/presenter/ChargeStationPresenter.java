/*
 * Each call of loadStations builds the filtered station query for one page and hands the reply to
 * ChargeStationView through a new ApiCallback. refreshStations is loadStations from page 0 with
 * isLoadMore false. The presenter stores none of the location, city, sort or voltage values, so
 * callers pass them again for every page. The page number sets the offset sent and decides which
 * view method gets the stations.
 */
package com.lanrovex.mobile.belbeza.presenter;

import android.text.TextUtils;

import androidx.annotation.NonNull;

import com.lanrovex.mobile.belbeza.utils.CacheHelper;
import com.lanrovex.mobile.belbeza.view.ChargeStationView;
import com.draleno.module.common.base.BaseActivity;
import com.draleno.module.rpc.BelbeZaNewApi;
import com.draleno.module.rpc.response.LanrovexApiBase;
import com.draleno.module.rpc.response.charge.ChargeStationInfo;

import java.util.List;

import api.RpcManager;
import callback.ApiCallback;
import retrofit2.Call;

/**
 * 充电站列表: loads the stations of a city around a point (queryCityStation) 10 per page for
 * ChargeStationView, sorted by "离我最近"/"智能推荐" (distance) or "价格最低" (price) and limited to a
 * voltage range; the page count of the reply is the total.
 */
public class ChargeStationPresenter {
    /**
     * Also used as the limit sent, so the offset for page p is p * 10; page 2 starts at 20.
     */
    private static final int PAGE_SIZE = 10;
    private final ChargeStationView view;

    public ChargeStationPresenter(ChargeStationView view) {
        this.view = view;
    }

    public void refreshStations(BaseActivity activity, String lat, String lon, String city, String sortType,
                                String minVoltage, String maxVoltage) {
        loadStations(activity, 0, false, lat, lon, city, sortType, minVoltage, maxVoltage);
    }

    public void loadStations(final BaseActivity activity, final int page, boolean isLoadMore, String lat, String lon,
                             String city, String sortType, String minVoltage, String maxVoltage) {
        // The dialog is shown only when isLoadMore is false, but onComplete dismisses it in both
        // cases.
        if (!isLoadMore) {
            activity.showLoadingDialog();
        }
        ApiCallback<LanrovexApiBase<List<ChargeStationInfo>>> callback = new ApiCallback<LanrovexApiBase<List<ChargeStationInfo>>>(activity) {
            @Override
            public void onSuccess(@NonNull LanrovexApiBase<List<ChargeStationInfo>> body) {
                if (body.isError()) {
                    failed(page);
                    return;
                }
                // An empty or missing page count gives 0; otherwise the text is parsed as an int,
                // so "7" gives 7.
                int total = TextUtils.isEmpty(body.getPageCount()) ? 0 : Integer.parseInt(body.getPageCount());
                if (page == 0) {
                    view.onRefreshSuccess(body.getData(), total);
                } else {
                    view.onLoadMoreSuccess(body.getData(), total);
                }
            }

            @Override
            public void onComplete(Call<LanrovexApiBase<List<ChargeStationInfo>>> call, boolean hasError) {
                // Runs without checking hasError; only an error reply reaches failed.
                activity.dismissLoading();
            }

            @Override
            public void onFailure(@NonNull Call<LanrovexApiBase<List<ChargeStationInfo>>> call, @NonNull Throwable t) {
                super.onFailure(call, t);
                view.onNetworkError();
            }
        };
        // Only the exact label "价格最低" selects PRICE. "离我最近", "智能推荐", any other label and null all
        // send DISTANCE.
        String queryMode = "价格最低".equals(sortType) ? "PRICE" : "DISTANCE";
        String token = CacheHelper.getCachedResult().getApp_stoken();
        // Empty voltage bounds are sent as null rather than "". The ten trailing nulls leave the
        // other optional filters unset. Offset and limit go as strings, so page 1 sends "10" and
        // "10".
        RpcManager.getApi(BelbeZaNewApi.class).queryCityChargeStations(token, lat, lon, city,
                String.valueOf(page * PAGE_SIZE), String.valueOf(PAGE_SIZE), queryMode,
                TextUtils.isEmpty(minVoltage) ? null : minVoltage, TextUtils.isEmpty(maxVoltage) ? null : maxVoltage,
                null, null, null, null, null, null, null, null, null, null).enqueue(callback);
    }

    /**
     * Page 0 maps to onRefreshFailed; any later page maps to onLoadMoreFailed.
     */
    private void failed(int page) {
        if (page == 0) {
            view.onRefreshFailed();
        } else {
            view.onLoadMoreFailed();
        }
    }
}
