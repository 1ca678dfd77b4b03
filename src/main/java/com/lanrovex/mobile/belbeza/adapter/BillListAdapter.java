/*
 * Adapts invoiceable orders to rows through RowsAdapter, which is given draw_bill_item_layout, and
 * bind fills one row per order. The checked state lives on the orders themselves: bind only
 * mirrors each order's flag into the check box. getBills exposes the orders so a caller can read
 * those flags.
 */
package com.lanrovex.mobile.belbeza.adapter;

import android.content.Context;
import android.view.View;
import android.widget.CheckBox;
import android.widget.TextView;

import com.lanrovex.mobile.belbeza.R;
import com.lanrovex.mobile.belbeza.utils.FormatUtils2;
import com.draleno.module.rpc.response.invoice.InvoiceOrder;

import java.util.List;

/**
 * Rows of orders that can be invoiced: check box (the order's checked state), total amount,
 * electricity and service fee.
 */
public class BillListAdapter extends RowsAdapter<InvoiceOrder> {

    public BillListAdapter(Context context) {
        super(context, R.layout.draw_bill_item_layout);
    }

    public List<InvoiceOrder> getBills() {
        return getRows();
    }

    public InvoiceOrder getBill(int position) {
        return getItem(position);
    }

    public void setBills(List<InvoiceOrder> bills) {
        setRows(bills);
    }

    public void addBills(List<InvoiceOrder> more) {
        addRows(more);
    }

    @Override
    protected void bind(View row, InvoiceOrder order) {
        // The row's click toggles the order; the box only shows it.
        CheckBox checkBox = row.findViewById(R.id.cb_bill_item);
        // A clickable or focusable box inside a list row would take the touch itself and change
        // its own state apart from the order; disabling both lets the row receive the click.
        checkBox.setClickable(false);
        checkBox.setFocusable(false);
        // Set unconditionally, so the box always reflects this order whatever it showed before.
        checkBox.setChecked(order.isChecked());
        ((TextView) row.findViewById(R.id.wtv_bill_item_amounts)).setText(FormatUtils2.formatTwoDecimals(order.getTotalAmount()));
        ((TextView) row.findViewById(R.id.tv_bill_item_ele_cost)).setText(FormatUtils2.formatTwoDecimals(order.getElectricityFee()) + "元");
        ((TextView) row.findViewById(R.id.tv_bill_item_service_cost)).setText(FormatUtils2.formatTwoDecimals(order.getServiceFee()) + "元");
    }
}
