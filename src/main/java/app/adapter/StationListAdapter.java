/*
 * Holds its own copy of the StationListEntry list, replaced by setStations, extended by
 * appendStations and emptied by clearStations, and binds each station into an item_station row.
 * Row taps pass the station to the StationClickListener. None of the list methods refresh the
 * view, so changes show only after notifyDataSetChanged.
 */
package app.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.lanrovex.mobile.belbeza.R;
import com.lanrovex.mobile.belbeza.util.FormatUtils;
import com.draleno.module.rpc.response.huilianapi.StationListEntry;

import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.List;

/**
 * 电站列表 (ListView): name, connector counts, distance and price of each station; a tap on a row
 * goes to the click listener.
 */
public class StationListAdapter extends BaseAdapter {

    public Context context;
    public List<StationListEntry> stations = new ArrayList<>();
    public StationClickListener clickListener;

    public StationListAdapter(Context context) {
        this.context = context;
    }

    public void setStations(List<StationListEntry> list) {
        // Copying keeps the caller's list independent of the adapter; null gives an empty list.
        stations = list == null ? new ArrayList<StationListEntry>() : new ArrayList<>(list);
    }

    /**
     * Adds to the adapter's own copy; a null page is ignored.
     */
    public void appendStations(List<StationListEntry> list) {
        if (list != null) {
            stations.addAll(list);
        }
    }

    public void clearStations() {
        stations.clear();
    }

    public void setClickListener(StationClickListener clickListener) {
        this.clickListener = clickListener;
    }

    @Override
    public int getCount() {
        return stations.size();
    }

    @Override
    public StationListEntry getItem(int position) {
        return stations.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        if (convertView == null) {
            convertView = LayoutInflater.from(context).inflate(R.layout.item_station, parent, false);
        }
        final StationListEntry station = getItem(position);
        ((TextView) convertView.findViewById(R.id.tv_name)).setText(station.getStationName());
        ((TextView) convertView.findViewById(R.id.tv_fast)).setText(station.getHighSpeedConnectorCount() + "快充");
        ((TextView) convertView.findViewById(R.id.tv_slow)).setText(station.getLowSpeedConnectorCount() + "慢充");
        TextView distanceView = convertView.findViewById(R.id.tv_distance);
        distanceView.setText(FormatUtils.formatMeters(station.getDistance(), "暂无数据"));
        ((TextView) convertView.findViewById(R.id.tv_cost)).setText(new DecimalFormat("0.0000").format(station.getHlChargePrice()));
        View parkLayout = convertView.findViewById(R.id.layout_park);
        // The parking block is hidden when the fee is null or empty and shown again otherwise,
        // because the row may be recycled from one that hid it.
        if (TextUtils.isEmpty(station.getParkFee())) {
            parkLayout.setVisibility(View.GONE);
        } else {
            parkLayout.setVisibility(View.VISIBLE);
            ((TextView) convertView.findViewById(R.id.tv_des)).setText(station.getParkFee());
        }
        // Only the last station's row hides its divider.
        convertView.findViewById(R.id.line).setVisibility(position == getCount() - 1 ? View.GONE : View.VISIBLE);
        // A fresh listener per bind captures this row's station, so a recycled row reports the
        // station it now shows.
        convertView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (clickListener != null) {
                    clickListener.onItemClick(station);
                }
            }
        });
        return convertView;
    }

    public interface StationClickListener {
        void onItemClick(StationListEntry station);
    }
}
