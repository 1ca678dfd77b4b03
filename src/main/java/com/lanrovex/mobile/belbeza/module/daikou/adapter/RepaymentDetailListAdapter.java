/*
 * Shows each RepaymentEntry as a date, an amount in yuan and a coloured repayment status, and
 * opens the withholding details screen for the tapped entry.
 */
package com.lanrovex.mobile.belbeza.module.daikou.adapter;

import android.content.Context;
import android.graphics.Color;
import android.view.View;
import android.widget.TextView;

import com.lanrovex.mobile.belbeza.R;
import com.lanrovex.mobile.belbeza.adapter.BaseAdapter;
import com.lanrovex.mobile.belbeza.adapter.BaseViewHolder;
import com.lanrovex.mobile.belbeza.module.daikou.activity.WithHoldDetailsActivity;
import com.lanrovex.mobile.belbeza.utils.TextFormatUtil;
import com.draleno.module.rpc.response.huilianapi.RepaymentEntry;

import java.util.ArrayList;

public class RepaymentDetailListAdapter extends BaseAdapter<RepaymentEntry> {

    public RepaymentDetailListAdapter(Context context, ArrayList<RepaymentEntry> data, int resource) {
        super(context, data, resource);
    }

    @Override
    public void bindViewHolder(BaseViewHolder holder, final RepaymentEntry data, int position) {

        TextView date = (TextView) holder.findView(R.id.tv_date);
        TextView amount = (TextView) holder.findView(R.id.tv_amount);
        TextView status = (TextView) holder.findView(R.id.tv_status);

        // Date and amount both pass through TextFormatUtil.orDash, and the amount then gets the 元
        // suffix.
        date.setText(TextFormatUtil.orDash(data.getRepaymentDate()));
        amount.setText(TextFormatUtil.orDash(data.getRepaymentAmount())+"元");
        // The status is compared as a primitive. A status other than 1 or 2 clears the text and
        // background, and a null boxed value would throw here.
        if(1==data.getStatus()){
            status.setText("已还款");
            status.setTextColor(Color.parseColor("#666666"));
            status.setBackgroundResource(R.drawable.city_tag_unchoosed);
        }else if(2==data.getStatus()){
            status.setText("已退款");
            status.setTextColor(Color.parseColor("#FE3824"));
            status.setBackgroundResource(R.drawable.shape_red_4dp_corner);
        }else{
            status.setText("");
            status.setBackgroundResource(0);
        }

        // The lambda captures this bind's entry, so a tap opens the entry the row held when it was
        // bound.
        holder.itemView.setOnClickListener(v -> {
            onItemClick(data, v);
        });
    }
    /**
     * Uses the context held by BaseAdapter and passes the whole entry to WithHoldDetailsActivity's
     * launcher; it is final, so subclasses cannot change where a tap goes.
     */
    public final void onItemClick(RepaymentEntry data, View view) {
        WithHoldDetailsActivity.launcher.open(context, data);
    }

}
