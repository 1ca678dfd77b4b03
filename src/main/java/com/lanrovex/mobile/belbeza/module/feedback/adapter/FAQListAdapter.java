/*
 * Binds FAQ entries into list rows that show each entry's title and a divider, and opens a web
 * view when a row is tapped. bindViewHolder sets the title, hides the divider on the final row and
 * hands the tap to openFaqDetail. openFaqDetail uses the entry's own link URL when it has one, and
 * otherwise builds a detail-page URL from the entry's content id.
 */
package com.lanrovex.mobile.belbeza.module.feedback.adapter;

import android.app.Activity;
import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import com.lanrovex.mobile.belbeza.R;
import com.lanrovex.mobile.belbeza.adapter.BaseAdapter;
import com.lanrovex.mobile.belbeza.adapter.BaseViewHolder;
import com.lanrovex.mobile.belbeza.utils.WebLinks;
import com.draleno.module.rpc.response.huilianapi.FAQEntity;

import java.util.ArrayList;

public class FAQListAdapter extends BaseAdapter<FAQEntity> {
    public FAQListAdapter(Context context, ArrayList<FAQEntity> list, int layoutId) {
        super(context, list, layoutId);
    }

    @Override
    public void bindViewHolder(BaseViewHolder holder, FAQEntity data, int position) {
        TextView tvName = (TextView) holder.findView(R.id.tv_name);
        View line = holder.findView(R.id.line);

        tvName.setText(data.getContentTitle());
        // Positions are zero-based, so position + 1 equals getItemCount() only on the last row:
        // with 5 items the divider is hidden at position 4. Both branches set visibility because
        // recycled rows keep their previous state.
        if (position + 1 == getItemCount()) {
            line.setVisibility(View.GONE);
        } else {
            line.setVisibility(View.VISIBLE);
        }
        holder.itemView.setOnClickListener(v -> openFaqDetail(data, v));
    }

    public final void openFaqDetail(FAQEntity item, View v) {
            // TextUtils.isEmpty treats null and "" alike, so either one falls through to the URL
            // built from getContentId().
            if (!TextUtils.isEmpty(item.getContentLinkUrl())) {
                WebLinks.openWebView((Activity) context, item.getContentTitle(), item.getContentLinkUrl());
            } else {
                WebLinks.openWebView((Activity) context, item.getContentTitle(), "https://www.service-portal.example/payment/#/customerServiceCenterDetail?id=" + item.getContentId());
            }
    }
}
