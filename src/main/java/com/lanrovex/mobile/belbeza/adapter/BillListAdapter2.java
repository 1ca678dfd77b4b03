package com.lanrovex.mobile.belbeza.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.lanrovex.mobile.belbeza.R;
import com.lanrovex.mobile.belbeza.utils.FormatUtils2;
import com.draleno.module.common.utils.Utils;
import com.draleno.module.rpc.response.bill.BillItem;

import java.util.ArrayList;
import java.util.List;

/**
 * Invoice history rows (month, amount and, when showStatus is set, the audit status).
 */
public class BillListAdapter2 extends android.widget.BaseAdapter {
    private final Context context;
    private final boolean showStatus;
    private List<BillItem> bills = new ArrayList<>();

    public BillListAdapter2(Context context, boolean showStatus) {
        this.context = context;
        this.showStatus = showStatus;
    }

    public List<BillItem> getBills() {
        return bills;
    }

    public BillItem getBill(int position) {
        return bills.get(position);
    }

    public void setBills(List<BillItem> bills) {
        this.bills = bills;
    }

    public void addBills(List<BillItem> more) {
        bills.addAll(more);
    }

    @Override
    public int getCount() {
        return bills == null ? 0 : bills.size();
    }

    @Override
    public BillItem getItem(int position) {
        return bills.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        if (convertView == null) {
            convertView = LayoutInflater.from(context).inflate(R.layout.itemlist_draw_bill_history, parent, false);
        }
        BillItem bill = getItem(position);
        TextView month = convertView.findViewById(R.id.tv_month);
        month.setText(Utils.validateString(bill.getInvoiceMonth()) ? bill.getInvoiceMonth() + "月" : "当前金额");
        ((TextView) convertView.findViewById(R.id.tv_amount)).setText(FormatUtils2.formatTwoDecimals(bill.getInvoiceAmount()) + "元");
        TextView status = convertView.findViewById(R.id.tv_bill_status);
        status.setVisibility(showStatus ? View.VISIBLE : View.GONE);
        status.setText(statusText(bill.getAuditStatus()));
        return convertView;
    }

    /**
     * The texts the invoice history shows per audit status; an unknown status shows nothing.
     */
    private static String statusText(String auditStatus) {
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
        return "";
    }
}
