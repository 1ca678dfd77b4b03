/*
 * Lists charging stations, inflating item_station per row and filling in the name, the fast and
 * slow connector counts, the distance and the price. Like ChargeListAdapter, it keeps the caller's
 * list by reference, so the caller notifies it after setStationList or addStationList. A tap on a
 * row's navigation area passes that station's latitude and longitude, as text, to the registered
 * listener.
 */
package com.lanrovex.mobile.belbeza.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.lanrovex.mobile.belbeza.R;
import com.lanrovex.mobile.belbeza.util.FormatUtils;
import com.draleno.module.rpc.response.charge.ChargeStationInfo;

import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.List;

/**
 * Station rows (name, fast/slow connectors, distance, price); a tap on the navigation area hands
 * the station's coordinates to the listener.
 */
public class ChargeStationAdapter extends android.widget.BaseAdapter {

    /**
     * Receives the tapped station's latitude and longitude, both as text.
     */
    public interface OnLocationChangeListener {
        void onLocationClick(String lat, String lon);
    }

    private final Context context;
    /**
     * Starts as an empty list so getCount and addStationList work before any setStationList.
     */
    private List<ChargeStationInfo> stationList = new ArrayList<>();
    private OnLocationChangeListener listener;

    public ChargeStationAdapter(Context context) {
        this.context = context;
    }

    public List<ChargeStationInfo> getStationList() {
        return stationList;
    }

    public void setStationList(List<ChargeStationInfo> list) {
        // Stores the list itself. addStationList later appends to that same list, so it must be
        // modifiable; a null list shows as empty.
        this.stationList = list;
    }

    public void addStationList(List<ChargeStationInfo> list) {
        stationList.addAll(list);
    }

    public void setOnLocationChangeListener(OnLocationChangeListener listener) {
        this.listener = listener;
    }

    @Override
    public int getCount() {
        return stationList == null ? 0 : stationList.size();
    }

    @Override
    public ChargeStationInfo getItem(int position) {
        return stationList.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        if (convertView == null) {
            // Inflated against the parent without attaching, so the row keeps its XML layout
            // params; recycled rows skip this and are simply refilled below.
            convertView = LayoutInflater.from(context).inflate(R.layout.item_station, parent, false);
        }
        // Declared final so the click listener created below captures this row's station.
        final ChargeStationInfo station = getItem(position);
        ((TextView) convertView.findViewById(R.id.tv_name)).setText(station.getStationName());
        ((TextView) convertView.findViewById(R.id.tv_fast)).setText(station.getHighSpeedConnectorCount() + "快充");
        ((TextView) convertView.findViewById(R.id.tv_slow)).setText(station.getLowSpeedConnectorCount() + "慢充");
        TextView distanceView = convertView.findViewById(R.id.tv_distance);
        // The distance goes through FormatUtils with a fallback text. The price on the next line
        // always shows four decimals, so 1.2 appears as 1.2000.
        distanceView.setText(FormatUtils.formatMeters(station.getDistance(), "暂无数据"));
        ((TextView) convertView.findViewById(R.id.tv_cost)).setText(new DecimalFormat("0.0000").format(station.getHlChargePrice()));
        // A new listener is set on every bind, replacing the one a recycled row carried, so a tap
        // always uses the station currently shown.
        convertView.findViewById(R.id.rl_navigation).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // With no listener registered, the tap does nothing.
                if (listener != null) {
                    // Latitude is passed first and longitude second, matching onLocationClick's
                    // parameter order, each converted with String.valueOf.
                    listener.onLocationClick(String.valueOf(station.getStationLat()), String.valueOf(station.getStationLng()));
                }
            }
        });
        return convertView;
    }
}
