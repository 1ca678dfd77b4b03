/*
 * Lists service branches with a check mark, name, served car type and distance, and routes three
 * kinds of tap to one listener. The distance area asks for navigation with the branch's
 * coordinates and name, the phone area logs a tracking event and then asks to call the contact
 * phone, and the rest of the row reports the supplier as selected. Check state lives on each
 * SupplierEntry. uncheckAll clears all entries and redraws, and the caller sets a single check.
 * addSuppliers appends and clear empties the list, and neither redraws.
 */
package app.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.lanrovex.mobile.belbeza.R;
import com.lanrovex.mobile.belbeza.util.FormatUtils;
import com.draleno.module.common.utils.TrackUtils;
import com.draleno.module.common.utils.Utils;
import com.draleno.module.rpc.response.huilianapi.SupplierEntry;

import java.util.ArrayList;
import java.util.List;

public class SelectBranchAdapter extends BaseAdapter {

    private List<SupplierEntry> suppliers = new ArrayList<>();
    private Context context;
    private BranchClickListener listener;

    public SelectBranchAdapter(Context context) {
        this.context = context;
    }

    @Override
    public int getCount() {
        // The null guard gives 0 rows instead of an exception when the list is null.
        return suppliers==null?0:suppliers.size();
    }

    @Override
    public SupplierEntry getItem(int position) {
        return suppliers.get(position);
    }

    @Override
    public long getItemId(int position) {
        return 0;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        BranchHolder holder = null;
        if (convertView == null) {
            holder = new BranchHolder();
            convertView = LayoutInflater.from(context).inflate(R.layout.itemlist_select_branch, null);
            holder.imgSelect = convertView.findViewById(R.id.img_select);
            holder.stationName = (TextView) convertView.findViewById(R.id.tv_item_station_name);
            holder.distance = (TextView) convertView.findViewById(R.id.wtv_distance);
            holder.carType = (TextView) convertView.findViewById(R.id.tv_car_type);
            holder.distanceLayout = convertView.findViewById(R.id.ll_distance);
            holder.phoneLayout = convertView.findViewById(R.id.ll_telephone);

            convertView.setTag(holder);
        } else {
            holder = (BranchHolder) convertView.getTag();
        }

        final SupplierEntry supplier = getItem(position);
        // Concatenating with an empty string hands the listener the text form of each coordinate,
        // captured when the row is bound.
        final String latitude = supplier.getLatitude()+"";
        final String longitude = supplier.getLongitude()+"";
        final String contactPhone = supplier.getContactPhone();
        String carTypeStr = supplier.getServeCarType();
        // When Utils.validateString rejects the text, the placeholder "暂无数据" is shown instead.
        if(Utils.validateString(carTypeStr)){
            holder.carType.setText(carTypeStr);
        }else {
            holder.carType.setText("暂无数据");
        }
        holder.stationName.setText(supplier.getBranchName());
        // The distance is read as meters. 1000 or more is shown in kilometers, e.g. "2500" gives
        // 2500.0/1000 = 2.5, passed as "2.5" to FormatUtils.formatNumber with "公里" appended, and
        // smaller values keep the raw string with "米". A string that passes validation but is not
        // numeric makes parseDouble throw.
        String distanceStr = supplier.getDistance();
        if(Utils.validateString(distanceStr)){
            double distance = Double.parseDouble(distanceStr);
            if(distance>=1000){
                holder.distance.setText(FormatUtils.formatNumber(""+distance/1000)+"公里");
            }else {
                holder.distance.setText(FormatUtils.formatNumber(distanceStr)+"米");
            }

        }else {
            holder.distance.setText("--");
        }

        // Both branches set the drawable, so recycled views never keep another row's check state.
        if(supplier.isChecked()){
            holder.imgSelect.setBackgroundResource(R.drawable.ic_single_select);
        }else {
            holder.imgSelect.setBackgroundResource(R.drawable.ic_single_unselect);
        }

        // All three handlers are rebuilt on each bind and capture this row's values, so taps on
        // recycled views report the current branch.
        holder.distanceLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if(listener!=null){
                    listener.onNavigate(latitude,longitude,supplier.getBranchName());
                }
            }
        });

        holder.phoneLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The tracking event is logged even when no listener is set.
                TrackUtils.getInstance().trackEvent("HomePage_TopBarServiceNetwork_Tel_Ck");
                if(listener!=null){
                    listener.onCall(contactPhone);
                }
            }
        });

        convertView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if(listener!=null){
                    listener.onSelect(supplier);
                }
            }
        });

        return convertView;
    }

    private static class BranchHolder {
        TextView stationName;
        TextView carType;
        TextView distance;
        LinearLayout distanceLayout;
        LinearLayout phoneLayout;
        ImageView imgSelect;
    }

    public void addSuppliers(List<SupplierEntry> suppliers){
        this.suppliers.addAll(suppliers);
    }

    public List<SupplierEntry> getSuppliers() {
        return suppliers;
    }

    public void clear(){
        if(suppliers!=null){
            suppliers.clear();
        }
    }

    public void setListener(BranchClickListener listener) {
        this.listener = listener;
    }

    /**
     * Redraws only when there was at least one entry to uncheck.
     */
    public void uncheckAll(){
        if(suppliers!=null&&suppliers.size()>0){
            for(int i = 0;i<suppliers.size();i++){
                suppliers.get(i).setChecked(false);
            }
            notifyDataSetChanged();
        }
    }


    /**
     * onSelect receives the whole entry, onCall the raw contact phone, and onNavigate the
     * coordinates as text together with the branch name.
     */
    public interface BranchClickListener {
        void onSelect(SupplierEntry supplier);
        void onCall(String callNumber);
        void onNavigate(String latitude,String longitude,String branchName);
    }
}
