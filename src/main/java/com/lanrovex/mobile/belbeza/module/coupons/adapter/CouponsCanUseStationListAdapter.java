/*
 * Renders each CouponUseStationEntry as a station row with name, operator and distance, and opens
 * the station detail screen when the row is tapped. Only the navigation tap goes out through
 * StationClickListener. The row tap is handled inside the adapter: it reads saved coordinates from
 * SharedPrefUtil and starts ChargeStationDetailActivity with the station's operator and station
 * IDs. The distance label follows the same rule as the branch list: kilometres from 1000 up,
 * metres below, and placeholder text when the string is not accepted.
 */
package com.lanrovex.mobile.belbeza.module.coupons.adapter;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.lanrovex.mobile.belbeza.R;
import com.lanrovex.mobile.belbeza.activity.charge.ChargeStationDetailActivity;
import com.lanrovex.mobile.belbeza.adapter.BaseAdapter;
import com.lanrovex.mobile.belbeza.adapter.BaseViewHolder;
import com.lanrovex.mobile.belbeza.utils.AppOpsUtils;
import com.lanrovex.mobile.belbeza.utils.FormatUtils2;
import com.draleno.module.common.SharedPrefUtil;
import com.draleno.module.common.utils.Utils;
import com.draleno.module.rpc.response.huilianapi.CouponUseStationEntry;

import java.util.ArrayList;

public class CouponsCanUseStationListAdapter extends BaseAdapter<CouponUseStationEntry> {

    public StationClickListener clickListener;

    public CouponsCanUseStationListAdapter(Context context, ArrayList<CouponUseStationEntry> datas, int layoutId) {
        super(context, datas, layoutId);
    }

    @Override
    public void bindItem(BaseViewHolder holder, final CouponUseStationEntry entry, int position) {
        TextView tv_station_name = (TextView) holder.findView(R.id.tv_station_name);
        TextView tv_operator_name = (TextView) holder.findView(R.id.tv_operator_name);
        TextView tv_distance = (TextView) holder.findView(R.id.tv_distance);
        RelativeLayout rl_navigation = (RelativeLayout) holder.findView(R.id.rl_navigation);

        tv_station_name.setText(entry.getStationName());
        tv_operator_name.setText(entry.getOperatorName());
        String distance = entry.getDistance();
        if (Utils.validateString(distance)) {
            // For example, "850" stays under 1000, so the original string is formatted with the
            // metre suffix. "1500" becomes 1.5 before it is formatted with the kilometre suffix.
            double distanceInt = Double.parseDouble(distance);
            if (distanceInt >= 1000) {
                tv_distance.setText(FormatUtils2.formatOneDecimal(distanceInt / 1000 + "") + "公里");
            } else {
                tv_distance.setText(FormatUtils2.formatOneDecimal(distance) + "米");
            }
        } else {
            tv_distance.setText("暂无数据");
        }

        rl_navigation.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                if (clickListener != null) {
                    clickListener.onNavigate(entry.getLatitude() + "", entry.getLongitude() + "", entry.getStationName());
                }
            }
        });

        // The handler casts context to Activity, so the adapter must be built with an Activity
        // context for the row tap to open the detail screen.
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                //定位权限判断
                if (AppOpsUtils.hasPermission(context, Manifest.permission.ACCESS_FINE_LOCATION)) {
                    //判断是否有最新定位数据
                    if (!TextUtils.isEmpty(SharedPrefUtil.getString("locationLat", "")) && !TextUtils.isEmpty(SharedPrefUtil.getString("locationLon", ""))) {

                        // With the permission granted, the pair stored under locationLat and
                        // locationLon is preferred. When either value is empty, the handler falls
                        // back to the latitude and longitude pair. When both pairs are incomplete,
                        // the tap does nothing.
                        String latStr = SharedPrefUtil.getString("locationLat", "");
                        String lonStr = SharedPrefUtil.getString("locationLon", "");

                        // createIntent takes longitude before latitude, the reverse of the order
                        // in which the strings are read.
                        context.startActivity(ChargeStationDetailActivity.createIntent((Activity) context, entry.getOperatorId(), entry.getStationId(), lonStr, latStr));
                    } else if (!TextUtils.isEmpty(SharedPrefUtil.getString("latitude", "")) && !TextUtils.isEmpty(SharedPrefUtil.getString("longitude", ""))) {
                        //取最近一次定位的数据
                        String latitudeStr = SharedPrefUtil.getString("latitude", "");
                        String longitudeStr = SharedPrefUtil.getString("longitude", "");

                        context.startActivity(ChargeStationDetailActivity.createIntent((Activity) context, entry.getOperatorId(), entry.getStationId(), longitudeStr, latitudeStr));
                    }
                } else {
                    // Without the fine location permission, the locationLat and locationLon pair
                    // is skipped entirely, and only the latitude and longitude pair can open the
                    // screen.
                    if (!TextUtils.isEmpty(SharedPrefUtil.getString("latitude", "")) && !TextUtils.isEmpty(SharedPrefUtil.getString("longitude", ""))) {
                        //取最近一次定位的数据
                        String latitudeStr = SharedPrefUtil.getString("latitude", "");
                        String longitudeStr = SharedPrefUtil.getString("longitude", "");

                        context.startActivity(ChargeStationDetailActivity.createIntent((Activity) context, entry.getOperatorId(), entry.getStationId(), longitudeStr, latitudeStr));
                    }
                }
            }
        });
    }

    public void setClickListener(StationClickListener clickListener) {
        this.clickListener = clickListener;
    }

    /**
     * Row taps are not reported here; the interface carries only the navigation callback, with
     * coordinates already turned into strings.
     */
    public interface StationClickListener {
        void onNavigate(String latitude, String longitude, String tagname);
    }
}
