/*
 * Binds one row per ETC application with its plates, customer name, quantity and creation time,
 * and turns the status code into a label and a tag outline colour. A row tap is only forwarded to
 * the optional listener; the adapter keeps no selection state.
 */
package com.lanrovex.mobile.belbeza.module.etc.adapter;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import com.lanrovex.mobile.belbeza.R;
import com.lanrovex.mobile.belbeza.adapter.BaseAdapter;
import com.lanrovex.mobile.belbeza.adapter.BaseViewHolder;
import com.lanrovex.mobile.belbeza.utils.TextFormatUtil;
import com.lanrovex.mobile.belbeza.widget.view.HLTagView;
import com.draleno.module.rpc.response.huilianapi.EtcApplyListEntity;

import java.util.ArrayList;

public class ETCApplyListAdapter extends BaseAdapter<EtcApplyListEntity> {
    public Context context8;

    public ETCApplyListAdapter(Context context, ArrayList<EtcApplyListEntity> mDatas, int layoutId) {
        super(context, mDatas, layoutId);
        this.context8 = context;
    }

    @Override
    public void bindView(BaseViewHolder holder, EtcApplyListEntity data, int position) {
        TextView tvCarPlateNumbers = holder.findView(R.id.tvCarPlateNumbers);
        HLTagView tvStatus = holder.findView(R.id.tvStatus);
        TextView tvCreateOperatorName = holder.findView(R.id.tvCreateOperatorName);
        TextView tvQuantity = holder.findView(R.id.tvQuantity);
        TextView tvGmtCreate = holder.findView(R.id.tvGmtCreate);

        tvCarPlateNumbers.setText(TextFormatUtil.orDash(data.getCarPlateNumbers()));
        String statusString = "";
        tvCreateOperatorName.setText(TextFormatUtil.orDash(data.getCustomerName()));
        tvQuantity.setText(TextFormatUtil.orDash(data.getApplyNum()));
        tvGmtCreate.setText(TextFormatUtil.orDash(data.getGmtCreate()));
        // Codes are compared as strings, so a null status skips every branch. Only 0, 1, 2, 5, 8
        // and 9 are mapped: "2" gives "审核通过" with a green outline, while "3" lands in the final
        // branch with no text and a grey outline.
        if ("0".equals(data.getApplyStatus())) {
            statusString = "待申请";
            tvStatus.setStrokeColor(context.getResources().getColor(R.color.color_f5a623));
        } else if ("1".equals(data.getApplyStatus())) {
            statusString = "审核中";
            tvStatus.setStrokeColor(context.getResources().getColor(R.color.blue_289BF8));
        } else if ("2".equals(data.getApplyStatus())) {
            statusString = "审核通过";
            tvStatus.setStrokeColor(context.getResources().getColor(R.color.essential_green));
        } else if ("5".equals(data.getApplyStatus())) {
            statusString = "已发行";
            tvStatus.setStrokeColor(context.getResources().getColor(R.color.color_999999));
        } else if ("8".equals(data.getApplyStatus())) {
            statusString = "已退回";
            tvStatus.setStrokeColor(context.getResources().getColor(R.color.red_fe3824));
        } else if ("9".equals(data.getApplyStatus())) {
            statusString = "已取消";
            tvStatus.setStrokeColor(context.getResources().getColor(R.color.color_999999));
        } else {
            tvStatus.setStrokeColor(context.getResources().getColor(R.color.color_999999));
            statusString = "";
        }

        // Set after the chain so every path, the empty one included, overwrites text left by a
        // recycled view.
        tvStatus.setText(statusString);

        // Reattached on each bind so the lambda captures this row's entity rather than one from an
        // earlier binding.
        holder.itemView.setOnClickListener(v -> onItemClick(data,v));

    }

    /**
     * Only forwards the tap; nothing in the adapter or the list changes.
     */
    public final void onItemClick(EtcApplyListEntity entity, View view) {
        if (listener != null) {
            listener.onItemClick(entity);
        }
    }

    // 点击事件回调接口
    public interface OnItemClickListener {
        void onItemClick(EtcApplyListEntity carTypeEntity);
    }

    /**
     * Null until setOnItemClickListener is called, and while null, taps do nothing.
     */
    public OnItemClickListener listener;

    public void setOnItemClickListener(OnItemClickListener listener) {
        this.listener = listener;
    }
}
