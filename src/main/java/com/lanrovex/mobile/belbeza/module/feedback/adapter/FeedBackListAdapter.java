/*
 * Shows a user's submitted feedback records as list rows with category, description and creation
 * time, and opens the detail screen for a tapped record. bindViewHolder fills the three text views
 * and sets a row click that passes the record's customerFeedbackId to FeedBackDetailActivity's
 * companion start method.
 */
package com.lanrovex.mobile.belbeza.module.feedback.adapter;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import com.lanrovex.mobile.belbeza.R;
import com.lanrovex.mobile.belbeza.adapter.BaseAdapter;
import com.lanrovex.mobile.belbeza.adapter.BaseViewHolder;
import com.lanrovex.mobile.belbeza.module.feedback.activity.FeedBackDetailActivity;
import com.draleno.module.rpc.response.huilianapi.FeedBackEntity;

import java.util.ArrayList;

public class FeedBackListAdapter extends BaseAdapter<FeedBackEntity> {
    public FeedBackListAdapter(Context context, ArrayList<FeedBackEntity> list, int layoutId) {
        super(context, list, layoutId);
    }

    @Override
    public void bindViewHolder(BaseViewHolder holder, FeedBackEntity data, int position) {
        TextView tvQuestionType = (TextView) holder.findView(R.id.tv_question_type);
        TextView tvQuestionDesc = (TextView) holder.findView(R.id.tv_question_desc);
        TextView tvDate = (TextView) holder.findView(R.id.tv_date);

        // The fixed prefixes read "Question type:" and "Question description:". Because they are
        // joined by string concatenation, a null value shows as the text "null".
        tvQuestionType.setText("问题类型：" + data.getCategoryName());
        tvQuestionDesc.setText("问题描述：" + data.getContent());
        // gmtCreate is displayed exactly as received, with no date formatting.
        tvDate.setText(data.getGmtCreate());

        holder.itemView.setOnClickListener(v -> openFeedBackDetail(data, v));
    }

    public final void openFeedBackDetail(FeedBackEntity item, View v) {
            FeedBackDetailActivity.Companion.start(context, item.getCustomerFeedbackId());
    }
}
