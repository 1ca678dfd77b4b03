/*
 * Binds a list of cars with a checkbox each, where a tap on the row or on its checkbox toggles the
 * entry only when the entity reports itself enabled. Selection is held twice: as the entity's
 * selected flag, and as its device ID in selectedDeviceIds. Both click handlers update the two
 * together, call the optional listener, then redraw every row so the checkboxes follow the flags.
 */
package com.lanrovex.mobile.belbeza.module.etc.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.widget.CheckBox;
import android.widget.TextView;

import com.lanrovex.mobile.belbeza.R;
import com.lanrovex.mobile.belbeza.adapter.BaseAdapter;
import com.lanrovex.mobile.belbeza.adapter.BaseViewHolder;
import com.lanrovex.mobile.belbeza.utils.TextFormatUtil;
import com.draleno.module.rpc.response.huilianapi.CarListEntity;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.Set;

/**
 * desc 设备选择
 */
public class ETCApplyCarListAdapter extends BaseAdapter<CarListEntity> {
    public Set<String> selectedDeviceIds = new HashSet<>();


    public ETCApplyCarListAdapter(Context context, ArrayList<CarListEntity> mDatas, int layoutId) {
        super(context, mDatas, layoutId);
    }

    @Override
    public void bindView(BaseViewHolder holder, CarListEntity data, int position) {
        TextView tvCarPlateNumber = holder.findView(R.id.tv_car_plate_number);
        TextView tvCarTypeName = holder.findView(R.id.tv_car_type);
        CheckBox cbSelected = holder.findView(R.id.cb_selected);
        TextView tvStatus = holder.findView(R.id.tv_status);
        TextView tvManageSubject = holder.findView(R.id.tv_manageSubject);
        // The status view in the shared layout is hidden for every row of this list.
        tvStatus.setVisibility(View.GONE);
        tvCarPlateNumber.setText(data.getCarPlateNumber());
        tvCarTypeName.setText(data.getCarTypeName());
        tvManageSubject.setText(TextFormatUtil.orDash(data.getHlManageSubject()));
        // 设置点击事件
        holder.itemView.setOnClickListener(v -> onItemClick(data, v));
        cbSelected.setOnClickListener(v -> onCheckBoxClick(data,v));
        // 根据 enable 状态来处理点击事件和选中状态
        if (data.isEnable()) {
            cbSelected.setChecked(data.isSelected());
            cbSelected.setEnabled(true);
        } else {
            cbSelected.setChecked(false);
            cbSelected.setEnabled(false);
            cbSelected.setOnClickListener(null); // 禁用点击事件
        }
    }

    public final void onItemClick(CarListEntity entity, View view) {
        // 如果 enable 为 false，不处理
        if (!entity.isEnable()) {
            return;
        }

        // 切换选中状态
        entity.setSelected(!entity.isSelected());
        // 将选中的 deviceId 添加到集合中，或从集合中移除
        if (entity.isSelected()) {
            selectedDeviceIds.add(entity.getDeviceId());
        } else {
            selectedDeviceIds.remove(entity.getDeviceId());
        }

        // 触发点击事件回调
        if (listener != null) {
            listener.onItemClick(entity);
        }

        // 刷新列表
        notifyDataSetChanged();
    }

    public final void onCheckBoxClick(CarListEntity entity, View view) {
        // 如果 enable 为 false，不处理
        if (!entity.isEnable()) {
            return;
        }

        // 切换选中状态
        entity.setSelected(!entity.isSelected());
        // 将选中的 deviceId 添加到集合中，或从集合中移除
        if (entity.isSelected()) {
            selectedDeviceIds.add(entity.getDeviceId());
        } else {
            selectedDeviceIds.remove(entity.getDeviceId());
        }

        // 触发点击事件回调
        if (listener != null) {
            listener.onItemClick(entity);
        }

        // 刷新列表
        notifyDataSetChanged();
    }

    /**
     * 获取选中的 deviceIds，拼接成字符串
     *
     * @return 用逗号分隔的 deviceIds 字符串
     */
    public String getSelectedDeviceIds() {
        // A HashSet keeps no order, so the IDs may come out in any order; an empty selection gives
        // an empty string, and entries sharing a device ID appear once.
        return TextUtils.join(",", selectedDeviceIds);
    }

    // 点击事件回调接口
    public interface OnItemClickListener {
        void onItemClick(CarListEntity carTypeEntity);
    }

    /**
     * Stays null until set; both click paths check it before calling.
     */
    public OnItemClickListener listener;

    public void setOnItemClickListener(OnItemClickListener listener) {
        this.listener = listener;
    }


}
