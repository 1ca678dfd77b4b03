package com.lanrovex.mobile.belbeza.presenter;

import com.lanrovex.mobile.belbeza.view.StationView;
import com.draleno.module.common.base.BaseActivity;
import com.draleno.module.rpc.BelbeZaNewApi;
import com.draleno.module.rpc.response.huilianapi.NetListEntry;

import api.RpcManager;
import app.charge.model.StationInfo;

/**
 * 服务网点: loads the service branches around a point (selectSupplierBranchListByCoordinate, all
 * supplier types) a page at a time for StationView. A load-more appends, any other load replaces
 * the list and shows the loading dialog.
 */
public class StationPresenter extends PagePresenter<NetListEntry, StationInfo> {

    public StationPresenter(StationView view) {
        super(view::onRefreshSuccess, view::onLoadMoreSuccess, view::onRefreshError, view::onLoadMoreError, view::onNetworkError);
    }

    public void refresh(BaseActivity activity, String latitude, String longitude, String city) {
        loadPage(activity, 0, false, latitude, longitude, city);
    }

    public void loadPage(BaseActivity activity, int page, boolean loadMore, String latitude, String longitude, String city) {
        if (!loadMore) {
            activity.showLoadingDialog();
        }
        enqueue(activity, RpcManager.getApi(BelbeZaNewApi.class).selectSupplierBranchListByCoordinate(token(), latitude, longitude, "GCJ02",
                city, null, null, null, String.valueOf(page * PAGE_SIZE), String.valueOf(PAGE_SIZE)), loadMore);
    }

    /**
     * One row per branch: its code, name, phone, address, city, distance and coordinates.
     */
    @Override
    protected StationInfo toRow(NetListEntry entry) {
        StationInfo station = new StationInfo();
        station.setPoiCode(entry.getSupplierBranchCode());
        station.setBranchName(entry.getBranchName());
        station.setContactPhone(entry.getContactPhone());
        station.setAddress(entry.getAddress());
        station.setCity(entry.getCity());
        station.setDistance(entry.getDistance());
        station.setStationLat(entry.getLatitude());
        station.setStationLng(entry.getLongitude());
        return station;
    }
}
