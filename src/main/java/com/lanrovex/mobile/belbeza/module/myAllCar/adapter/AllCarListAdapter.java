/*
 * Renders the user's cars as list rows and sends a tap on a row to a detail screen chosen by the
 * entry's type. convert fills the plate number, a model label, a type tag and a common-car marker,
 * then attaches a click listener that passes the same entry to openCarDetail. Every branch sets
 * text or visibility explicitly, so a row's views show only what the current entry calls for,
 * whatever a previous bind left behind.
 */
package com.lanrovex.mobile.belbeza.module.myAllCar.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import com.lanrovex.mobile.belbeza.R;
import com.lanrovex.mobile.belbeza.activity.vehicle.BindCarDetailActivity;
import com.lanrovex.mobile.belbeza.activity.vehicle.VehicleDetailsActivity;
import com.lanrovex.mobile.belbeza.adapter.BaseAdapter;
import com.lanrovex.mobile.belbeza.adapter.BaseViewHolder;
import com.lanrovex.mobile.belbeza.utils.TextFormatUtil;
import com.draleno.module.common.utils.TrackUtils;
import com.draleno.module.rpc.response.ehuodiapi.MyCarEntry;

import java.util.ArrayList;

public class AllCarListAdapter extends BaseAdapter<MyCarEntry> {
    public AllCarListAdapter(Context context, ArrayList<MyCarEntry> infos, int layoutId) {
        super(context, infos, layoutId);
    }

    @Override
    public void convert(BaseViewHolder holder, MyCarEntry info, int position) {

        TextView tvCarPlateNumb = ((TextView) holder.findView(R.id.tv_car_plate_number));
        TextView tvType = ((TextView) holder.findView(R.id.tv_type));
        TextView tvIsCommon = (TextView) holder.findView(R.id.tv_isCommon);
        TextView tvCarTypeName = (TextView) holder.findView(R.id.tv_car_type_name);

        tvCarPlateNumb.setText(TextFormatUtil.orDash(info.getCarPlateNumber()));

        // The model label falls back from the type name to the raw car type, and to the literal
        // "==" when both are empty; TextUtils.isEmpty treats null as empty, so null values take
        // the fallback too.
        if (!TextUtils.isEmpty(info.getCarTypeName())) {
            tvCarTypeName.setText(info.getCarTypeName());
        } else if (!TextUtils.isEmpty(info.getCarType())) {
            tvCarTypeName.setText(info.getCarType());
        } else {
            tvCarTypeName.setText("==");
        }

        // Type "RENT" and types "1" or "3" get a visible tag with different text; any other type,
        // including "2", hides the tag.
        if ("RENT".equals(info.getType())) {
            tvType.setVisibility(View.VISIBLE);
            tvType.setText("租赁");
        } else if ("1".equals(info.getType()) || "3".equals(info.getType())) {
            tvType.setVisibility(View.VISIBLE);
            tvType.setText("授权");
        } else {
            tvType.setVisibility(View.GONE);

        }

        if ("1".equals(info.getIsCommon())) {
            tvIsCommon.setVisibility(View.VISIBLE);
        } else {
            tvIsCommon.setVisibility(View.GONE);
        }

        holder.itemView.setOnClickListener(v -> {
            openCarDetail(info,v);
        });

    }

    /**
     * Dispatches on the same type codes as the tag. "RENT" opens the vehicle details screen and
     * records a tracking event. "2" opens the bound-car detail screen in "bound" mode, and "1" or
     * "3" open it in "authorize" mode. Any other type does nothing.
     */
    public final void openCarDetail(MyCarEntry value,View v) {
        if ("RENT".equals(value.getType())) {
            VehicleDetailsActivity.launch(context, value.getCarPlateNumber());
            TrackUtils.getInstance().trackEvent("CarRental_PopularModels_Details_Ck");
        } else if ("2".equals(value.getType())) {
            BindCarDetailActivity.launch(context, value.getCarPlateNumber(), "bound");
        } else if ("1".equals(value.getType()) || "3".equals(value.getType())) {
            BindCarDetailActivity.launch(context, value.getCarPlateNumber(), "authorize");
        }
    }

}
