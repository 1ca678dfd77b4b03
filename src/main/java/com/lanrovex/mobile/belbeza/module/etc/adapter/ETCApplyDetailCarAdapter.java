/*
 * Binds read-only vehicle rows from an application detail, filling plate number, car type and
 * manage subject; it attaches no click handling and keeps no selection.
 */
package com.lanrovex.mobile.belbeza.module.etc.adapter;

import android.content.Context;
import android.widget.TextView;

import com.lanrovex.mobile.belbeza.R;
import com.lanrovex.mobile.belbeza.adapter.BaseAdapter;
import com.lanrovex.mobile.belbeza.adapter.BaseViewHolder;
import com.lanrovex.mobile.belbeza.utils.TextFormatUtil;
import com.draleno.module.rpc.response.huilianapi.EtcApplyDetailEntity;

import java.util.ArrayList;

public class ETCApplyDetailCarAdapter extends BaseAdapter<EtcApplyDetailEntity.ApplyVehicle> {
   public Context context7;

    public ETCApplyDetailCarAdapter(Context context, ArrayList<EtcApplyDetailEntity.ApplyVehicle> mDatas, int layoutId) {
        super(context, mDatas, layoutId);
        this.context7 = context;
    }

    @Override
    public void bindView(BaseViewHolder holder, EtcApplyDetailEntity.ApplyVehicle data, int position) {
        TextView tvCarPlateNumber = holder.findView(R.id.tv_car_plate_number);
        TextView tvCarTypeName = holder.findView(R.id.tv_car_type_name);
        TextView tvManageSubject = holder.findView(R.id.tv_manageSubject);

        // Unlike the car list adapter, which sets plate and type raw, this one passes all three
        // fields through TextFormatUtil.orDash before display.
        tvCarPlateNumber.setText(TextFormatUtil.orDash(data.getCarPlateNumber()));
        tvCarTypeName.setText(TextFormatUtil.orDash(data.getCarTypeName()));
        tvManageSubject.setText(TextFormatUtil.orDash(data.getManageSubject()));
    }
}
