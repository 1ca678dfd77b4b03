package com.lanrovex.mobile.belbeza.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.TextView;

import com.lanrovex.mobile.belbeza.R;
import com.lanrovex.mobile.belbeza.utils.FormatUtils2;
import com.draleno.module.rpc.response.invoice.InvoiceOrder;

import java.util.ArrayList;
import java.util.List;

/**
 * Rows of orders that can be invoiced: check box (the order's checked state), total amount,
 * electricity and service fee.
 */
public class BillListAdapter extends android.widget.BaseAdapter {
    private final Context context;
    private List<InvoiceOrder> bills = new ArrayList<>();

    public BillListAdapter(Context context) {
        this.context = context;
    }

    public List<InvoiceOrder> getBills() {
        return bills;
    }

    public InvoiceOrder getBill(int position) {
        return bills.get(position);
    }

    public void setBills(List<InvoiceOrder> bills) {
        this.bills = bills;
    }

    public void addBills(List<InvoiceOrder> more) {
        bills.addAll(more);
    }

    @Override
    public int getCount() {
        return bills == null ? 0 : bills.size();
    }

    @Override
    public InvoiceOrder getItem(int position) {
        return bills.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        if (convertView == null) {
            convertView = LayoutInflater.from(context).inflate(R.layout.draw_bill_item_layout, parent, false);
        }
        InvoiceOrder order = getItem(position);
        // The row's click toggles the order; the box only shows it.
        CheckBox checkBox = convertView.findViewById(R.id.cb_bill_item);
        checkBox.setClickable(false);
        checkBox.setFocusable(false);
        checkBox.setChecked(order.isChecked());
        ((TextView) convertView.findViewById(R.id.wtv_bill_item_amounts)).setText(FormatUtils2.formatTwoDecimals(order.getTotalAmount()));
        ((TextView) convertView.findViewById(R.id.tv_bill_item_ele_cost)).setText(FormatUtils2.formatTwoDecimals(order.getElectricityFee()) + "元");
        ((TextView) convertView.findViewById(R.id.tv_bill_item_service_cost)).setText(FormatUtils2.formatTwoDecimals(order.getServiceFee()) + "元");
        return convertView;
    }
}
