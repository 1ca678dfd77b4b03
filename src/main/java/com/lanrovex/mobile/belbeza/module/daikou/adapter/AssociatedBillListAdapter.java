/*
 * Fills each bill card in a list of ReturnBillEntry items. One adapter-wide status string, set
 * through setStatus, decides which pair of amounts every row shows and how the status badge is
 * coloured. The editMode flag shows or hides the selection column, and setEditMode redraws all
 * rows when it changes. Each row's check mark is read from its entry, and a checkbox click hands
 * the entry to the registered OnBillClickListener. The adapter never writes the entry's checked
 * state, so the listener has to update it and refresh the list.
 */
package com.lanrovex.mobile.belbeza.module.daikou.adapter;

import android.content.Context;
import android.graphics.Color;
import android.view.View;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.lanrovex.mobile.belbeza.R;
import com.lanrovex.mobile.belbeza.adapter.BaseAdapter;
import com.lanrovex.mobile.belbeza.adapter.BaseViewHolder;
import com.lanrovex.mobile.belbeza.utils.FormatUtils2;
import com.lanrovex.mobile.belbeza.utils.NumberFormatUtil;
import com.lanrovex.mobile.belbeza.utils.TextFormatUtil;
import com.draleno.module.rpc.response.ehuodiapi.ReturnBillEntry;

import java.util.ArrayList;

public class AssociatedBillListAdapter extends BaseAdapter<ReturnBillEntry> {
    /**
     * Shared by all rows and read on each bind, so setting it directly instead of through
     * setEditMode only takes effect on the next redraw.
     */
    public boolean editMode = false;
    /**
     * One status for the whole list, not per entry; it is both the badge text and the switch for
     * which amounts are shown.
     */
    public String status;

    public AssociatedBillListAdapter(Context context, ArrayList<ReturnBillEntry> data, int resource) {
        super(context, data, resource);
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public OnBillClickListener listener;

    @Override
    public void bindViewHolder(BaseViewHolder holder, final ReturnBillEntry data, int position) {
        final CheckBox billSelect = (CheckBox) holder.findView(R.id.cb_bill_select);
        TextView tvStatus = (TextView) holder.findView(R.id.tv_status);
        TextView tvWithHold = (TextView) holder.findView(R.id.tv_with_hold);
        TextView tvBillType = (TextView) holder.findView(R.id.tv_bill_type);
        TextView tvMoneyTag = (TextView) holder.findView(R.id.label_money);
        TextView tvReceivedAmount = (TextView) holder.findView(R.id.tv_not_received_amount);
        TextView tvCarPlate = (TextView) holder.findView(R.id.tv_car_plate);
        TextView tvBillMoney = (TextView) holder.findView(R.id.tv_bill_money);
        TextView tvBillPeriod = (TextView) holder.findView(R.id.tv_bill_period);
        TextView tvRepaymentDeadline = (TextView) holder.findView(R.id.tv_repayment_deadline);
        TextView imgDue = (TextView)holder.findView(R.id.img_due);

        LinearLayout llaySelect = (LinearLayout) holder.findView(R.id.llayout_select);


        // Only the exact unpaid string selects the receivable and not-received amounts. Any other
        // value, null included, falls to the bill and verification amounts. Calling equals on the
        // literal keeps a null status from throwing.
        if ("未还款".equals(status)) {
            tvMoneyTag.setText("待还金额：");
            tvBillMoney.setText(NumberFormatUtil.formatTwoDecimals(data.getReceivableBillAmount()));
            tvReceivedAmount.setText(NumberFormatUtil.formatTwoDecimals(data.getNotReceivedAmount()));
        } else {
            tvMoneyTag.setText("已还金额：");
            tvBillMoney.setText(NumberFormatUtil.formatTwoDecimals(data.getBillAmount()));
            tvReceivedAmount.setText(NumberFormatUtil.formatTwoDecimals(data.getVerificationAmount()));
        }

        if (editMode) {
            llaySelect.setVisibility(View.VISIBLE);
        }else{
            llaySelect.setVisibility(View.GONE);
        }
        // Set on every bind so a reused row shows this entry's check mark rather than the one
        // bound before it.
        billSelect.setChecked(data.isChecked());


        tvStatus.setText(status);
        if ("未还款".equals(status)) {
            tvStatus.setTextColor(Color.parseColor("#FF9900"));
            tvStatus.setBackgroundResource(R.drawable.shape_orange_4dp_corner);
        } else if ("已还款".equals(status)) {
            tvStatus.setTextColor(Color.parseColor("#666666"));
            tvStatus.setBackgroundResource(R.drawable.city_tag_unchoosed);
        } else if ("已退款".equals(status)) {
            tvStatus.setTextColor(Color.parseColor("#FE3824"));
            tvStatus.setBackgroundResource(R.drawable.shape_red_4dp_corner);
        }

        tvCarPlate.setText(data.getCarPlateNumber());
        // The boxed flag is null-checked before the comparison, since unboxing null would throw;
        // only 1 shows the withhold tag.
        if (data.getWithholdFlag() != null && 1 == data.getWithholdFlag()) {
            tvWithHold.setVisibility(View.VISIBLE);
        } else {
            tvWithHold.setVisibility(View.GONE);
        }
        tvRepaymentDeadline.setText(FormatUtils2.truncateToDate(data.getPayEndDate()));
        tvBillType.setText(data.getReceivablesTypeName());
        // Builds the period as the start, the separator 至, then the end, each date truncated and
        // passed through orDash on its own.
        tvBillPeriod.setText(TextFormatUtil.orDash(FormatUtils2.truncateToDate(data.getBillStartDate())) + "至" + TextFormatUtil.orDash(FormatUtils2.truncateToDate(data.getBillEndDate())));

        // Overdue status is compared as a string, so only the text "1" shows the overdue mark.
        if("1".equals(data.getOverdueStatus())){
            imgDue.setVisibility(View.VISIBLE);
        }else{
            imgDue.setVisibility(View.GONE);
        }

        billSelect.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The listener is looked up when the click happens, so one registered after
                // binding still receives it; with none set, the click only toggles the box.
                if(getBillClickListener(AssociatedBillListAdapter.this) !=null)
                    getBillClickListener(AssociatedBillListAdapter.this).onBillClick(data);
            }
        });
    }

    /**
     * notifyDataSetChanged re-binds every visible row so the selection column appears or
     * disappears at once.
     */
    public void setEditMode(boolean editMode) {
        this.editMode = editMode;
        notifyDataSetChanged();
    }

    public void setOnBillClickListener(OnBillClickListener listener) {
        this.listener = listener;
    }

    public static OnBillClickListener getBillClickListener(AssociatedBillListAdapter adapter) {
        return adapter.listener;
    }

    /**
     * Receives the clicked entry itself rather than its position.
     */
    public interface OnBillClickListener {
        void onBillClick(ReturnBillEntry data);
    }

}
