/*
 * Fills each list row from one AnnualReviewEntry: plate number, total amount followed by 元, check
 * start date, and a status badge whose text, color and background depend on the audit status code.
 * Only status code 5 reveals the reload row, whose button opens UploadLicenseActivity for that
 * entry's plate and annualAuditUuid; tapping the row itself is forwarded to the optional
 * ApplyRecordClickListener set through setListener.
 */
package com.lanrovex.mobile.belbeza.adapter;

import android.content.Context;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.lanrovex.mobile.belbeza.R;
import com.lanrovex.mobile.belbeza.activity.annual.UploadLicenseActivity;
import com.draleno.module.rpc.response.ehuodiapi.AnnualReviewEntry;

import java.util.ArrayList;

public class ApplyRecordListAdapter extends BaseAdapter<AnnualReviewEntry> {
    /**
     * Null until setListener is called; row taps do nothing while it is null.
     */
    public ApplyRecordClickListener listener;

    public ApplyRecordListAdapter(Context context, ArrayList<AnnualReviewEntry> data, int layoutId) {
        super(context, data, layoutId);
    }

    @Override
    public void bindViewHolder(BaseViewHolder h, final AnnualReviewEntry item, int position) {
        TextView tvCarPlateNumber = h.findView(R.id.tv_car_plate_number);
        TextView tvStatus = h.findView(R.id.tv_status);
        TextView tvTotalAmount = h.findView(R.id.tv_total_amount);
        TextView tvTime = h.findView(R.id.tv_time);
        RelativeLayout rlayoutReload = h.findView(R.id.rlayout_reload);
        TextView tvReload = h.findView(R.id.tv_reload);

        // Codes are compared with the literal first, so a null audit status falls through to the
        // last branch instead of throwing. Example: code 5 gives red text on the red background
        // with the reload row visible, while codes 4 and 1 hide that row.
        if ("4".equals(item.getAuditStatus())) {
            tvStatus.setText("审核中");
            tvStatus.setTextColor(context.getResources().getColor(R.color.blue_289BF8));
            tvStatus.setBackgroundResource(R.drawable.bg_status_blue);
            rlayoutReload.setVisibility(View.GONE);
        } else if ("1".equals(item.getAuditStatus())) {
            tvStatus.setText("已完成");
            tvStatus.setTextColor(context.getResources().getColor(R.color.color_999999));
            tvStatus.setBackgroundResource(R.drawable.bg_status_grey);
            rlayoutReload.setVisibility(View.GONE);
        } else if ("5".equals(item.getAuditStatus())) {
            tvStatus.setText("审批退回");
            tvStatus.setTextColor(context.getResources().getColor(R.color.red_fe3824));
            tvStatus.setBackgroundResource(R.drawable.bg_status_red);
            rlayoutReload.setVisibility(View.VISIBLE);
        } else {
            // Unknown codes blank the text and drop the background, so a recycled row does not
            // keep the previous entry's label or badge.
            tvStatus.setText("");
            tvStatus.setBackgroundResource(0);
            rlayoutReload.setVisibility(View.GONE);
        }

        tvCarPlateNumber.setText(item.getCarPlateNumber());
        // The amount is appended as returned, with no decimal formatting applied.
        tvTotalAmount.setText(item.getTotalAmount() + "元");
        tvTime.setText(item.getCheckStartDate());

        // item is final so the anonymous listener can capture it; each bind replaces the previous
        // listener, so a recycled row opens the entry it now shows. The last argument to start is
        // true for every reload.
        tvReload.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                UploadLicenseActivity.Companion.start(context, item.getCarPlateNumber(), item.getAnnualAuditUuid(), true);
            }
        });

        // The listener field is read at click time, not bind time, so calling setListener after
        // rows are bound still takes effect.
        h.setItemClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (listener != null) {
                    listener.onItemClick(item);
                }
            }
        });
    }

    public void setListener(ApplyRecordClickListener listener) {
        this.listener = listener;
    }

    public interface ApplyRecordClickListener {
        void onItemClick(AnnualReviewEntry item);
    }
}
