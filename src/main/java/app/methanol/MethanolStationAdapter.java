/*
 * Binds methanol station entries to list rows, one row per entry in the held list. Each row shows
 * the name, address, distance, an optional lowest price and tag chips built from the entry's
 * flags. Each row also wires two clicks: the navigation area opens map navigation for the
 * station's coordinates, and the row itself opens the station detail screen by station code. The
 * list-changing methods edit or replace the held list without notifying the list view, so callers
 * must refresh it themselves.
 */
package app.methanol;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.lanrovex.mobile.belbeza.R;
import com.lanrovex.mobile.belbeza.module.methanol.activity.MethanolDetailActivity;
import com.lanrovex.mobile.belbeza.utils.FormatUtils2;
import com.lanrovex.mobile.belbeza.utils.MapNavigator;
import com.draleno.module.common.ScreenUtils;
import com.draleno.module.common.utils.Utils;
import com.draleno.module.rpc.response.huilianapi.MethanolEntry;

import java.util.ArrayList;
import java.util.List;

public class MethanolStationAdapter extends BaseAdapter {

    /**
     * The list starts empty rather than null. setStations can swap in the caller's own list, and
     * later add and clear calls then modify that list.
     */
    private List<MethanolEntry> stations = new ArrayList<>();
    private Context context;

    public MethanolStationAdapter(Context context) {
        this.context = context;
    }

    /**
     * addStations and appendStations both append to the held list in the same way.
     */
    public void addStations(List<MethanolEntry> stations) {
        this.stations.addAll(stations);
    }

    public void clearStations(){
        // The null check covers a list that was set to null through setStations.
        if (this.stations != null){
            stations.clear();
        }
    }

    public void appendStations(List<MethanolEntry> stations) {
        this.stations.addAll(stations);
    }

    public void setStations(List<MethanolEntry> stations) {
        this.stations = stations;
    }

    /**
     * Old chips are removed before new ones are added, because a recycled row still holds the
     * chips of the entry it showed last; with no tags, the container is emptied and hidden. Each
     * chip gets 8 dp padding left and right, 2 dp top, 3 dp bottom and an 8 dp right margin,
     * converted with dip2px.
     */
    private void showMarkTags(List<String> findPiontPunchMarks,LinearLayout layout_punch_mark) {
        if(findPiontPunchMarks != null && findPiontPunchMarks.size() > 0){
            layout_punch_mark.setVisibility(View.VISIBLE);
            layout_punch_mark.removeAllViews();

            for (int i = 0; i < findPiontPunchMarks.size(); i++) {
                TextView textView2 = new TextView(context);
                textView2.setTextSize(12);
                textView2.setText(findPiontPunchMarks.get(i));
                textView2.setTextColor(ContextCompat.getColor(context,R.color.color_666666));
                textView2.setBackgroundResource(R.drawable.bg_tagview);
                textView2.setGravity(4);
                textView2.setPadding(ScreenUtils.dip2px(context, 8), ScreenUtils.dip2px(context, 2),
                        ScreenUtils.dip2px(context, 8), ScreenUtils.dip2px(context, 3));
                LinearLayout.LayoutParams lp2 = new LinearLayout.LayoutParams(
                        LinearLayout.LayoutParams.WRAP_CONTENT,
                        LinearLayout.LayoutParams.WRAP_CONTENT);
                lp2.setMargins(0, 0, ScreenUtils.dip2px(context, 8), 0);
                textView2.setLayoutParams(lp2);

                layout_punch_mark.addView(textView2);
            }
        }else{
            layout_punch_mark.removeAllViews();
            layout_punch_mark.setVisibility(View.GONE);
        }
    }

    @Override
    public int getCount() {
        return stations.size();
    }

    @Override
    public Object getItem(int position) {
        return stations.get(position);
    }

    @Override
    public long getItemId(int position) {
        // Every row reports id 0, so ids cannot tell rows apart.
        return 0;
    }

