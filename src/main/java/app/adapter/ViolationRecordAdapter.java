/*
 * Binds traffic violation records to list rows, reusing each row's view holder from its tag. Each
 * row shows the plate, points and fine, city, action, place and time. A bottom strip follows,
 * whose visibility and text depend on the record's status, its check status and
 * SessionUtils.isHgcTenant(). Taps on the upload text open UploadLicenseActivity, and taps on the
 * bottom strip open ViolationApplyDetailActivity, both keyed by the record's traffic violation
 * code. The caller fills the list with setRecords or appendRecords.
 */
package app.adapter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.lanrovex.mobile.belbeza.R;
import com.lanrovex.mobile.belbeza.activity.violation.UploadLicenseActivity;
import com.lanrovex.mobile.belbeza.activity.violation.ViolationApplyDetailActivity;
import com.lanrovex.mobile.belbeza.utils.SessionUtils;
import com.lanrovex.mobile.belbeza.widget.view.DetailItemView;
import com.draleno.module.rpc.response.ehuodiapi.ViolationRecordEntry;
import app.toast.ToastUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * 违章记录列表适配器
 */

public class ViolationRecordAdapter extends BaseAdapter {

    private Context context;
    /**
     * Swapped by reference in setRecords. getCount reads its size directly, so it must not be set
     * to null.
     */
    private List<ViolationRecordEntry> records = new ArrayList<>();

    public ViolationRecordAdapter(Context context) {
        this.context = context;
    }

    public List<ViolationRecordEntry> getRecords() {
        return records;
    }

    /**
     * Adds to the current list in order. The caller must refresh the list view afterwards.
     */
    public void appendRecords(List<ViolationRecordEntry> records) {
        this.records.addAll(records);
    }

    public void setRecords(List<ViolationRecordEntry> records) {
        this.records = records;
    }

    @Override
    public int getCount() {
        return records.size();
    }

    @Override
    public Object getItem(int i) {
        return records.get(i);
    }

    @Override
    public long getItemId(int i) {
        return 0;
    }

