/*
 * Queries charging stations near a position for the charge screen and hands the results to a
 * StationListReplaceCallback. queryStations fetches the single nearest matching station and passes
 * it to onReplaced, or asks the view to retry. loadStationsPage maps the sort label to a query
 * type. In the recommended mode it also sets the bounds mMin and mMax, which depend on the
 * big-customer flag, the fragment's city and the sortByDistance field. Its page callback then
 * chooses between loading, appending and toggling refresh. The bounds persist in fields, so a
 * later call with an unrecognized mode reuses them.
 */
package app.presenter;

import android.app.Activity;
import android.content.Context;
import android.text.TextUtils;

import androidx.annotation.NonNull;

import app.callback.StationListReplaceCallback;
import com.lanrovex.mobile.belbeza.fragment.ChargeFragment;
import com.lanrovex.mobile.belbeza.utils.CacheHelper;
import com.lanrovex.mobile.belbeza.utils.LoginChecker;
import com.lanrovex.mobile.belbeza.utils.MmkvStore;
import com.draleno.module.common.SharedPrefUtil;
import com.draleno.module.rpc.BelbeZaNewApi;
import com.draleno.module.rpc.response.LanrovexApiBase;
import com.draleno.module.rpc.response.huilianapi.StationListEntry;

import java.util.List;

import api.RpcManager;
import callback.ApiCallback;
import retrofit2.Call;
import app.toast.ToastUtils;

/**
 * 充电站列表
 */
public class StationListPresenter {
    private static final int PAGE_SIZE = 10;
    private StationListReplaceCallback view;
    /**
     * Only its cityName is read, in loadStationsPage, where it is compared with the stored
     * location city.
     */
    private ChargeFragment fragment;
    // 排序条件保留到下次未指定排序方式的查询
    private String mMin = null;
    /**
     * Sent as the upper bound of the query. This bound and mMin are set to non-null values only in
     * the recommended mode.
     */
    private String mMax = null;
    /**
     * Set by ChargeFragment when it tops up a short list with the distance-sorted query.
     */
    public boolean sortByDistance = false;

    public StationListPresenter(ChargeFragment fragment, StationListReplaceCallback view) {
        this.fragment = fragment;
        this.view = view;
    }

    /**
     * 查询充电站列表
     *
     * @param context
     * @param latitude                    纬度
     * @param longitude                   经度
     * @param cityCode                    城市编码
     * @param suitableModel               车型
     * @param speedChargingConnectorTypes 充电枪
     * @param stationLocation             环境
     * @param parkingFeeConcessions       是否有停车优惠
     * @param stayFee                     是否允许长时间停靠
     */
    public void queryStations(Context context, String latitude, String longitude, String cityCode, String suitableModel,
                              String speedChargingConnectorTypes, String stationLocation, String parkingFeeConcessions,
                              String stayFee, String grade) {
        // The context is cast to Activity, so callers must pass an Activity.
        ApiCallback<LanrovexApiBase<List<StationListEntry>>> callback = new ApiCallback<LanrovexApiBase<List<StationListEntry>>>((Activity) context) {
            @Override
            public void onResult(@NonNull LanrovexApiBase<List<StationListEntry>> t) {
                super.onResult(t);
                // A null data list is treated like an error, so onReplaced never receives null.
                if (t.isError() || t.getData() == null) {
                    view.onRetry();
                    return;
                }
                view.onReplaced(t.getData());
            }

            @Override
            public void onComplete(Call<LanrovexApiBase<List<StationListEntry>>> call, boolean isError) {
                super.onComplete(call, isError);
            }
        };

        BelbeZaNewApi belbeZaNewApi = RpcManager.getApi(BelbeZaNewApi.class);
        String apptoken = null;
        if (LoginChecker.isLoggedIn()) {
            apptoken = CacheHelper.getCachedResult().getApp_stoken();
        }
        // Offset "0" and count "1" with DISTANCE sorting request only the closest matching
        // station; the voltage and price bounds are left null. The token is null when the user is
        // not logged in.
        belbeZaNewApi.queryCityStation(apptoken, latitude, longitude, cityCode, "0", "1", "DISTANCE", null, null,
                suitableModel, speedChargingConnectorTypes, stationLocation, parkingFeeConcessions, stayFee, null, null, null,
                grade, null).enqueue(callback);
    }

