package com.lanrovex.mobile.belbeza.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.lanrovex.mobile.belbeza.R;
import com.lanrovex.mobile.belbeza.utils.FormatUtils2;
import com.draleno.module.common.utils.Utils;
import com.draleno.module.rpc.response.ehuodiapi.ChargeRecord;

import java.util.ArrayList;
import java.util.List;

/**
 * Charge record rows (station, order number, time, kWh, amount). The filter is the business type
 * the list shows; "" stands for charge records, the only ones that open a record detail.
 */
public class EleRecordAdapter extends android.widget.BaseAdapter {
    private final Context context;
    private List<ChargeRecord> records = new ArrayList<>();
    private String filter;

    public EleRecordAdapter(Context context) {
        this.context = context;
    }

    public List<ChargeRecord> getRecords() {
        return records;
    }

    public ChargeRecord getRecord(int position) {
        return records.get(position);
    }

    public void setRecords(List<ChargeRecord> records) {
        this.records = records;
    }

    public void appendRecords(List<ChargeRecord> more) {
        records.addAll(more);
    }

    public String getFilter() {
        return filter;
    }

    public void setFilter(String filter) {
        this.filter = filter;
    }

    @Override
    public int getCount() {
        return records == null ? 0 : records.size();
    }

    @Override
    public ChargeRecord getItem(int position) {
        return records.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        if (convertView == null) {
            convertView = LayoutInflater.from(context).inflate(R.layout.ele_list_item_layout, parent, false);
        }
        ChargeRecord record = getItem(position);
        ((TextView) convertView.findViewById(R.id.tv_ele_name)).setText(record.getPowerStationName());
        ((TextView) convertView.findViewById(R.id.tv_ele_num)).setText(record.getId());
        ((TextView) convertView.findViewById(R.id.tv_ele_time)).setText(record.getGmtCreate());
        ((TextView) convertView.findViewById(R.id.tv_ele_degree)).setText(
                Utils.validateString(record.getChargeKwh()) ? record.getChargeKwh() + "度" : "暂无数据");
        ((TextView) convertView.findViewById(R.id.tv_ele_cost)).setText(
                Utils.validateString(record.getPayment()) ? FormatUtils2.formatTwoDecimals(record.getPayment()) + "元" : "暂无数据");
        return convertView;
    }
}
