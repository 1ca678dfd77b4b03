/*
 * Backs a car search list in which each row shows a car's plate number and device id, both passed
 * through TextStyleUtils.highlightText with the current keyword and the primary color. The history
 * flag, fixed at construction, picks the row style once for each inflated view. The list and
 * keyword are swapped in by setters that do not refresh the view, so callers follow them with
 * notifyDataSetChanged.
 */
package app.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;

import com.lanrovex.mobile.belbeza.R;
import com.lanrovex.mobile.belbeza.utils.TextStyleUtils;
import com.lanrovex.mobile.belbeza.widget.view.WaldTextView;
import com.draleno.module.rpc.response.huilianapi.CarListEntity;

import java.util.ArrayList;
import java.util.List;

/**
 *  搜车结果列表，高亮显示关键字
 */
public class CarListAdapter extends BaseAdapter {
    public Context context;
    /**
     * Starts empty; setCarList may replace it with any list, including null, which getCount treats
     * as zero rows.
     */
    public List<CarListEntity> carList = new ArrayList<>();

    public boolean history; // 是否为历史记录列表, true: 显示记录图标并使用较小字号
    public String keyword;

    /**
     * history is read only when a row is inflated, so changing the public field afterwards leaves
     * already inflated, recycled rows with the old icon visibility and text size.
     */
    public CarListAdapter( Context mContext, boolean isHistory) {
        context = mContext;
        history = isHistory;
    }

    public void setCarList(List<CarListEntity> mList) {
        carList = mList;
    }

    public void setKeyword(String s) {
        // The new keyword is used from the next getView on, so the list must be redrawn for the
        // highlighting to change.
        keyword = s;
    }

    @Override
    public int getCount() {
        return null == carList ? 0 : carList.size();
    }

    @Override
    public CarListEntity getItem(int position) {
        return carList.get(position);
    }

    @Override
    public long getItemId(int position) {
        return 0;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder holder;
        // A new row gets its holder and its history-dependent styling here; a recycled row already
        // carries both through its tag, so only the texts below are rebound.
        if (convertView == null) {
            holder = new ViewHolder();
            convertView = LayoutInflater.from(context).inflate(R.layout.itemlist_car, null);
            holder.recordIcon = convertView.findViewById(R.id.img_record);
            holder.carNumberView = convertView.findViewById(R.id.tv_car_number);
            holder.vinNumberView = convertView.findViewById(R.id.tv_vin_number);
            if (history) {
                holder.recordIcon.setVisibility(View.VISIBLE);
                holder.carNumberView.setTextSize(18f);
                holder.vinNumberView.setTextSize(18f);
            } else {
                holder.recordIcon.setVisibility(View.GONE);
                holder.carNumberView.setTextSize(20f);
                holder.vinNumberView.setTextSize(20f);
            }
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }
        CarListEntity carListEntity = carList.get(position);
        String carNumber = carListEntity.getCarPlateNumber();
        String vinNumber = carListEntity.getDeviceId();

        // Each text view is set in both branches so a recycled row never keeps the previous car's
        // text when a value is null or empty.
        if (!TextUtils.isEmpty(carNumber)) {
            // Two trailing spaces separate the plate from the device id shown beside it; they are
            // appended with TextUtils.concat so the highlight styling is kept.
            holder.carNumberView.setText(TextUtils.concat(TextStyleUtils.highlightText(context, R.color.colorPrimary, carNumber, keyword), "  "));
        } else {
            holder.carNumberView.setText("");
        }

        if (!TextUtils.isEmpty(vinNumber)) {
            holder.vinNumberView.setText(TextStyleUtils.highlightText(context, R.color.colorPrimary, vinNumber, keyword));
        } else {
            holder.vinNumberView.setText("");
        }
        return convertView;
    }

    public static class ViewHolder {
        public WaldTextView carNumberView;
        public WaldTextView vinNumberView;
        public ImageView recordIcon;
    }
}
