/*
 * Shows ongoing charge orders as charging_list_item_layout rows, using a view holder so that
 * recycled rows skip the findViewById lookups. The adapter keeps the caller's list by reference:
 * setRecords stores it and appendRecords adds to it. The caller then has to call
 * notifyDataSetChanged.
 */
package com.lanrovex.mobile.belbeza.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.lanrovex.mobile.belbeza.R;
import com.lanrovex.mobile.belbeza.utils.TextFormatUtil;
import com.draleno.module.common.utils.Utils;
import com.draleno.module.rpc.response.charge.ChargeOrder;

import java.util.ArrayList;
import java.util.List;

/**
 * Rows of ongoing charge orders: order number, station, plate, SOC and start time.
 */
public class ChargeListAdapter extends android.widget.BaseAdapter {

    private final Context context;
    /**
     * Starts as an empty list so getCount and appendRecords work before any setRecords.
     */
    private List<ChargeOrder> records = new ArrayList<>();

    public ChargeListAdapter(Context context) {
        this.context = context;
    }

    public List<ChargeOrder> getRecords() {
        return records;
    }

    public ChargeOrder getRecord(int position) {
        return records.get(position);
    }

    /**
     * Keeps the given list itself, not a copy. Null shows as an empty list, but appendRecords then
     * needs a non-null list to be set first.
     */
    public void setRecords(List<ChargeOrder> records) {
        this.records = records;
    }

    /**
     * Appends into the held list, which may be the caller's own list from setRecords, so that list
     * grows too and must be modifiable.
     */
    public void appendRecords(List<ChargeOrder> more) {
        records.addAll(more);
    }

    @Override
    public int getCount() {
        return records == null ? 0 : records.size();
    }

    @Override
    public ChargeOrder getItem(int position) {
        return records.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder holder;
        if (convertView == null) {
            // Inflated with a null parent, so the root's layout params from the XML are not
            // applied to the row.
            convertView = LayoutInflater.from(context).inflate(R.layout.charging_list_item_layout, null);
            holder = new ViewHolder();
            holder.orderNumber = convertView.findViewById(R.id.tv_charging_num);
            holder.stationName = convertView.findViewById(R.id.tv_charging_name);
            holder.electricity = convertView.findViewById(R.id.tv_charging_ele);
            holder.chargeTime = convertView.findViewById(R.id.tv_charging_time);
            holder.plateNumber = convertView.findViewById(R.id.tv_car_plate_number);
            // The tag is what lets the else branch below recover the looked-up views from a
            // recycled row.
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }
        ChargeOrder order = getItem(position);
        holder.orderNumber.setText("订单号-" + order.getOrderNumber());
        holder.stationName.setText(order.getPowerStationName());
        holder.plateNumber.setText(TextFormatUtil.orDash(order.getCarPlateNumber()));
        String soc = order.getSoc();
        if (Utils.validateString(soc)) {
            // SOC arrives as text and is cut to a whole percent, so "87.6" shows as 87%.
            // Double.parseDouble throws NumberFormatException on text that is not a number.
            holder.electricity.setText((int) Double.parseDouble(soc) + "%");
        } else {
            holder.electricity.setText("暂无数据");
        }
        String startTime = order.getStartTime();
        // Drops the first five and last three characters, so a value shaped yyyy-MM-dd HH:mm:ss
        // shows as MM-dd HH:mm. The length of at least 8 keeps the end index (length minus 3) no
        // smaller than the start index of 5.
        holder.chargeTime.setText(Utils.validateString(startTime) && startTime.length() >= 8
                ? startTime.substring(5, startTime.length() - 3) : "");
        return convertView;
    }

    /**
     * Holds the five text views of one inflated row; it is stored as that row's tag.
     */
    private static class ViewHolder {
        TextView orderNumber;
        TextView stationName;
        TextView electricity;
        TextView chargeTime;
        TextView plateNumber;
    }
}
