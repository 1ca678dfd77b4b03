/*
 * Banner adapter that renders each CarTypeEntry as an image loaded with Glide plus two buttons,
 * each shown only when its target string is non-empty. Both buttons open a web view through
 * WebLinks.openWebView with an empty title: one goes to the entry's tdButtonJump target, the other
 * to detailUrl with the entry id added as an id query parameter.
 */
package com.lanrovex.mobile.belbeza.adapter;

import android.app.Activity;
import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.lanrovex.mobile.belbeza.R;
import com.lanrovex.mobile.belbeza.utils.WebLinks;
import com.draleno.module.rpc.response.huilianapi.CarTypeEntry;
import com.zhpan.bannerview.BaseBannerAdapter;

public class CarTypeImgAdapter extends BaseBannerAdapter<CarTypeEntry> {
    /**
     * Must be an Activity, since both click handlers cast it to Activity before opening a web
     * view.
     */
    public Context context;
    public String detailUrl = "https://fleet.example/payment/#/RemoteVehicleDetail";

    public CarTypeImgAdapter(Context context) {
        this.context = context;
    }

    @Override
    public void bindData(com.zhpan.bannerview.BaseViewHolder<CarTypeEntry> holder, final CarTypeEntry item, int position, int pageSize) {
        ImageView ivBanner = holder.findViewById(R.id.banner_image);
        Glide.with(context).load(item.getImageRes()).into(ivBanner);
        TextView tvLookCar = holder.findViewById(R.id.tv_look_car);
        TextView tvDetail = holder.findViewById(R.id.tv_detail);

        // Visibility is set in both branches so a reused page never keeps a button shown for the
        // previous entry.
        if (!TextUtils.isEmpty(item.getDetailButtonJump())) {
            tvDetail.setVisibility(View.VISIBLE);
        } else {
            tvDetail.setVisibility(View.GONE);
        }
        if (!TextUtils.isEmpty(item.getTdButtonJump())) {
            tvLookCar.setVisibility(View.VISIBLE);
        } else {
            tvLookCar.setVisibility(View.GONE);
        }

        tvLookCar.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                WebLinks.openWebView((Activity) context, "", item.getTdButtonJump());
            }
        });
        tvDetail.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Example: an entry with id 42 opens detailUrl followed by ?id=42.
                WebLinks.openWebView((Activity) context, "", detailUrl + "?id=" + item.getId());
            }
        });
    }

    @Override
    public int getLayoutId(int i) {
        // Every page uses this one layout whatever index is passed.
        return R.layout.itemlist_simple_car_type;
    }
}
