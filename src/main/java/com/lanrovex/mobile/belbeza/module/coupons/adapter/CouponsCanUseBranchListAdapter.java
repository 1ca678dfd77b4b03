/*
 * Renders each SupplierEntry as a branch row with name, address and a distance label, and forwards
 * taps to a BranchClickListener. BaseAdapter calls bindItem for each row. The listener field is
 * read when a tap happens, not when the row is bound, so setClickListener can be called before or
 * after binding. A tap on the navigation area reports the branch coordinates and name, and a tap
 * on the row hands back the whole entry.
 */
package com.lanrovex.mobile.belbeza.module.coupons.adapter;

import android.content.Context;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.lanrovex.mobile.belbeza.R;
import com.lanrovex.mobile.belbeza.adapter.BaseAdapter;
import com.lanrovex.mobile.belbeza.adapter.BaseViewHolder;
import com.lanrovex.mobile.belbeza.utils.FormatUtils2;
import com.draleno.module.common.utils.Utils;
import com.draleno.module.rpc.response.huilianapi.SupplierEntry;

import java.util.ArrayList;

public class CouponsCanUseBranchListAdapter extends BaseAdapter<SupplierEntry> {

    public BranchClickListener clickListener;

    public CouponsCanUseBranchListAdapter(Context context, ArrayList<SupplierEntry> datas, int layoutId) {
        super(context, datas, layoutId);
    }

    @Override
    public void bindItem(BaseViewHolder holder, final SupplierEntry entry, int position) {
        TextView tv_branch_name = (TextView) holder.findView(R.id.tv_branch_name);
        TextView tv_address = (TextView) holder.findView(R.id.tv_address);
        TextView tv_distance = (TextView) holder.findView(R.id.tv_distance);
        RelativeLayout rl_navigation = (RelativeLayout) holder.findView(R.id.rl_navigation);

        tv_branch_name.setText(entry.getBranchName());
        tv_address.setText(entry.getAddress());
        String distance = entry.getDistance();
        // The distance is parsed only when Utils.validateString accepts the string; otherwise the
        // no-data text is shown. At 1000 or more it is divided by 1000 before formatting with the
        // kilometre suffix, so "2345" becomes 2.345. Below 1000 the original string, not the
        // parsed double, is formatted with the metre suffix.
        if (Utils.validateString(distance)) {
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
                    // Latitude and longitude become strings by concatenation with "", and the
                    // branch name is passed as the tag name.
                    clickListener.onNavigate(entry.getLatitude() + "", entry.getLongitude() + "", entry.getBranchName());
                }
            }
        });

        holder.setItemClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (clickListener != null) {
                    clickListener.onSelect(entry);
                }
            }
        });
    }

    public void setClickListener(BranchClickListener clickListener) {
        this.clickListener = clickListener;
    }

    public interface BranchClickListener {
        void onNavigate(String latitude, String longitude, String tagname);

        void onSelect(SupplierEntry entry);
    }
}
