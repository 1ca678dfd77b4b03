/*
 * Binds invoice history rows: month label, amount, supplement tag, kWh taken from the extraDetail
 * JSON, electricity and service fees, order count, apply date and an audit status label. Tapping
 * the order count opens BillHistoryOrderListActivity and tapping the status opens
 * BillHistoryDetailActivity, each receiving the entry's invoiceApplyCode under the extra key
 * invoiceApplyCode.
 */
package com.lanrovex.mobile.belbeza.adapter;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.lanrovex.mobile.belbeza.R;
import com.lanrovex.mobile.belbeza.activity.bill.BillHistoryDetailActivity;
import com.lanrovex.mobile.belbeza.activity.bill.BillHistoryOrderListActivity;
import com.lanrovex.mobile.belbeza.utils.FormatUtils2;
import com.draleno.module.rpc.response.huilianapi.BillListEntity;
import com.draleno.module.rpc.response.huilianapi.ExtraDetail;
import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonParser;

import java.util.ArrayList;
import java.util.List;

public class BillHistoryListAdapter extends BaseAdapter<BillListEntity> {
    public String flag;
    /**
     * Holds the same Context as the inherited context field; the status click starts its activity
     * from this one, while the order-count click uses context.
     */
    public Context context2;

    public BillHistoryListAdapter(Context context, ArrayList<BillListEntity> data, int layoutId, String flag) {
        super(context, data, layoutId);
        this.context2 = context;
        this.flag = flag;
    }

    @Override
    public void bindViewHolder(BaseViewHolder h, final BillListEntity item, int position) {
        TextView tvMonth = h.findView(R.id.tv_month);
        TextView tvAmount = h.findView(R.id.tv_amount);
        TextView tvSupplement = h.findView(R.id.tv_supplement);
        TextView tvDegrees = h.findView(R.id.tv_degrees);
        TextView tvElectricFees = h.findView(R.id.tv_electric_fees);
        TextView tvServiceFees = h.findView(R.id.tv_service_fees);
        TextView tvOrderNumber = h.findView(R.id.tv_order_number);
        TextView tvBillStatus = h.findView(R.id.tv_bill_status);
        TextView tvTime = h.findView(R.id.tv_time);
        TextView tvBackReason = h.findView(R.id.tv_back_reason);
        RelativeLayout rlayoutBackReason = h.findView(R.id.rlayout_back_reason);

        // Example: month 3 shows 3月, while a null or empty month shows the fixed text 当前金额.
        if (!TextUtils.isEmpty(item.getInvoiceMonth())) {
            tvMonth.setText(item.getInvoiceMonth() + "月");
        } else {
            tvMonth.setText("当前金额");
        }
        tvAmount.setText(FormatUtils2.formatTwoDecimals(item.getInvoiceAmount()) + "元");
        // Only the string 1 shows the supplement tag; any other value, null included, hides it,
        // which also resets recycled rows.
        if ("1".equals(item.getIsSupplemented())) {
            tvSupplement.setVisibility(View.VISIBLE);
        } else {
            tvSupplement.setVisibility(View.GONE);
        }
        // Cleared before parsing so a row without a usable chargekwhtotal element shows nothing;
        // any parse or cast exception is caught and printed, and binding continues with the fee
        // fields.
        tvDegrees.setText("");
        try {
            Gson gson = new Gson();
            JsonArray array = new JsonParser().parse(item.getExtraDetail()).getAsJsonArray();
            List<ExtraDetail> extraDetails = new ArrayList<>();
            for (final JsonElement elem : array) {
                ExtraDetail detail = gson.fromJson(elem, ExtraDetail.class);
                extraDetails.add(detail);
            }
            if (extraDetails.size() > 0) {
                for (int i = 0; i < extraDetails.size(); i++) {
                    if ("chargekwhtotal".equals(extraDetails.get(i).getKey())) {
                        tvDegrees.setText(FormatUtils2.formatTwoDecimals(extraDetails.get(i).getValue()) + "度");
                        // Stops at the first match, so with duplicate chargekwhtotal keys the
                        // first value is shown.
                        break;
                    }
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        tvElectricFees.setText(FormatUtils2.formatTwoDecimals(item.getElectricityFeeTotal()) + "元");
        tvServiceFees.setText(FormatUtils2.formatTwoDecimals(item.getServiceFeeTotal()) + "元");
        // A null order count is shown as 0, so null gives 0笔 and 4 gives 4笔.
        String orderCount = item.getOrderCount() != null ? item.getOrderCount() : "0";
        tvOrderNumber.setText(orderCount + "笔");
        tvTime.setText(item.getApplyDate());

        // Codes 1, 5 and 6 share one label in the theme color, and 2, 3, 4 and 7 each have their
        // own label and color. Any other code, including null, leaves both the label text and its
        // color untouched.
        if ("1".equals(item.getAuditStatus()) || "5".equals(item.getAuditStatus()) || "6".equals(item.getAuditStatus())) {
            tvBillStatus.setText("审核中");
            tvBillStatus.setTextColor(context.getResources().getColor(R.color.theme_color));
        } else if ("2".equals(item.getAuditStatus())) {
            tvBillStatus.setText("已开票");
            tvBillStatus.setTextColor(context.getResources().getColor(R.color.color_333333));
        } else if ("3".equals(item.getAuditStatus())) {
            tvBillStatus.setText("待申请");
            tvBillStatus.setTextColor(context.getResources().getColor(R.color.color_333333));
        } else if ("4".equals(item.getAuditStatus())) {
            tvBillStatus.setText("已取消");
            tvBillStatus.setTextColor(context.getResources().getColor(R.color.grey_cccccc));
        } else if ("7".equals(item.getAuditStatus())) {
            tvBillStatus.setText("待修改");
            tvBillStatus.setTextColor(context.getResources().getColor(R.color.red_fe3824));
        }
        // Listeners are replaced on each bind, so the captured item is the one this row currently
        // shows.
        tvOrderNumber.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent();
                intent.setClass(context, BillHistoryOrderListActivity.class);
                intent.putExtra("invoiceApplyCode", item.getInvoiceApplyCode());
                context.startActivity(intent);
            }
        });

        tvBillStatus.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The code is read when the status is tapped, from the item captured at bind time.
                String invoiceApplyCode = item.getInvoiceApplyCode();
                Intent intent = new Intent();
                intent.setClass(context2, BillHistoryDetailActivity.class);
                intent.putExtra("invoiceApplyCode", invoiceApplyCode);
                context2.startActivity(intent);
            }
        });
    }
}