    @SuppressLint("SetTextI18n")
    @Override
    public View getView(int i, View view, ViewGroup viewGroup) {
        ViolationRecordViewHolder recordViewHolder;
        if (view == null) {
            recordViewHolder = new ViolationRecordViewHolder();
            view = LayoutInflater.from(context).inflate(R.layout.itemlist_violation_record, null);
            recordViewHolder.carPlateText = (TextView) view.findViewById(R.id.tv_car_plate_number);
            recordViewHolder.scoreText = (TextView) view.findViewById(R.id.tv_score);
            recordViewHolder.cityView = (DetailItemView) view.findViewById(R.id.tv_city);
            recordViewHolder.actionView = (DetailItemView) view.findViewById(R.id.tv_violation_action);
            recordViewHolder.placeView = (DetailItemView) view.findViewById(R.id.tv_violation_place);
            recordViewHolder.timeView = (DetailItemView) view.findViewById(R.id.tv_violation_time);
            recordViewHolder.bottomLine = view.findViewById(R.id.line_bottom);
            recordViewHolder.bottomLayout = (RelativeLayout) view.findViewById(R.id.rlayout_bottom);
            recordViewHolder.statusText = (TextView) view.findViewById(cj.mobile.R.id.tv_status);
            recordViewHolder.uploadText = (TextView) view.findViewById(R.id.tv_upload);
            view.setTag(recordViewHolder);
        } else {
            recordViewHolder = (ViolationRecordViewHolder) view.getTag();
        }

        final ViolationRecordEntry record = records.get(i);
        recordViewHolder.carPlateText.setText(record.getCarPlateNumber());
        // The fine is added only when the penalty string is non-empty. A score of 3 with a penalty
        // of 200 reads "扣 3 分，罚款 200 元"; without a penalty it reads "扣 3 分".
        if (!TextUtils.isEmpty(record.getViolationPenalty())) {
            recordViewHolder.scoreText.setText("扣 " + record.getViolationScore() + " 分，罚款 " + record.getViolationPenalty() + " 元");
        } else {
            recordViewHolder.scoreText.setText("扣 " + record.getViolationScore() + " 分");
        }
        recordViewHolder.cityView.setContentText(record.getViolationCity());
        recordViewHolder.actionView.setContentText(record.getViolationAction());
        recordViewHolder.placeView.setContentText(record.getViolationAddress());
        recordViewHolder.timeView.setContentText(record.getViolationTime());

        SessionUtils.isHgcTenant();
        // Status "0" branches on the check status. Check status "0" shows the strip with the
        // upload action (hidden for Hgc tenants) and no status text. "1" shows "审批中" in the theme
        // colour, "2" shows "审批退回" in red, and any other value hides the strip.
        if ("0".equals(record.getStatus())) {
            if ("0".equals(record.getCheckStatus())) {
                recordViewHolder.bottomLine.setVisibility(View.VISIBLE);
                recordViewHolder.bottomLayout.setVisibility(View.VISIBLE);
                if (SessionUtils.isHgcTenant()) {
                    recordViewHolder.uploadText.setVisibility(View.GONE);
                    recordViewHolder.bottomLine.setVisibility(View.VISIBLE);
                    recordViewHolder.bottomLayout.setVisibility(View.VISIBLE);
                } else {
                    recordViewHolder.uploadText.setVisibility(View.VISIBLE);
                }
                recordViewHolder.statusText.setVisibility(View.GONE);
            } else if ("1".equals(record.getCheckStatus())) {
                recordViewHolder.bottomLine.setVisibility(View.VISIBLE);
                recordViewHolder.bottomLayout.setVisibility(View.VISIBLE);
                recordViewHolder.uploadText.setVisibility(View.GONE);
                recordViewHolder.statusText.setVisibility(View.VISIBLE);
                recordViewHolder.statusText.setText("审批中");
                recordViewHolder.statusText.setTextColor(ContextCompat.getColor(context, com.example.keyboard.R.color.theme_color));
            } else if ("2".equals(record.getCheckStatus())) {
                recordViewHolder.bottomLine.setVisibility(View.VISIBLE);
                recordViewHolder.bottomLayout.setVisibility(View.VISIBLE);
                recordViewHolder.uploadText.setVisibility(View.GONE);
                recordViewHolder.statusText.setVisibility(View.VISIBLE);
                recordViewHolder.statusText.setText("审批退回");
                recordViewHolder.statusText.setTextColor(ContextCompat.getColor(context, R.color.red_fe3824));
            } else {
                recordViewHolder.bottomLine.setVisibility(View.GONE);
                recordViewHolder.bottomLayout.setVisibility(View.GONE);
            }

        } else {
            // For any other status, the strip stays hidden while the check status is empty or "0".
            // Any other check status shows a "查看" label instead of the upload action.
            if (TextUtils.isEmpty(record.getCheckStatus()) || "0".equals(record.getCheckStatus())) {
                recordViewHolder.bottomLine.setVisibility(View.GONE);
                recordViewHolder.bottomLayout.setVisibility(View.GONE);
            } else {
                recordViewHolder.bottomLine.setVisibility(View.VISIBLE);
                recordViewHolder.bottomLayout.setVisibility(View.VISIBLE);
                recordViewHolder.uploadText.setVisibility(View.GONE);
                recordViewHolder.statusText.setVisibility(View.VISIBLE);
                recordViewHolder.statusText.setText("查看");
                recordViewHolder.statusText.setTextColor(ContextCompat.getColor(context, R.color.color_333333));
            }
        }
        // Without a traffic violation code the upload cannot start, and only a "暂未开放" toast
        // appears. Otherwise the code, plate, time and action are passed along with false.
        recordViewHolder.uploadText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (!TextUtils.isEmpty(record.getTrafficViolationCode())) {
                    UploadLicenseActivity.Companion.start(context, record.getTrafficViolationCode(), record.getCarPlateNumber(), record.getViolationTime(), record.getViolationAction(), false);
                } else {
                    ToastUtils.showToast("暂未开放");
                }
            }
        });
        // Hgc tenants get no detail screen from the strip. Others open it only when a violation
        // code exists.
        recordViewHolder.bottomLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (SessionUtils.isHgcTenant()) {
                    return;
                }
                if (!TextUtils.isEmpty(record.getTrafficViolationCode())) {
                    ViolationApplyDetailActivity.Companion.start(context, record.getTrafficViolationCode());
                }
            }
        });
        return view;
    }

    /**
     * Holds the row's child views so lookups happen once per inflated row.
     */
    private static class ViolationRecordViewHolder {
        TextView carPlateText;
        TextView scoreText;
        DetailItemView cityView;
        DetailItemView actionView;
        DetailItemView placeView;
        DetailItemView timeView;
        View bottomLine;
        RelativeLayout bottomLayout;
        TextView statusText;
        TextView uploadText;
    }
}
