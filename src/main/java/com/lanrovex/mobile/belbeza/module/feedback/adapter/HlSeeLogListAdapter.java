/*
 * Draws a vertical timeline of status log entries for a feedback record. Each row turns seeType
 * into a status label and a content line and shows the entry's date. The top connector is hidden
 * on the first row and the bottom connector on the last, so the drawn line starts and ends at the
 * outer entries.
 */
package com.lanrovex.mobile.belbeza.module.feedback.adapter;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import com.lanrovex.mobile.belbeza.R;
import com.lanrovex.mobile.belbeza.adapter.BaseAdapter;
import com.lanrovex.mobile.belbeza.adapter.BaseViewHolder;
import com.draleno.module.rpc.response.huilianapi.HlSeeLogListEntity;

import java.util.ArrayList;

public class HlSeeLogListAdapter extends BaseAdapter<HlSeeLogListEntity> {
    public HlSeeLogListAdapter(Context context, ArrayList<HlSeeLogListEntity> list, int layoutId) {
        super(context, list, layoutId);
    }

    @Override
    public void bindViewHolder(BaseViewHolder holder, HlSeeLogListEntity data, int position) {
        TextView tvNameType = (TextView) holder.findView(R.id.tv_type);
        TextView tvDate = (TextView) holder.findView(R.id.tv_date);
        TextView tvContent = (TextView) holder.findView(R.id.tv_content);
        View lineTop = holder.findView(R.id.line_top);
        View lineBottom = holder.findView(R.id.line_bottom);

        // CREATE maps to "pending" with "feedback submitted". FINISH or CLOSE maps to "completed"
        // with the entry's memo. Any other value, including null, maps to "in progress" with fixed
        // text saying staff are assigned. Putting the constant first keeps a null seeType from
        // throwing.
        if ("CREATE".equals(data.getSeeType())) {
            tvNameType.setText("待处理");
            tvContent.setText("提交反馈");
        } else if ("FINISH".equals(data.getSeeType()) || "CLOSE".equals(data.getSeeType())) {
            tvNameType.setText("已完成");
            tvContent.setText(data.getMemo());
        } else {
            tvNameType.setText("处理中");
            tvContent.setText("已指派相关人员处理中");
        }

        // With a single entry, position 0 is both first and last, so both connectors are hidden.
        // Each branch sets visibility explicitly because rows are recycled.
        if (position == 0) {
            lineTop.setVisibility(View.GONE);
        } else {
            lineTop.setVisibility(View.VISIBLE);
        }

        // With 3 entries, the bottom connector is hidden only at position 2.
        if (position == getData().size() - 1) {
            lineBottom.setVisibility(View.GONE);
        } else {
            lineBottom.setVisibility(View.VISIBLE);
        }

        tvDate.setText(data.getSeeDate());

    }

}
