/*
 * Shows each WithHoldEntry of a withholding plan as its planned deduction date and its unpaid
 * amount in yuan. Tapping a row opens the plan view of the withholding details screen.
 */
package com.lanrovex.mobile.belbeza.module.daikou.adapter;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import com.lanrovex.mobile.belbeza.R;
import com.lanrovex.mobile.belbeza.adapter.BaseAdapter;
import com.lanrovex.mobile.belbeza.adapter.BaseViewHolder;
import com.lanrovex.mobile.belbeza.module.daikou.activity.WithHoldDetailsActivity;
import com.lanrovex.mobile.belbeza.utils.DateUtils;
import com.lanrovex.mobile.belbeza.utils.TextFormatUtil;
import com.draleno.module.rpc.response.huilianapi.WithHoldEntry;

import java.util.ArrayList;

public class WithHoldPlanListAdapter extends BaseAdapter<WithHoldEntry> {

    /**
     * Holds the same Context passed to the superclass and hides the inherited field of that name;
     * onItemClick uses this one.
     */
    public final Context context;

    public WithHoldPlanListAdapter(Context context, ArrayList<WithHoldEntry> data, int resource) {
        super(context, data, resource);
        this.context = context;
    }

    @Override
    public void bindViewHolder(BaseViewHolder holder, final WithHoldEntry data, int position) {

        TextView date = (TextView) holder.findView(R.id.tv_date);
        TextView amount = (TextView) holder.findView(R.id.tv_amount);

        // The date is prefixed with the planned-deduction label and truncated to a date by
        // DateUtils.
        date.setText("计划扣款日:" + DateUtils.truncateToDate(data.getPayEndDate()));
        amount.setText(TextFormatUtil.orDash(data.getNotReceivedAmount())+"元");
        holder.itemView.setOnClickListener(v -> {
            onItemClick(data, v);
        });
    }

    public final void onItemClick(WithHoldEntry data, View view) {
        WithHoldDetailsActivity.launcher.openPlan(context, data);
    }


}
