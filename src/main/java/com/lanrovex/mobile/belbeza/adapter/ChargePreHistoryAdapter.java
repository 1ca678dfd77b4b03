/*
 * Binds invoice-application history rows from BillListEntity items onto the item layout given by
 * the caller. Each bind writes the invoice amount and then reads the JSON array in the entity's
 * extra detail to fill the electric and service fee views. It then writes the apply date, maps the
 * audit status code to a label and color, and makes that label open the detail screen for the
 * application.
 */
package com.lanrovex.mobile.belbeza.adapter;

import android.content.Context;
import android.content.Intent;
import android.util.Log;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.lanrovex.mobile.belbeza.R;
import com.lanrovex.mobile.belbeza.activity.bill.BillHistoryDetailActivity;
import com.lanrovex.mobile.belbeza.utils.FormatUtils2;
import com.draleno.module.rpc.response.huilianapi.BillListEntity;
import com.draleno.module.rpc.response.huilianapi.ExtraDetail;
import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonParser;

import java.util.ArrayList;
import java.util.List;

public class ChargePreHistoryAdapter extends BaseAdapter<BillListEntity> {
    /**
     * Kept from the constructor and used by the status click listener to start the detail
     * activity.
     */
    public Context context3;

    public ChargePreHistoryAdapter(Context context, ArrayList<BillListEntity> dataList, int layoutId) {
        super(context, dataList, layoutId);
        context3=context;
    }



    /**
     * Fills one row from item and does not read position. The status listener is replaced on every
     * bind and captures item, so a tap always opens the entity most recently bound to that view.
     */
    @Override
    public void convert(BaseViewHolder holder, final BillListEntity item, int position) {
        final TextView tv_amount = holder.findView(R.id.tv_amount);
        TextView tv_electric_fees = holder.findView(R.id.tv_electric_fees);
        TextView tv_service_fees = holder.findView(R.id.tv_service_fees);
        TextView tv_bill_status = holder.findView(R.id.tv_bill_status);
        TextView tv_time = holder.findView(R.id.tv_time);
        TextView mTvBackReason = holder.findView(R.id.tv_back_reason);
        RelativeLayout mRlayoutBackReason = holder.findView(R.id.rlayout_back_reason);
        tv_amount.setText(FormatUtils2.formatTwoDecimals(item.getInvoiceAmount()) + "元");
        // Any parse failure leaves the electric and service fee views empty; amount, time and
        // status are still bound.
        tv_electric_fees.setText("");
        tv_service_fees.setText("");
        try {
            Gson gson = new Gson();
            JsonParser parse = new JsonParser();
            // The extra detail must be a JSON array whose elements map to ExtraDetail. A non-array
            // root makes getAsJsonArray throw, and the catch below handles it.
            JsonArray jsonArray = parse.parse(item.getExtraDetail()).getAsJsonArray();
            List<ExtraDetail> list = new ArrayList<>();
            for (JsonElement json : jsonArray) {
                ExtraDetail table = gson.fromJson(json, ExtraDetail.class);
                list.add(table);
            }
            if (list.size() > 0) {
                // Matching keys write straight into the views, so when a key appears twice the
                // later entry's value is the one shown. Keys other than the two fee totals are
                // ignored. For example, [{key: electricityfeetotal, value: 12.5}] sets only the
                // electric fee text, passed through formatTwoDecimals with 元 appended.
                for (int i = 0; i < list.size(); i++) {
                    if ("electricityfeetotal".equals(list.get(i).getKey())) {
                        tv_electric_fees.setText(FormatUtils2.formatTwoDecimals(list.get(i).getValue()) + "元");
                    }
                    if ("servicefeetotal".equals(list.get(i).getKey())) {
                        tv_service_fees.setText(FormatUtils2.formatTwoDecimals(list.get(i).getValue()) + "元");
                    }
                }
            }
        } catch (Exception e) {
            Log.w("ChargePreHistoryAdapter", "Failed to parse extra detail", e);
        }
        tv_time.setText(item.getApplyDate());
        // Only status codes 1, 2, 3, 4 and 7 set text and color; any other code clears the text.
        if ("1".equals(item.getAuditStatus())) {
            tv_bill_status.setText("待开票");
            tv_bill_status.setTextColor(context.getResources().getColor(R.color.theme_color));
        } else if ("2".equals(item.getAuditStatus())) {
            tv_bill_status.setText("已开票");
            tv_bill_status.setTextColor(context.getResources().getColor(R.color.color_333333));

        } else if("3".equals(item.getAuditStatus())) {
            tv_bill_status.setText("待申请");
            tv_bill_status.setTextColor(context.getResources().getColor(R.color.color_333333));

        }else if("4".equals(item.getAuditStatus())) {
            tv_bill_status.setText("已取消");
            tv_bill_status.setTextColor(context.getResources().getColor(R.color.grey_cccccc));

        }else if("7".equals(item.getAuditStatus())) {
            tv_bill_status.setText("待修改");
            tv_bill_status.setTextColor(context.getResources().getColor(R.color.red_fe3824));

        } else {
            tv_bill_status.setText("");
        }
        // Sends the application code and the CHARGE_PRE flag as extras to
        // BillHistoryDetailActivity, started through context3.
        tv_bill_status.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                String applyId = item.getInvoiceApplyCode();
                Intent intent = new Intent();
                intent.setClass(context3, BillHistoryDetailActivity.class);
                intent.putExtra("invoiceApplyCode", applyId);
                intent.putExtra("flag", "CHARGE_PRE");
                context3.startActivity(intent);
            }
        });

    }
}
