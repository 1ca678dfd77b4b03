/*
 * Opens map navigation toward a station when its navigation row is tapped: the click hands the
 * fetched detail's station latitude, longitude and name, plus the route screen's station detail
 * panel, to MapNavigator.showMapNavigation, with the callback's activity as context.
 */
package com.lanrovex.mobile.belbeza.activity.collection;

import android.view.View;

import com.lanrovex.mobile.belbeza.utils.MapNavigator;
import com.draleno.module.rpc.response.ehuodiapi.GetStationDetailById;

public class NavigateClickListener implements View.OnClickListener {
    public final StationDetailCallback callback;
    public final GetStationDetailById stationDetail;

    public NavigateClickListener(StationDetailCallback callback, GetStationDetailById stationDetail) {
        this.callback = callback;
        this.stationDetail = stationDetail;
    }

    @Override
    public void onClick(View view) {
        MapNavigator.showMapNavigation(callback.getActivity(), stationDetail.getStationLat(), stationDetail.getStationLng(), stationDetail.getStationName(), RouteDetailActivity.getStationDetailLayout(callback.routeActivity));
    }
}
