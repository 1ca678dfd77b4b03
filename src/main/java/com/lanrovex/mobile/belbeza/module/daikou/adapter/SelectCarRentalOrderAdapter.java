/*
 * Lists CarRentalEntry orders for the user to pick from. Each row shows the plate, a withhold tag,
 * the number of periods and a rental date range chosen by order status. Tapping the checkbox or
 * anywhere on the row reports the row's position to an OnOrderSelectedListener, and the check mark
 * is read back from the entry on each bind. The view-order link opens RentalDetailsActivity only
 * for orders in rental or awaiting collection; any other status gets a toast instead.
 */
package com.lanrovex.mobile.belbeza.module.daikou.adapter;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.lanrovex.mobile.belbeza.R;
import com.lanrovex.mobile.belbeza.adapter.BaseAdapter;
import com.lanrovex.mobile.belbeza.adapter.BaseViewHolder;
import com.lanrovex.mobile.belbeza.module.order.activity.RentalDetailsActivity;
import com.lanrovex.mobile.belbeza.utils.DateUtils;
import com.lanrovex.mobile.belbeza.utils.TextFormatUtil;
import com.draleno.module.rpc.response.ehuodiapi.CarRentalEntry;

import app.toast.ToastUtils;

import java.util.ArrayList;

public class SelectCarRentalOrderAdapter extends BaseAdapter<CarRentalEntry> {

    public SelectCarRentalOrderAdapter(Context context, ArrayList<CarRentalEntry> data, int resource) {
        super(context, data, resource);
    }

    public OnOrderSelectedListener listener;

    @Override
    public void bindViewHolder(BaseViewHolder holder, final CarRentalEntry data, final int position) {
        final LinearLayout select = (LinearLayout) holder.findView(R.id.layout_select);
        final CheckBox checkBox = (CheckBox) holder.findView(R.id.cb_bill_select);
        TextView tvLookOrder = (TextView) holder.findView(R.id.tv_look_order);
        TextView tvCarPlate = (TextView) holder.findView(R.id.tv_car_plate);
        TextView tvWithHold = (TextView) holder.findView(R.id.tv_with_hold);
        TextView tvRentalPeriod = (TextView) holder.findView(R.id.tv_rental_period);
        TextView tvRentalDate = (TextView) holder.findView(R.id.tv_rental_date);

        tvCarPlate.setText(data.getCarplateNumber());

        // Null-checked before intValue, which would throw on null; only a flag of 1 shows the tag.
        if (data.getWithholdFlag() != null && data.getWithholdFlag().intValue() == 1) {
            tvWithHold.setVisibility(View.VISIBLE);
        } else {
            tvWithHold.setVisibility(View.GONE);
        }

        tvRentalPeriod.setText(TextFormatUtil.orDash(data.getRentalPeriod())+"期");
        // Orders not yet started show the planned start date, while IN_RENTAL and TO_COLLECT show
        // the actual start; both ranges end at the order end date. Any other status leaves the
        // date text as it was.
        if("TO_DELIVERY".equals(data.getOrderStatus()) || "TO_EFFECTIVE".equals(data.getOrderStatus())){
            tvRentalDate.setText(DateUtils.truncateToDate(data.getOrderStartDate())+"至"+DateUtils.truncateToDate(data.getOrderEndDate()));
        }else if("IN_RENTAL".equals(data.getOrderStatus())||"TO_COLLECT".equals(data.getOrderStatus())){
            tvRentalDate.setText(DateUtils.truncateToDate(data.getActualStartDate())+"至"+DateUtils.truncateToDate(data.getOrderEndDate()));
        }
        tvLookOrder.setOnClickListener(v -> {
            onLookOrderClick(data, v);
        });
        checkBox.setChecked(data.isChecked());
        // The position is captured when the row is bound, and this checkbox click and the row
        // click below report the same value.
        checkBox.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if(getListener(SelectCarRentalOrderAdapter.this)!=null)
                    getListener(SelectCarRentalOrderAdapter.this).onSelected(position);
            }
        });
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if(getListener(SelectCarRentalOrderAdapter.this)!=null)
                    getListener(SelectCarRentalOrderAdapter.this).onSelected(position);
            }
        });

    }
    public final void onLookOrderClick(CarRentalEntry data, View view) {


        // For example, a TO_DELIVERY order fails this check and only gets the toast, while an
        // IN_RENTAL order opens the details screen.
        if(!("IN_RENTAL".equals(data.getOrderStatus()) || "TO_COLLECT".equals(data.getOrderStatus())))
        {
            ToastUtils.showToast("未起租订单暂时不能查看");
        } else {
            Intent intent = new Intent(context, RentalDetailsActivity.class);
            // The order number is passed under the key businessCode, next to the device id and
            // plate.
            intent.putExtra("businessCode", data.getOrderNo());
            intent.putExtra("deviceId", data.getDeviceId());
            intent.putExtra("carplateNumber", data.getCarplateNumber());
            context.startActivity(intent);
        }
    }


    public void setOnSelectedListener(OnOrderSelectedListener listener){
        this.listener = listener;
    }

    public static OnOrderSelectedListener getListener(SelectCarRentalOrderAdapter adapter) {
        return adapter.listener;
    }

    public interface OnOrderSelectedListener{
        /**
         * Receives the adapter position rather than the entry, so the entry must be looked up from
         * that position.
         */
        void onSelected(int potion);
    }

}
