/*
 * Fetches a city's charging stations page by page and reports each outcome to a
 * StationListCallback. loadFirstCityStations is the page-0 entry into loadCityStations.
 * loadCityStations maps the displayed sort label to a server sort key, turns the page into an
 * offset and enqueues queryCityStation with a callback. The callback checks whether the page is 0
 * to choose between replacing the list (onLoaded, onFinish) and extending it (onAppended,
 * onLoadMoreFailed). The loading dialog shown at the start is dismissed in onComplete.
 */
package app.presenter;

import android.text.TextUtils;

import androidx.annotation.NonNull;

import app.callback.StationListCallback;
import com.lanrovex.mobile.belbeza.utils.CacheHelper;
import com.draleno.module.common.base.BaseActivity;
import com.draleno.module.rpc.BelbeZaNewApi;
import com.draleno.module.rpc.response.LanrovexApiBase;
import com.draleno.module.rpc.response.huilianapi.StationListEntry;

import java.util.List;

import api.RpcManager;
import callback.ApiCallback;
import retrofit2.Call;
import app.toast.ToastUtils;

/**
 * 城市充电站
 */
public class CityStationPresenter {
    /**
     * Fixed page size; it is also the multiplier that turns a page index into a start offset.
     */
    private static final int PAGE_SIZE = 10;
    private StationListCallback view;

    public CityStationPresenter(StationListCallback view) {
        this.view = view;
    }

    public void loadFirstCityStations(BaseActivity activity, String cityCode, String longitude, String latitude,
                                      String queryMode, String miniumApplicableVoltage, String maximumApplicableVoltage,
                                      String suitableModel, String speedChargingConnectorTypes, String stationLocation,
                                      String parkingFeeConcessions, String stayFee) {
        loadCityStations(activity, 0, cityCode, longitude, latitude, queryMode, miniumApplicableVoltage, maximumApplicableVoltage,
                suitableModel, speedChargingConnectorTypes, stationLocation, parkingFeeConcessions, stayFee);
    }

    public void loadCityStations(final BaseActivity activity, final int page, String cityCode, String longitude, String latitude,
                                 String queryMode, String miniumApplicableVoltage, String maximumApplicableVoltage, String suitableModel,
                                 String speedChargingConnectorTypes, String stationLocation, String parkingFeeConcessions,
                                 String stayFee) {
        // Shown before the request is enqueued; onComplete dismisses it whether or not the call
        // failed.
        activity.showLoadingDialog();
        ApiCallback<LanrovexApiBase<List<StationListEntry>>> callback = new ApiCallback<LanrovexApiBase<List<StationListEntry>>>(activity) {
            @Override
            public void onResult(@NonNull LanrovexApiBase<List<StationListEntry>> t) {
                super.onResult(t);
                if (t.isError()) {
                    if (page == 0) {
                        view.onFinish();
                    } else {
                        view.onLoadMoreFailed();
                    }
                    ToastUtils.showToast(t.getMessage());
                } else {
                    // An empty page count is treated as 0 rather than parsed.
                    int pageCount = TextUtils.isEmpty(t.getPageCount()) ? 0 : Integer.parseInt(t.getPageCount());
                    if (page == 0) {
                        view.onLoaded(t.getData(), pageCount);
                    } else {
                        view.onAppended(t.getData(), pageCount);
                    }
                }
            }

            @Override
            public void onComplete(Call<LanrovexApiBase<List<StationListEntry>>> call, boolean isError) {
                super.onComplete(call, isError);
                // On a call-level failure the list state is reset the same way as for a server
                // error, then onError lets the view show its error state.
                if (isError) {
                    if (page == 0) {
                        view.onFinish();
                    } else {
                        view.onLoadMoreFailed();
                    }
                    if (isError) {
                        view.onError();
                    }
                }
                activity.dismissLoading();
            }
        };

        BelbeZaNewApi belbeZaNewApi = RpcManager.getApi(BelbeZaNewApi.class);
        String apptoken = CacheHelper.getCachedResult().getApp_stoken();
        // Offset-based paging: page 2 gives start 20 with count 10.
        int start = page * PAGE_SIZE;
        int count = PAGE_SIZE;
        // Stays null when queryMode matches none of the three labels, so no sort key is sent.
        String strSelectType = null;
        if ("智能推荐".equals(queryMode)) {
            strSelectType = "TOTAL_PRICE";
        } else if ("离我最近".equals(queryMode)) {
            strSelectType = "DISTANCE";
        } else if ("价格最低".equals(queryMode)) {
            strSelectType = "PRICE";
        }

        // Arguments follow the queryCityStation signature, so latitude comes before longitude
        // here, the reverse of this method's parameters. The trailing nulls leave the remaining
        // filters unset.
        belbeZaNewApi.queryCityStation(apptoken, latitude, longitude, cityCode, String.valueOf(start), String.valueOf(count),
                strSelectType, miniumApplicableVoltage, maximumApplicableVoltage, suitableModel, speedChargingConnectorTypes,
                stationLocation, parkingFeeConcessions, stayFee, null, null, null, null, null).enqueue(callback);
    }
}
