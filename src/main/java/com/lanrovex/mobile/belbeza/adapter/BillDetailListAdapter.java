/*
 * Shows one BillListEntity per row: invoice amount, electricity fee, service fee and consume
 * total, each passed through FormatUtils2.formatTwoDecimals with 元 appended, plus the apply date.
 * The kWh figure comes from the entry's extraDetail JSON array, taken from the element whose key
 * is chargekwhtotal and shown with 度 appended.
 */
package com.lanrovex.mobile.belbeza.adapter;

import android.content.Context;
import android.widget.TextView;

import com.lanrovex.mobile.belbeza.R;
import com.lanrovex.mobile.belbeza.utils.FormatUtils2;
import com.draleno.module.rpc.response.huilianapi.BillListEntity;
import com.draleno.module.rpc.response.huilianapi.ExtraDetail;
import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonParser;

import java.util.ArrayList;
import java.util.List;

public class BillDetailListAdapter extends BaseAdapter<BillListEntity> {
    public BillDetailListAdapter(Context context, ArrayList<BillListEntity> data, int layoutId) {
        super(context, data, layoutId);
    }

    @Override
    public void bindViewHolder(BaseViewHolder h, BillListEntity item, int position) {
        TextView tvAmount = h.findView(R.id.tv_amount);
        TextView tvDegrees = h.findView(R.id.tv_degrees);
        TextView tvElectricFees = h.findView(R.id.tv_electric_fees);
        TextView tvServiceFees = h.findView(R.id.tv_service_fees);
        TextView tvDiscountAmount = h.findView(R.id.tv_discount_amount);
        TextView tvTime = h.findView(R.id.tv_time);

        tvAmount.setText(FormatUtils2.formatTwoDecimals(item.getInvoiceamount()) + "元");
        // If the JSON is malformed or not an array, the exception is caught, the kWh view is
        // left empty, and the fee fields below are still filled.
        tvDegrees.setText("");
        // The kWh text was cleared just before this block, so a recycled row shows nothing rather
        // than the previous bill's figure when no element matches.
        try {
            Gson gson = new Gson();
            // Each array element is mapped to ExtraDetail with Gson before the key search runs.
            JsonArray array = new JsonParser().parse(item.getExtraDetail()).getAsJsonArray();
            List<ExtraDetail> extraDetails = new ArrayList<>();
            for (final JsonElement elem : array) {
                ExtraDetail detail = gson.fromJson(elem, ExtraDetail.class);
                extraDetails.add(detail);
            }
            // There is no break, so when several elements carry the key the last one wins.
            // Example: values 3 and 7 under chargekwhtotal leave the text built from 7.
            if (extraDetails.size() > 0) {
                for (int i = 0; i < extraDetails.size(); i++) {
                    if ("chargekwhtotal".equals(extraDetails.get(i).getKey())) {
                        tvDegrees.setText(FormatUtils2.formatTwoDecimals(extraDetails.get(i).getValue()) + "度");
                    }
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        tvElectricFees.setText(FormatUtils2.formatTwoDecimals(item.getElectricityFeeTotal()) + "元");
        tvServiceFees.setText(FormatUtils2.formatTwoDecimals(item.getServiceFeeTotal()) + "元");
        tvDiscountAmount.setText(FormatUtils2.formatTwoDecimals(item.getConsumeAmountTotal()) + "元");
        tvTime.setText(item.getApplyDate());
    }
}
