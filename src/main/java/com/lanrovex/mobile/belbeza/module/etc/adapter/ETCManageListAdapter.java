/*
 * Binds one row per vehicle in an ETC management list, deriving an ETC tag, a flag, a status tag
 * and an action button from string codes on the entity. The button label depends on those codes,
 * but every tap on it goes through onButtonClick. That method hands only the entity and its
 * position to the optional listener, so the listener has to read the entity to know which action
 * was meant.
 */
package com.lanrovex.mobile.belbeza.module.etc.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.lanrovex.mobile.belbeza.R;
import com.lanrovex.mobile.belbeza.adapter.BaseAdapter;
import com.lanrovex.mobile.belbeza.adapter.BaseViewHolder;
import com.lanrovex.mobile.belbeza.utils.TextFormatUtil;
import com.lanrovex.mobile.belbeza.widget.view.HLTagView;
import com.draleno.module.rpc.response.huilianapi.ETCManageListEntity;

import java.util.ArrayList;

public class ETCManageListAdapter extends BaseAdapter<ETCManageListEntity> {
    public OnButtonClickListener listener;

    public ETCManageListAdapter(Context context, ArrayList<ETCManageListEntity> mDatas, int layoutId) {
        super(context, mDatas, layoutId);
    }

    @Override
    public void bindView(BaseViewHolder holder, ETCManageListEntity data, int position) {
        TextView tvCarPlateNumber = holder.findView(R.id.tvCarPlateNumber);
        TextView tvEtcTag = holder.findView(R.id.tv_etc_tag);
        TextView tvCarType = holder.findView(R.id.tv_car_type_name);
        HLTagView tvStatus = holder.findView(R.id.tvStatus);
        TextView tvDeviceId = holder.findView(R.id.tv_deviceId);
        TextView tvOperate = holder.findView(R.id.tv_operate);
        TextView tvFlag = holder.findView(R.id.tv_belbeza_car);

        tvCarPlateNumber.setText(data.getCarPlateNumber());


        // Only the exact string "1" counts; null, "0" or any other value shows "无" with the plain
        // background.
        if ("1".equals(data.getHasApply())) {
            tvEtcTag.setText("有ETC");
            tvEtcTag.setBackgroundResource(R.drawable.bg_etc_tag);
        } else {
            tvEtcTag.setText("无");
            tvEtcTag.setBackgroundResource(R.drawable.bg_nothing);
        }

        // The flag appears only when hlVehicle is exactly "1"; empty, null and other values hide
        // it.
        if (TextUtils.isEmpty(data.getHlVehicle())) {
            tvFlag.setVisibility(View.GONE);
        } else {
            if ("1".equals(data.getHlVehicle())){
                tvFlag.setVisibility(View.VISIBLE);
            }else {
                tvFlag.setVisibility(View.GONE);
            }

        }

        tvCarType.setText(TextFormatUtil.orDash(data.getCarTypeShortName()));
        tvDeviceId.setText("设备号:" + TextFormatUtil.orDash(data.getEtcDevice()));
        // The text is set even when the tag is then hidden, so an empty service status hides the
        // tag whatever its description says.
        tvStatus.setText(data.getServiceStatusDesc());
        if (TextUtils.isEmpty(data.getServiceStatus())) {
            tvStatus.setVisibility(View.GONE);
        } else {
            tvStatus.setVisibility(View.VISIBLE);
        }
        // This check comes first, so a row with no service status or with hasApply "0" always
        // offers "去开通", even when a known status code is present; hasApply "0" with status "5"
        // shows "去开通", not "停用".
        if (TextUtils.isEmpty(data.getServiceStatus()) || "0".equals(data.getHasApply())) {
            tvOperate.setVisibility(View.VISIBLE);
            tvOperate.setText("去开通");
            tvOperate.setTextColor(ContextCompat.getColor(context, R.color.white));
            tvOperate.setBackgroundResource(R.drawable.selector_button_primary);
        } else {
            // Remaining codes map as follows: 0 hides the button, 1 shows a red "激活", 2 and 6 show
            // "去签约", 5 shows "停用" in the secondary style, and 7 and 9 hide it; each of these also
            // sets the tag outline.
            if ("0".equals(data.getServiceStatus())) {
                tvStatus.setStrokeColor(ContextCompat.getColor(context, R.color.blue_289BF8));
                tvOperate.setVisibility(View.GONE);
            } else if ("1".equals(data.getServiceStatus())) {
                tvStatus.setStrokeColor(ContextCompat.getColor(context,R.color.red_fe3824));
                tvOperate.setText("激活");
                tvOperate.setTextColor(ContextCompat.getColor(context, R.color.white));
                tvOperate.setVisibility(View.VISIBLE);
                tvOperate.setBackgroundResource(R.drawable.bg_button_red);

            } else if ("2".equals(data.getServiceStatus()) ||
                    "6".equals(data.getServiceStatus())) {
                tvStatus.setStrokeColor(ContextCompat.getColor(context,R.color.theme_color));
                tvOperate.setText("去签约");
                tvOperate.setTextColor(ContextCompat.getColor(context, R.color.white));
                tvOperate.setVisibility(View.VISIBLE);
                tvOperate.setBackgroundResource(R.drawable.selector_button_primary);
            } else if ("5".equals(data.getServiceStatus())) {
                tvStatus.setStrokeColor(ContextCompat.getColor(context,R.color.theme_color));
                tvOperate.setText("停用");
                tvOperate.setTextColor(ContextCompat.getColor(context, R.color.color_333333));
                tvOperate.setVisibility(View.VISIBLE);
                tvOperate.setBackgroundResource(R.drawable.selector_button_secondary);
            } else if ("7".equals(data.getServiceStatus())
                    || "9".equals(data.getServiceStatus())) {
                tvStatus.setStrokeColor(ContextCompat.getColor(context,R.color.color_666666));
                tvOperate.setVisibility(View.GONE);
            } else {
                // Unlisted statuses have no known action label, so the operate button is hidden.
                tvOperate.setBackgroundResource(R.drawable.selector_button_primary);
                tvOperate.setVisibility(View.GONE);
            }
        }


        // Attached whatever the button's visibility; a hidden (GONE) button takes no taps, so only
        // rows with a visible action reach the listener.
        tvOperate.setOnClickListener(v -> onButtonClick(data, position, v));


    }

    // 按钮点击事件
    public final void onButtonClick(ETCManageListEntity entity, int position, View view) {
        // With no listener set, the tap is dropped.
        if (listener != null) {
            listener.onButtonClick(entity, position);
        }
    }

    // 按钮点击事件回调接口
    public interface OnButtonClickListener {
        void onButtonClick(ETCManageListEntity entity, int position);
    }

    public void setOnButtonClickListener(OnButtonClickListener listener) {
        this.listener = listener;
    }
}
