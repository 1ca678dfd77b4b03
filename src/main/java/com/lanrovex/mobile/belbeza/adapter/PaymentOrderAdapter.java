/*
 * Binds one payment order row: check state, amount, overdue marker, a colored status label, plate,
 * property and due date. Only unpaid orders (status "0") show the checkbox, and it is disabled
 * when the order is locked. Both the checkbox and the row tap report the entry to a single
 * OnSelectedListener. isChecked is only read here, so the listener has to update the entry and
 * refresh the list for the box to follow it.
 */
package com.lanrovex.mobile.belbeza.adapter;

import android.content.Context;
import android.graphics.Color;
import android.view.View;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.lanrovex.mobile.belbeza.R;
import com.lanrovex.mobile.belbeza.utils.TextFormatUtil;
import com.draleno.module.rpc.response.huilianapi.PaymentOrderEntry;

import java.util.ArrayList;

public class PaymentOrderAdapter extends BaseAdapter<PaymentOrderEntry> {

    public OnSelectedListener onSelectedListener;

    public PaymentOrderAdapter(Context context, ArrayList<PaymentOrderEntry> dataList, int layoutId){
        super(context,dataList,layoutId);
    }

    @Override
    public void convert(BaseViewHolder holder, final PaymentOrderEntry entry, int position) {
        TextView orderStatusTV = holder.findView(R.id.tv_status);
        LinearLayout checkLayout = holder.findView(R.id.llayout_select);
        CheckBox checkBox = holder.findView(R.id.cb_bill_select);
        TextView moneyTV = holder.findView(R.id.tv_bill_money);
        TextView timeOutIMG = holder.findView(R.id.img_due);
        TextView plateNumberTV = holder.findView(R.id.tv_car_plate);
        TextView tvProperty = holder.findView(R.id.tv_property);
        TextView repaymentTV = holder.findView(R.id.tv_repayment_deadline);
        // Set in both directions because holders are reused; otherwise a recycled row could keep
        // the previous order's check.
        if (entry.isChecked()) {
            checkBox.setChecked(true);
        }else {
            checkBox.setChecked(false);
        }
        moneyTV.setText(entry.getReceiptsAmount());
        // Only an overdue value of exactly 1 shows the marker.
        if (1 == entry.getOverdue()) {
            timeOutIMG.setVisibility(View.VISIBLE);
        } else {
            timeOutIMG.setVisibility(View.GONE);
        }
        String status = entry.getStatus();
        // Status codes: "0" is unpaid (orange), "1" is paid and "2" is closed (green). "7" and
        // "10" both read as returned to customer, "8" is refund in progress and "9" is partial
        // refund, all orange. Any other value gets a grey "--".
        if ("0".equals(status)) {
            orderStatusTV.setTextColor(Color.parseColor("#E88A3B"));
            orderStatusTV.setBackgroundResource(R.drawable.shape_orange_4dp_corner);
            orderStatusTV.setText("未付款");
            // Made visible here because every other branch hides it, and a reused row may arrive
            // hidden.
            checkBox.setVisibility(View.VISIBLE);
            // An isLock of 1 keeps the box visible but untappable; the row tap below still reports
            // the entry.
            if (entry.getIsLock() == 1) {
                checkBox.setEnabled(false);
            } else {
                checkBox.setEnabled(true);
            }
        } else if ("1".equals(status)) {
            orderStatusTV.setTextColor(Color.parseColor("#009F90"));
            orderStatusTV.setBackgroundResource(R.drawable.shape_green_4dp_corner);
            orderStatusTV.setText("已付款");
            checkBox.setVisibility(View.GONE);
        }  else if ("2".equals(status)) {
            orderStatusTV.setTextColor(Color.parseColor("#009F90"));
            orderStatusTV.setBackgroundResource(R.drawable.shape_green_4dp_corner);
            orderStatusTV.setText("已关闭");
            checkBox.setVisibility(View.GONE);
        } else if ("7".equals(status)) {
            orderStatusTV.setTextColor(Color.parseColor("#E88A3B"));
            orderStatusTV.setBackgroundResource(R.drawable.shape_orange_4dp_corner);
            orderStatusTV.setText("已退客户");
            checkBox.setVisibility(View.GONE);
        } else if ("8".equals(status)) {
            orderStatusTV.setTextColor(Color.parseColor("#E88A3B"));
            orderStatusTV.setBackgroundResource(R.drawable.shape_orange_4dp_corner);
            orderStatusTV.setText("退款中");
            checkBox.setVisibility(View.GONE);
        }  else if ("9".equals(status)) {
            orderStatusTV.setTextColor(Color.parseColor("#E88A3B"));
            orderStatusTV.setBackgroundResource(R.drawable.shape_orange_4dp_corner);
            orderStatusTV.setText("部分退款");
            checkBox.setVisibility(View.GONE);
        } else if ("10".equals(status)) {
            orderStatusTV.setTextColor(Color.parseColor("#E88A3B"));
            orderStatusTV.setBackgroundResource(R.drawable.shape_orange_4dp_corner);
            orderStatusTV.setText("已退客户");
            checkBox.setVisibility(View.GONE);
        }
        else {
            orderStatusTV.setTextColor(Color.parseColor("#999999"));
            orderStatusTV.setBackgroundResource(R.drawable.shape_grey_4dp_corner);
            orderStatusTV.setText("--");
            checkBox.setVisibility(View.GONE);
        }
        plateNumberTV.setText(TextFormatUtil.orDash(entry.getCarPlateNumber()));
        tvProperty.setText(TextFormatUtil.orDash(entry.getReceiptsPropertyDesc()));
        repaymentTV.setText(TextFormatUtil.orDash(entry.getPlanDueDate()));

        // A new listener is set on each bind so it refers to this row's entry, not one from an
        // earlier position.
        checkBox.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onCheckBoxClick(entry, v);
            }
        });
        // Row taps and checkbox taps send the same callback with the same entry, so the listener
        // cannot tell which was tapped.
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onItemClick(entry, v);
            }
        });
    }

    public final void onCheckBoxClick(PaymentOrderEntry entry, View view) {
        // With no listener registered, taps are ignored.
        if(onSelectedListener != null) {
            onSelectedListener.onSelected(entry);
        }
    }
    public final void onItemClick(PaymentOrderEntry entry, View view) {
        if(onSelectedListener != null) {
            onSelectedListener.onSelected(entry);
        }
    }

    public interface OnSelectedListener{
        /**
         * Called with the tapped entry; it is not told whether the tap came from the checkbox or
         * the row.
         */
        void onSelected(PaymentOrderEntry entry);
    }

    public void setOnSelectedListener(OnSelectedListener listener){
        this.onSelectedListener = listener;
    }
}