    /**
     * 查询充电站列表
     *
     * @param context
     * @param page
     * @param isLoadMore
     * @param latitude                    纬度
     * @param longitude                   经度
     * @param cityCode                    城市编码
     * @param queryMode                   筛查条件
     * @param miniumVoltage               最低电压
     * @param maximumVoltage              最高电压
     * @param suitableModel               车型
     * @param speedChargingConnectorTypes 充电枪
     * @param stationLocation             环境
     * @param parkingFeeConcessions       是否有停车优惠
     * @param stayFee                     是否允许长时间停靠
     */
    public void loadStationsPage(final Context context, final int page, final boolean isLoadMore, String latitude, String longitude,
                                 String cityCode, String queryMode, String miniumVoltage, String maximumVoltage, String suitableModel,
                                 String speedChargingConnectorTypes, String stationLocation, String parkingFeeConcessions,
                                 String stayFee, String grade) {
        String queryType = null;

        if ("智能推荐".equals(queryMode)) {

            // Price-first ordering applies only to customers without the big-customer flag who
            // view their located city or have no city chosen. The stored location city defaults to
            // "杭州" when none is saved. Everyone else gets plain distance sorting with no bounds.
            if (!MmkvStore.getInstance().getBoolean("big_customer_flag")//大客户
                    && (TextUtils.isEmpty(fragment.cityName) || fragment.cityName.equals(SharedPrefUtil.getString("locationCity", "杭州")))) {
                // With sortByDistance set, the mode switches to distance sorting with the lower bound
                // set to "3000".
                if (!sortByDistance) {
                    // The first pass sorts cheapest first with mMax "3000". The sortByDistance
                    // pass uses the same value as mMin instead, so the two passes approach that
                    // value from opposite sides.
                    queryType = "PRICE";
                    mMax = "3000";
                    mMin = null;
                } else {
                    queryType = "DISTANCE";
                    mMin = "3000";
                    mMax = null;
                }
            } else {
                queryType = "DISTANCE";
                mMin = null;
                mMax = null;
            }

        } else if ("离我最近".equals(queryMode)) {

            queryType = "DISTANCE";
            mMin = null;
            mMax = null;
        } else if ("价格最低".equals(queryMode)) {

            queryType = "PRICE";
            mMin = null;
            mMax = null;
        }

        ApiCallback<LanrovexApiBase<List<StationListEntry>>> callback = new ApiCallback<LanrovexApiBase<List<StationListEntry>>>((Activity) context) {
            @Override
            public void onResult(@NonNull LanrovexApiBase<List<StationListEntry>> t) {
                super.onResult(t);
                if (t.isError()) {
                    if (page == 0) {
                        view.onRefreshToggled(false);
                    } else {
                        view.onLoadMoreFailed();
                    }
                    ToastUtils.showToast(t.getMessage());
                } else {
                    int pageCount = TextUtils.isEmpty(t.getPageCount()) ? 0 : Integer.parseInt(t.getPageCount());
                    // A page count of zero or less means no results.
                    if (pageCount <= 0) {
                        // For an empty first page, the flag passed to onRefreshToggled is true
                        // only when sortByDistance is false.
                        if (page == 0) {
                            if (sortByDistance) {
                                view.onRefreshToggled(false);//根据距离排序为空，
                            } else {
                                view.onRefreshToggled(true);//补全数据,按价格排序
                            }
                        } else {
                            view.onLoadMoreFailed();
                        }
                    } else {
                        if (page == 0) {
                            // Results from the distance pass are appended to the list already
                            // loaded by the price pass, even on page 0, instead of replacing it.
                            if (sortByDistance) {
                                view.onAppended(t.getData(), pageCount);//补全加载更多
                            } else {
                                view.onLoaded(t.getData(), pageCount);
                            }
                        } else {
                            view.onAppended(t.getData(), pageCount);
                        }
                    }
                }
            }

            @Override
            public void onComplete(Call<LanrovexApiBase<List<StationListEntry>>> call, boolean isError) {
                super.onComplete(call, isError);
                // On a call-level failure, stop the refresh or load-more, then show the empty
                // state.
                if (isError) {
                    if (page == 0) {
                        view.onRefreshToggled(false);
                    } else {
                        view.onLoadMoreFailed();
                    }
                    if (isError) {
                        view.onEmpty();
                    }
                }
            }
        };

        BelbeZaNewApi belbeZaNewApi = RpcManager.getApi(BelbeZaNewApi.class);

        // Offset paging: page 1 gives start "10" with count "10".
        String start = String.valueOf(page * PAGE_SIZE);
        String count = String.valueOf(PAGE_SIZE);

        String apptoken = null;
        if (LoginChecker.isLoggedIn()) {
            apptoken = CacheHelper.getCachedResult().getApp_stoken();
        }
        // mMin and mMax fill the two slots after the first trailing null. If queryMode matched
        // none of the labels, queryType is null and the bounds keep their values from the previous
        // call.
        belbeZaNewApi.queryCityStation(apptoken, latitude, longitude, cityCode, start, count,
                queryType, miniumVoltage, maximumVoltage, suitableModel, speedChargingConnectorTypes, stationLocation,
                parkingFeeConcessions, stayFee, null, mMin, mMax, grade, null).enqueue(callback);
    }
}
