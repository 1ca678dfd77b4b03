/*
 * Shows the user's cars as selectable rows, marking the one whose plate equals
 * selectedPlateNumber, and forwards taps to an optional listener. Row text and tags are filled
 * exactly as in the plain car list, plus a divider and a check image. A tap never changes the
 * selection here; it only reports the tapped entry. The mark therefore moves only when
 * selectedPlateNumber is changed and the rows are bound again.
 */
package com.lanrovex.mobile.belbeza.module.myAllCar.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.lanrovex.mobile.belbeza.R;
import com.lanrovex.mobile.belbeza.adapter.BaseAdapter;
import com.lanrovex.mobile.belbeza.adapter.BaseViewHolder;
import com.lanrovex.mobile.belbeza.utils.TextFormatUtil;
import com.draleno.module.rpc.response.ehuodiapi.MyCarEntry;

import java.util.ArrayList;

public class SelectCarAdapter extends BaseAdapter<MyCarEntry> {

    /**
     * Read at bind time by convert. It must be non-null because equals is called on it, while an
     * entry with a null plate simply never matches.
     */
    public String selectedPlateNumber;

    public SelectCarAdapter(Context context, ArrayList<MyCarEntry> infos, int layoutId, String carPlateNumber) {
        super(context, infos, layoutId);
        selectedPlateNumber = carPlateNumber;
    }

    @Override
    public void convert(BaseViewHolder holder, MyCarEntry info, int position) {

        TextView tvCarPlateNumb = ((TextView) holder.findView(R.id.tv_car_plate_number));
        TextView tvType = ((TextView) holder.findView(R.id.tv_type));
        TextView tvIsCommon = (TextView) holder.findView(R.id.tv_isCommon);
        TextView tvCarTypeName = (TextView) holder.findView(R.id.tv_car_type_name);
        ImageView ivImgSeleted = (ImageView) holder.findView(R.id.img_selected);
        View viewLine = holder.findView(R.id.line);

        tvCarPlateNumb.setText(TextFormatUtil.orDash(info.getCarPlateNumber()));

        if (!TextUtils.isEmpty(info.getCarTypeName())) {
            tvCarTypeName.setText(info.getCarTypeName());
        } else if (!TextUtils.isEmpty(info.getCarType())) {
            tvCarTypeName.setText(info.getCarType());
        } else {
            tvCarTypeName.setText("==");
        }

        if ("RENT".equals(info.getType())) {
            tvType.setVisibility(View.VISIBLE);
            tvType.setText("租赁");
        } else if ("1".equals(info.getType()) || "3".equals(info.getType())) {
            tvType.setVisibility(View.VISIBLE);
            tvType.setText("授权");
        } else {
            tvType.setVisibility(View.GONE);

        }

        if ("1".equals(info.getIsCommon())) {
            tvIsCommon.setVisibility(View.VISIBLE);
        } else {
            tvIsCommon.setVisibility(View.GONE);
        }

        // Hides the divider under the final row only; with 5 items, position 4 hides it and
        // positions 0 to 3 show it.
        if (position == getItemCount() - 1) {
            viewLine.setVisibility(View.GONE);
        } else {
            viewLine.setVisibility(View.VISIBLE);
        }

        if (selectedPlateNumber.equals(info.getCarPlateNumber())) {
            ivImgSeleted.setVisibility(View.VISIBLE);
        } else {
            ivImgSeleted.setVisibility(View.GONE);
        }

        holder.itemView.setOnClickListener(v -> {
            notifyCarSelected(info,v);
        });

    }

    /**
     * Taps are dropped without effect when no listener has been set.
     */
    private void notifyCarSelected(MyCarEntry value,View v) {
        if (listener != null) {
            listener.onCarSelected(value);
        }
    }

    /**
     * Public as well as settable through setListener; both write this same field, so the last
     * assignment wins.
     */
    public OnCarSelectedListener listener;

    public interface OnCarSelectedListener{
         void onCarSelected(MyCarEntry carEntry);
    }
    public void setListener(OnCarSelectedListener listener){
        this.listener = listener;
    }

}
