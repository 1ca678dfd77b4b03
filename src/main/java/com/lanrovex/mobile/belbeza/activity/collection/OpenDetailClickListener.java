/*
 * Opens the full charging-station detail screen when the route screen's station panel is tapped,
 * building the intent from the callback's operator and station ids and the route activity's last
 * stored longitude and latitude text, passed in that order.
 */
package com.lanrovex.mobile.belbeza.activity.collection;

import android.view.View;

import com.lanrovex.mobile.belbeza.activity.charge.ChargeStationDetailActivity;

public class OpenDetailClickListener implements View.OnClickListener {

    public final StationDetailCallback callback;

    public OpenDetailClickListener(StationDetailCallback callback) {
        this.callback = callback;
    }

    @Override
    public void onClick(View view) {
        callback.routeActivity.startActivity(ChargeStationDetailActivity.createIntent(callback.getActivity(), callback.operatorId, callback.stationId, RouteDetailActivity.getLongitudeText(callback.routeActivity), RouteDetailActivity.getLatitudeText(callback.routeActivity)));
    }
}
