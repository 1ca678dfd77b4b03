/*
 * Fills one menu grid cell from a ChoiceOption: the title, an icon loaded by Glide from the
 * option's index value, a "new" badge for one title, and a task marker for another.
 */
package com.lanrovex.mobile.belbeza.adapter;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.lanrovex.mobile.belbeza.R;
import com.draleno.module.rpc.response.huilianapi.ChoiceOption;
import com.zaaach.transformerslayout.holder.Holder;

import java.util.List;

/**
 * Row holder for the menu grid; initView finds the views once and onBind binds one option.
 */
public class NavAdapterViewHolder extends Holder<ChoiceOption> {

    public  ImageView icon;
    public  TextView title;
    public TextView newBadge;
    public ImageView taskIcon;

    public NavAdapterViewHolder(@NonNull View itemView) {
        super(itemView);
    }

    @Override
    public void initView(View itemView) {
        icon = itemView.findViewById(R.id.iv_menu_icon);
        title = itemView.findViewById(R.id.tv_menu_text);
        newBadge = itemView.findViewById(R.id.tv_new);
        taskIcon = itemView.findViewById(R.id.img_task);
    }

    @Override
    public void onBind(Context context, List<ChoiceOption> list, @Nullable ChoiceOption choiceOption, int i) {
        // A null option leaves every view with whatever an earlier bind put there.
        if ( choiceOption != null){
            title.setText(choiceOption.getTitle());
            // The index value is the Glide load source. ALL caches both the original data and the
            // fitCenter result on disk.
            Glide.with(context).asBitmap().fitCenter()
                    .diskCacheStrategy(DiskCacheStrategy.ALL)
                    .load(choiceOption.getIndex())
                    .into(icon);
            // The badge shows only for the exact title 会员购买; every other title hides it, so reused
            // cells reset.
            if ("会员购买".equals(choiceOption.getTitle())){
                newBadge.setVisibility(View.VISIBLE);
            }else {
                newBadge.setVisibility(View.GONE);
            }
            // The task marker needs both the title 安全培训 and the selected flag; either one missing
            // hides it.
            if ("安全培训".equals(choiceOption.getTitle()) && choiceOption.getSelected()){
                taskIcon.setVisibility(View.VISIBLE);
            }else {
                taskIcon.setVisibility(View.GONE);
            }
        }
    }
}
