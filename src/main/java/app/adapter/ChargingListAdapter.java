/*
 * Binds a list of charging orders to ListView rows, one entity per row. The list sits in a mutable
 * field that callers either append to with addCharges or replace with setCharges. Neither method
 * calls notifyDataSetChanged, so the caller must do that after changing data. getView inflates a
 * row once, caches its views in a ChargingViewHolder stored in the row's tag, and then fills in
 * the order number, station, plate, charge percentage and start time for the position.
 */
package app.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.lanrovex.mobile.belbeza.R;
import com.lanrovex.mobile.belbeza.utils.TextFormatUtil;
import com.draleno.module.common.utils.Utils;
import com.draleno.module.rpc.response.huilianapi.ChargingListEntity;

import java.util.ArrayList;
import java.util.List;

public class ChargingListAdapter extends BaseAdapter {

    public Context context;
    public List<ChargingListEntity> charges = new ArrayList<>();

    public ChargingListAdapter(Context context) {
        this.context = context;
    }

    public List<ChargingListEntity> getCharges() {
        return charges;
    }

    @Override
    public int getCount() {
        // setCharges can store null, so the count falls back to 0 and no rows are drawn.
        if(charges == null){
            return 0;
        }
        return this.charges.size();
    }

    @Override
    public ChargingListEntity getItem(int position) {
        return this.charges.get(position);
    }

    @Override
    public long getItemId(int position) {
        // Every row reports id 0, so ids cannot tell items apart.
        return 0;
    }

    public void addCharges(List<ChargingListEntity> data) {
        charges.addAll(data);
    }

    public void setCharges(List<ChargingListEntity> data) {
        // Keeps the caller's list by reference rather than copying it, so later changes to that
        // list show up here after a refresh.
        this.charges = data;
    }

    @Override
    public View getView(final int position, View convertView, final ViewGroup parent) {
        ChargingViewHolder holder = null;
        // Inflate and look up views only for a fresh row; a recycled row gets its holder back from
        // the tag.
        if (convertView == null) {
            holder = new ChargingViewHolder();
            convertView = LayoutInflater.from(this.context).inflate(R.layout.charging_list_item_layout, null);
            holder.orderNumber = convertView.findViewById(R.id.tv_charging_num);
            holder.stationName = convertView.findViewById(R.id.tv_charging_name);
            holder.electricity = convertView.findViewById(R.id.tv_charging_ele);
            holder.chargeTime = convertView.findViewById(R.id.tv_charging_time);
            holder.plateNumber = convertView.findViewById(R.id.tv_car_plate_number);

            convertView.setTag(holder);
        } else {
            holder = (ChargingViewHolder) convertView.getTag();
        }
        ChargingListEntity entity = getItem(position);
        String orderNumber = entity.getOrderNumber();
        String stationName = entity.getPowerStationName();
        String startTime = entity.getStartTime();
        String soc = entity.getSoc();
        holder.orderNumber.setText("订单号-"+orderNumber);
        holder.stationName.setText(stationName);
        holder.plateNumber.setText(TextFormatUtil.orDash(entity.getCarPlateNumber()));
        // The state of charge is parsed as a double and cut toward zero by the int cast: "87.9"
        // becomes 87 and shows as "87%". A non-numeric string throws NumberFormatException.
        if(Utils.validateString(soc)){
            int charge = (int) Double.parseDouble(soc);
            holder.electricity.setText(charge + "%");
        }else {
            holder.electricity.setText("暂无数据");
        }
        // Drops the first 5 and last 3 characters. For example, "2023-05-01 12:30:45" becomes
        // "05-01 12:30". Strings shorter than 8 characters throw. When the start time is invalid,
        // the label is cleared.
        if(Utils.validateString(startTime)){
            String time = startTime.substring(5, startTime.length()-3);
            holder.chargeTime.setText(time);
        }else {
            holder.chargeTime.setText("");
        }

        return convertView;
    }

    /**
     * Caches the five TextViews of one row so findViewById runs once per inflated view, not on
     * every bind.
     */
    public static class ChargingViewHolder {
        public TextView plateNumber;
        public TextView orderNumber;
        public TextView stationName;
        public TextView electricity;
        public TextView chargeTime;
    }
}