    @SuppressLint("SetTextI18n")
    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        StationViewHolder holder;
        View rootView = null;
        // New rows are inflated and their child views cached in a holder, while recycled rows
        // reuse the holder stored in their tag. For this reason, every field below must be set on
        // each call so that the previous entry's values are cleared.
        if (convertView == null) {
            holder = new StationViewHolder();
            rootView = LayoutInflater.from(context).inflate(R.layout.itemlist_methanol_station, null);
            holder.tvName = (TextView) rootView.findViewById(com.example.keyboard.R.id.tv_name);
            holder.tvAddress = (TextView) rootView.findViewById(R.id.tv_address);
            holder.tvDistance = (TextView) rootView.findViewById(R.id.tv_distance);
            holder.tvLowestPrice = (TextView) rootView.findViewById(R.id.tv_lowestPrice);
            holder.layoutPunchMark = (LinearLayout) rootView.findViewById(R.id.layout_punch_mark);
            holder.rlNavigation = (LinearLayout) rootView.findViewById(R.id.rl_navigation);
            rootView.setTag(holder);
        } else {
            holder = (StationViewHolder) convertView.getTag();
            rootView = convertView;
        }
        final MethanolEntry entity = stations.get(position);
        holder.tvName.setText(entity.getStationName());
        List<String> pointPunchMarks = new ArrayList<>();
        // The flags are boxed Integers, so each one is null-checked before it is compared with 1.
        // A null additive flag adds no tag at all, while any value other than 1 adds the
        // no-additive tag.
        if (entity.getIsInsured() != null && 1 == entity.getIsInsured()) {

            pointPunchMarks.add("远程车辆专享价");
        }

        if (entity.getIsOnlineInvoiced() != null && 1 == entity.getIsOnlineInvoiced()) {
            pointPunchMarks.add("线上开票");
        }

        if (entity.getIsNeedAdditive() != null) {
            if (1 == entity.getIsNeedAdditive()) {
                pointPunchMarks.add("需要添加剂");
            } else {
                pointPunchMarks.add("不需要添加剂");
            }
        }

        this.showMarkTags(pointPunchMarks, holder.layoutPunchMark);
        holder.tvAddress.setText(entity.getAddress());

        final String ditstance = entity.getDistance();
        // Distance is a numeric string read as metres: values of 1000 or more are divided by 1000
        // and shown in kilometres, so 1530 becomes 1.53 before formatOneDecimal, while 850 is
        // shown with the metre unit.
        if (Utils.validateString(ditstance)) {
            double temp = Double.parseDouble(ditstance);
            if (temp >= 1000) {
                holder.tvDistance.setText(FormatUtils2.formatOneDecimal((temp / 1000) + "") + "公里");
            } else {
                holder.tvDistance.setText(FormatUtils2.formatOneDecimal(ditstance) + "米");
            }

        } else {
            holder.tvDistance.setText("暂无数据");
        }
        // Visibility is set in both branches because a recycled row may still be hidden from an
        // earlier entry that had no price.
        if (TextUtils.isEmpty(entity.getLowestPrice())){
            holder.tvLowestPrice.setVisibility(View.GONE);
        }else {
            holder.tvLowestPrice.setVisibility(View.VISIBLE);
            holder.tvLowestPrice.setText(entity.getLowestPrice() + "元/升起");
        }
        final View viewTemp = rootView;
        // Listeners are replaced on each bind so that a recycled row acts on its current entry;
        // the cast requires the adapter to be built with an Activity context.
        holder.rlNavigation.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View arg0) {
                MapNavigator.showMapNavigation((Activity) context,
                        entity.getLatitude() + "",
                        entity.getLongitude() + "",
                        entity.getAddress(),
                        viewTemp
                );
            }
        });

        rootView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                MethanolDetailActivity.start(context, entity.getStationCode());
            }
        });

        return rootView;
    }

    /**
     * Holds the child views looked up once per inflated row and kept in that row's tag.
     */
    static class StationViewHolder {
        TextView tvName;
        TextView tvAddress;
        TextView tvDistance;
        TextView tvLowestPrice;
        LinearLayout layoutPunchMark;
        LinearLayout rlNavigation;

    }
}
