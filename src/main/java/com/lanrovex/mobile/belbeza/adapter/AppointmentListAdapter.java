/*
 * Binds each MaintainAppointEntry to a row showing its service type name followed by 预约, plate
 * number, branch name and start time, plus a status badge whose text, color and background come
 * from AppointmentStatusEnum looked up by the status code. Row taps go to an optional
 * AppointmentClickListener set through setListener.
 */
package com.lanrovex.mobile.belbeza.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import com.lanrovex.mobile.belbeza.R;
import com.lanrovex.mobile.belbeza.enums.AppointmentStatusEnum;
import com.draleno.module.rpc.response.huilianapi.MaintainAppointEntry;

import java.util.ArrayList;
import java.util.List;

public class AppointmentListAdapter extends BaseAdapter<MaintainAppointEntry> {
    public List<MaintainAppointEntry> appointments = new ArrayList<>();
    public AppointmentClickListener listener;

    public AppointmentListAdapter(Context context, ArrayList<MaintainAppointEntry> data, int layoutId) {
        super(context, data, layoutId);
    }

    @Override
    public void bindViewHolder(BaseViewHolder h, final MaintainAppointEntry item, int position) {
        String itemIndex = position + "";
        TextView tvCarServeType = h.findView(R.id.tv_carServeType);
        TextView tvCarPlateNumber = h.findView(R.id.tv_car_plate_number);
        TextView tvStatus = h.findView(R.id.tv_status);
        TextView tvSupplierName = h.findView(R.id.tv_supplierName);
        TextView tvServeStartTime = h.findView(R.id.tv_serveStartTime);

        tvCarServeType.setText(item.getCarServeTypeName() + "预约");
        // An empty status clears the status view, which also avoids an enum lookup with
        // no code.
        if (!TextUtils.isEmpty(item.getStatus())) {
            // Annual entries with status 2 get their own label, but the color and background still
            // come from the enum entry for code 2, so only the text differs from other services.
            if ("annual".equals(item.getCarServeType()) && "2".equals(item.getStatus())) {
                tvStatus.setText("年审中");
            } else {
                tvStatus.setText(AppointmentStatusEnum.get(item.getStatus()).name);
            }
            // The same enum lookup runs once each for name, color and background resource.
            tvStatus.setTextColor(context.getResources().getColor(AppointmentStatusEnum.get(item.getStatus()).color));
            tvStatus.setBackgroundResource(AppointmentStatusEnum.get(item.getStatus()).resId);
        } else {
            tvStatus.setText("");
            // Passing 0 removes any background left by the entry a recycled row showed before.
            tvStatus.setBackgroundResource(0);
        }

        tvCarPlateNumber.setText(item.getCarPlateNumber());
        tvSupplierName.setText(item.getBranchName());
        tvServeStartTime.setText(item.getServeStartTime());

        // The listener is read when the row is tapped, so one set after binding still receives
        // taps; with none set, taps are ignored.
        h.setItemClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (listener != null) {
                    listener.onItemClick(item);
                }
            }
        });
    }

    public void setListener(AppointmentClickListener listener) {
        this.listener = listener;
    }

    public interface AppointmentClickListener {
        void onItemClick(MaintainAppointEntry item);
    }
}
