package com.lanrovex.mobile.belbeza.presenter;

import android.text.TextUtils;

import androidx.annotation.NonNull;

import com.lanrovex.mobile.belbeza.utils.CacheHelper;
import com.lanrovex.mobile.belbeza.view.StationView;
import com.draleno.module.common.base.BaseActivity;
import com.draleno.module.rpc.BelbeZaNewApi;
import com.draleno.module.rpc.response.LanrovexApiBase;
import com.draleno.module.rpc.response.huilianapi.NetListEntry;

import java.util.ArrayList;
import java.util.List;

import api.RpcManager;
import app.charge.model.StationInfo;
import callback.ApiCallback;
import retrofit2.Call;

/**
 * 服务网点: loads the service branches around a point (selectSupplierBranchListByCoordinate, all
 * supplier types) 10 per page for StationView. A load-more appends, any other load replaces the
 * list and shows the loading dialog. The page count of the reply is the total.
 */
public class StationPresenter {
    private static final int PAGE_SIZE = 10;
    private final StationView view;

    public StationPresenter(StationView view) {
        this.view = view;
    }

    public void refresh(BaseActivity activity, String latitude, String longitude, String city) {
        loadPage(activity, 0, false, latitude, longitude, city);
    }

    public void loadPage(final BaseActivity activity, int page, final boolean loadMore, String latitude, String longitude, String city) {
        if (!loadMore) {
            activity.showLoadingDialog();
        }
        ApiCallback<LanrovexApiBase<List<NetListEntry>>> callback = new ApiCallback<LanrovexApiBase<List<NetListEntry>>>(activity) {
            @Override
            public void onSuccess(@NonNull LanrovexApiBase<List<NetListEntry>> body) {
                if (body.isError()) {
                    failed(loadMore);
                    return;
                }
                int total = TextUtils.isEmpty(body.getPageCount()) ? 0 : Integer.parseInt(body.getPageCount());
                List<StationInfo> stations = toStations(body.getData());
                if (loadMore) {
                    view.onLoadMoreSuccess(stations, total);
                } else {
                    view.onRefreshSuccess(stations, total);
                }
            }

            @Override
            public void onComplete(Call<LanrovexApiBase<List<NetListEntry>>> call, boolean hasError) {
                if (hasError) {
                    failed(loadMore);
                }
                activity.dismissLoading();
            }

            @Override
            public void onFailure(@NonNull Call<LanrovexApiBase<List<NetListEntry>>> call, @NonNull Throwable t) {
                super.onFailure(call, t);
                view.onNetworkError();
            }
        };
        String token = CacheHelper.getCachedResult().getApp_stoken();
        RpcManager.getApi(BelbeZaNewApi.class).selectSupplierBranchListByCoordinate(token, latitude, longitude, "GCJ02", city,
                null, null, null, String.valueOf(page * PAGE_SIZE), String.valueOf(PAGE_SIZE)).enqueue(callback);
    }

    /**
     * One row per branch: its code, name, phone, address, city, distance and coordinates; a null
     * list stays null.
     */
    private static List<StationInfo> toStations(List<NetListEntry> entries) {
        if (entries == null) {
            return null;
        }
        List<StationInfo> stations = new ArrayList<>();
        for (NetListEntry entry : entries) {
            StationInfo station = new StationInfo();
            station.setPoiCode(entry.getSupplierBranchCode());
            station.setBranchName(entry.getBranchName());
            station.setContactPhone(entry.getContactPhone());
            station.setAddress(entry.getAddress());
            station.setCity(entry.getCity());
            station.setDistance(entry.getDistance());
            station.setStationLat(entry.getLatitude());
            station.setStationLng(entry.getLongitude());
            stations.add(station);
        }
        return stations;
    }

    private void failed(boolean loadMore) {
        if (loadMore) {
            view.onLoadMoreError();
        } else {
            view.onRefreshError();
        }
    }
}
