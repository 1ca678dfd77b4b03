/*
 * Binds nearby-store rows that show the name, address and a formatted distance, and handles two
 * taps per row. A tap on the distance area forwards the store's coordinates and name to
 * OnStoreClickListener. A tap on the phone area dials the store's contact number, or shows a toast
 * when there is none. addStores appends to the current list and setStores swaps in the caller's
 * list; neither one refreshes the view.
 */
package app.adapter;

import android.app.Activity;
import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.lanrovex.mobile.belbeza.R;
import com.lanrovex.mobile.belbeza.utils.FormatUtils2;
import com.lanrovex.mobile.belbeza.utils.TextFormatUtil;
import com.draleno.module.common.CallDialHelp;
import com.draleno.module.common.utils.Utils;
import com.draleno.module.rpc.response.huilianapi.NearbyStoreEntry;

import java.util.ArrayList;
import java.util.List;

import app.toast.ToastUtils;

public class NearbyStoreAdapter extends BaseAdapter {

    private List<NearbyStoreEntry> stores = new ArrayList<>();
    private Context context;

    private OnStoreClickListener clickListener;

    public NearbyStoreAdapter(Context context) {
        this.context = context;
    }

    public void setClickListener(OnStoreClickListener clickListener) {
        this.clickListener = clickListener;
    }

    public void addStores(List<NearbyStoreEntry> data) {
        stores.addAll(data);
    }

    public void setStores(List<NearbyStoreEntry> stores) {
        // Keeps the caller's list itself, so later changes to that list affect the rows.
        this.stores = stores;
    }

    @Override
    public int getCount() {
        return stores.size();
    }

    @Override
    public Object getItem(int position) {
        return stores.get(position);
    }

    @Override
    public long getItemId(int i) {
        return 0;
    }

    @Override
    public View getView(int i, View view, ViewGroup viewGroup) {
        ViewHolder holder = null;
        if (view == null) {
            holder = new ViewHolder();
            view = LayoutInflater.from(context).inflate(R.layout.itemlist_nearby_store, null);
            holder.stationName = (TextView) view.findViewById(R.id.tv_item_station_name);
            holder.address = (TextView) view.findViewById(R.id.tv_address);
            holder.distanceLayout = (LinearLayout) view.findViewById(R.id.ll_distance);
            holder.navigateIcon = (ImageView) view.findViewById(R.id.iv_navigation);
            holder.distance = (TextView) view.findViewById(R.id.tv_distance);
            holder.telephoneLayout = (LinearLayout) view.findViewById(R.id.ll_telephone);
            view.setTag(holder);
        } else {
            holder = (ViewHolder) view.getTag();
        }

        final NearbyStoreEntry entry = stores.get(i);

        holder.stationName.setText(entry.getStationName());
        holder.address.setText(TextFormatUtil.orDash(entry.getAddress()));
        String distance = entry.getDistance();
        // The distance is read as meters: 1000 or more is divided by 1000 and labeled 公里, and
        // anything less is labeled 米. For example, "1530" becomes 1.53 before one-decimal
        // formatting with 公里, while "850" is formatted as it is with 米. Text that fails validation
        // shows 暂无数据.
        if (Utils.validateString(distance)) {
            double dis = Double.parseDouble(distance);
            if (dis >= 1000) {
                distance = FormatUtils2.formatOneDecimal(""+dis / 1000.0) + "公里";
                holder.distance.setText(distance);
            } else {
                holder.distance.setText(FormatUtils2.formatOneDecimal(distance) + "米");
            }
        } else {
            holder.distance.setText("暂无数据");
        }

        // The listeners are reassigned on each bind so that a recycled row acts on its current
        // entry.
        holder.distanceLayout.setOnClickListener(v -> onNavigateClick(entry,v));
        holder.telephoneLayout.setOnClickListener(v -> onCallClick(entry,v));
        return view;
    }

    private void onNavigateClick(NearbyStoreEntry entry, View v) {
        if (clickListener != null) {
            clickListener.onNavigate(entry.getLat(), entry.getLot(), entry.getStationName());
        }
    }

    /**
     * The cast requires the adapter's context to be an Activity; any other context throws
     * ClassCastException here.
     */
    private void onCallClick(NearbyStoreEntry entry, View v ) {
        if (!TextUtils.isEmpty(entry.getContactsNumber())) {
            CallDialHelp.call((Activity) context,entry.getContactsNumber());
        } else {
            ToastUtils.showToast("暂无门店电话");
        }
    }

    private static class ViewHolder {
        TextView stationName;
        TextView address;
        LinearLayout distanceLayout;
        ImageView navigateIcon;
        TextView distance;
        LinearLayout telephoneLayout;
    }

    /**
     * onNavigate receives the values of getLat and getLot as strings, followed by the station
     * name.
     */
    public interface OnStoreClickListener {

        void onNavigate(String lat, String lon, String stationName);
    }
}
