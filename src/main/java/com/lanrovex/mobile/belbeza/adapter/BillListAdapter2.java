/*
 * Binds invoice history items into itemlist_draw_bill_history rows through RowsAdapter. Each row
 * shows the month, or 当前金额 when there is no valid month, and the amount with two decimals. It also
 * holds a status text mapped from the audit code, visible only when the adapter was built with
 * showStatus.
 */
package com.lanrovex.mobile.belbeza.adapter;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import com.lanrovex.mobile.belbeza.R;
import com.lanrovex.mobile.belbeza.utils.FormatUtils2;
import com.draleno.module.common.utils.Utils;
import com.draleno.module.rpc.response.bill.BillItem;

import java.util.List;

/**
 * Invoice history rows (month, amount and, when showStatus is set, the audit status).
 */
public class BillListAdapter2 extends RowsAdapter<BillItem> {
    /**
     * Fixed at construction; it decides the status view's visibility for every row alike.
     */
    private final boolean showStatus;

    public BillListAdapter2(Context context, boolean showStatus) {
        super(context, R.layout.itemlist_draw_bill_history);
        this.showStatus = showStatus;
    }

    public List<BillItem> getBills() {
        return getRows();
    }

    public BillItem getBill(int position) {
        return getItem(position);
    }

    public void setBills(List<BillItem> bills) {
        setRows(bills);
    }

    public void addBills(List<BillItem> more) {
        addRows(more);
    }

    @Override
    protected void bind(View row, BillItem bill) {
        TextView month = row.findViewById(R.id.tv_month);
        // A month that fails validateString labels the row as the current amount instead of naming
        // a month.
        month.setText(Utils.validateString(bill.getInvoiceMonth()) ? bill.getInvoiceMonth() + "月" : "当前金额");
        ((TextView) row.findViewById(R.id.tv_amount)).setText(FormatUtils2.formatTwoDecimals(bill.getInvoiceAmount()) + "元");
        TextView status = row.findViewById(R.id.tv_bill_status);
        // Visibility is set on every bind, so a row always matches the adapter's setting
        // regardless of its earlier state.
        status.setVisibility(showStatus ? View.VISIBLE : View.GONE);
        status.setText(statusText(bill.getAuditStatus()));
    }

    /**
     * The texts the invoice history shows per audit status; an unknown status shows nothing.
     */
    private static String statusText(String auditStatus) {
        // Three codes share one label: 1, 5 and 6 all read as under review.
        if ("1".equals(auditStatus) || "5".equals(auditStatus) || "6".equals(auditStatus)) {
            return "审核中";
        } else if ("2".equals(auditStatus)) {
            return "已开票";
        } else if ("3".equals(auditStatus)) {
            return "待申请";
        } else if ("4".equals(auditStatus)) {
            return "已取消";
        } else if ("7".equals(auditStatus)) {
            return "待修改";
        }
        // Null and any code not listed above fall through to the empty text; calling equals on the
        // literal keeps a null code from throwing.
        return "";
    }
}
