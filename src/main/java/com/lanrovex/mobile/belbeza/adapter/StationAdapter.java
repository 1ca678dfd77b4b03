/*
 * Fills rows of first_page_list_item_service_layout from StationInfo items through RowsAdapter.
 * setData and addData only forward to setRows and addRows. The listener is read when a tap
 * happens, so setting it later also affects rows already on screen.
 */
package com.lanrovex.mobile.belbeza.adapter;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import com.lanrovex.mobile.belbeza.R;
import com.lanrovex.mobile.belbeza.util.FormatUtils;

import java.util.List;

import app.charge.model.StationInfo;

/**
 * Service branch rows (name, address, distance); a tap on "go" hands the branch's coordinates to
 * the listener, a tap on the phone area its phone number(s).
 */
public class StationAdapter extends RowsAdapter<StationInfo> {

    public interface OnStationActionListener {
        void onNavigate(String latitude, String longitude);

        void onCall(String phone);
    }

    private OnStationActionListener listener;

    public StationAdapter(Context context) {
        super(context, R.layout.first_page_list_item_service_layout);
    }

    public void setData(List<StationInfo> data) {
        setRows(data);
    }

    public void addData(List<StationInfo> more) {
        addRows(more);
    }

    public void setOnStationActionListener(OnStationActionListener listener) {
        this.listener = listener;
    }

    @Override
    protected void bind(View row, final StationInfo station) {
        ((TextView) row.findViewById(R.id.tv_item_station_name)).setText(station.getBranchName());
        ((TextView) row.findViewById(R.id.net_address)).setText(station.getAddress());
        TextView distanceView = row.findViewById(R.id.wtv_distance);
        distanceView.setText(FormatUtils.formatMeters(station.getDistance(), "--"));
        // Both click handlers are set again on every bind, because a recycled row would otherwise
        // fire for the station it showed before. Each handler captures the final station
        // parameter, and a tap with no listener set does nothing.
        row.findViewById(R.id.tv_first_page_go).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (listener != null) {
                    listener.onNavigate(station.getStationLat(), station.getStationLng());
                }
            }
        });
        row.findViewById(R.id.ll_telephone).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (listener != null) {
                    listener.onCall(station.getContactPhone());
                }
            }
        });
    }
}
