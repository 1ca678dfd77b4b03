/*
 * Shows charge records in rows of ele_list_item_layout through RowsAdapter, which holds the list
 * and inflates and recycles the rows. The list methods here only forward to RowsAdapter's row
 * methods. The filter is kept for the host screen to read back, and bind never consults it.
 */
package com.lanrovex.mobile.belbeza.adapter;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import com.lanrovex.mobile.belbeza.R;
import com.lanrovex.mobile.belbeza.utils.FormatUtils2;
import com.draleno.module.common.utils.Utils;
import com.draleno.module.rpc.response.ehuodiapi.ChargeRecord;

import java.util.List;

/**
 * Charge record rows (station, order number, time, kWh, amount). The filter is the business type
 * the list shows; "" stands for charge records, the only ones that open a record detail.
 */
public class EleRecordAdapter extends RowsAdapter<ChargeRecord> {
    private String filter;

    public EleRecordAdapter(Context context) {
        super(context, R.layout.ele_list_item_layout);
    }

    public List<ChargeRecord> getRecords() {
        return getRows();
    }

    public ChargeRecord getRecord(int position) {
        return getItem(position);
    }

    public void setRecords(List<ChargeRecord> records) {
        setRows(records);
    }

    public void appendRecords(List<ChargeRecord> more) {
        addRows(more);
    }

    public String getFilter() {
        return filter;
    }

    public void setFilter(String filter) {
        this.filter = filter;
    }

    /**
     * Every text view is set on each bind because a recycled row still holds the previous record's
     * text. kWh gets the "度" unit and the payment is formatted to two decimals with "元". A value
     * that fails Utils.validateString shows "暂无数据" instead.
     */
    @Override
    protected void bind(View row, ChargeRecord record) {
        ((TextView) row.findViewById(R.id.tv_ele_name)).setText(record.getPowerStationName());
        ((TextView) row.findViewById(R.id.tv_ele_num)).setText(record.getId());
        ((TextView) row.findViewById(R.id.tv_ele_time)).setText(record.getGmtCreate());
        ((TextView) row.findViewById(R.id.tv_ele_degree)).setText(
                Utils.validateString(record.getChargeKwh()) ? record.getChargeKwh() + "度" : "暂无数据");
        ((TextView) row.findViewById(R.id.tv_ele_cost)).setText(
                Utils.validateString(record.getPayment()) ? FormatUtils2.formatTwoDecimals(record.getPayment()) + "元" : "暂无数据");
    }
}
