package com.lanrovex.mobile.belbeza.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.lanrovex.mobile.belbeza.R;
import com.lanrovex.mobile.belbeza.utils.FormatUtils2;
import com.draleno.module.common.utils.Utils;

import java.util.ArrayList;
import java.util.List;

import app.charge.model.StationInfo;

/**
 * Service branch rows (name, address, distance); a tap on "go" hands the branch's coordinates to
 * the listener, a tap on the phone area its phone number(s).
 */
public class StationAdapter extends android.widget.BaseAdapter {

    public interface OnStationActionListener {
        void onNavigate(String latitude, String longitude);

        void onCall(String phone);
    }

    private final Context context;
    private List<StationInfo> data = new ArrayList<>();
    private OnStationActionListener listener;

    public StationAdapter(Context context) {
        this.context = context;
    }

    public void setData(List<StationInfo> data) {
        this.data = data;
    }

    public void addData(List<StationInfo> more) {
        data.addAll(more);
    }

    public void setOnStationActionListener(OnStationActionListener listener) {
        this.listener = listener;
    }

    @Override
    public int getCount() {
        return data == null ? 0 : data.size();
    }

    @Override
    public StationInfo getItem(int position) {
        return data.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        if (convertView == null) {
            convertView = LayoutInflater.from(context).inflate(R.layout.first_page_list_item_service_layout, parent, false);
        }
        final StationInfo station = getItem(position);
        ((TextView) convertView.findViewById(R.id.tv_item_station_name)).setText(station.getBranchName());
        ((TextView) convertView.findViewById(R.id.net_address)).setText(station.getAddress());
        TextView distanceView = convertView.findViewById(R.id.wtv_distance);
        String meters = station.getDistance();
        if (Utils.validateString(meters)) {
            double distance = Double.parseDouble(meters);
            distanceView.setText(distance >= 1000 ? FormatUtils2.formatOneDecimal((distance / 1000) + "") + "公里"
                    : FormatUtils2.formatOneDecimal(meters) + "米");
        } else {
            distanceView.setText("--");
        }
        convertView.findViewById(R.id.tv_first_page_go).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (listener != null) {
                    listener.onNavigate(station.getStationLat(), station.getStationLng());
                }
            }
        });
        convertView.findViewById(R.id.ll_telephone).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (listener != null) {
                    listener.onCall(station.getContactPhone());
                }
            }
        });
        return convertView;
    }
}
