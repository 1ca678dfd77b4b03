/*
 * Shows city search results as single-line rows holding each city's short name, using the same
 * one-text-view row layout as the station and car search lists. The constructor list is kept as
 * given, so it must be non-null, and later changes to it appear on the next redraw.
 */
package app.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.lanrovex.mobile.belbeza.R;
import com.draleno.module.rpc.response.huilianapi.CityListEntity;

import java.util.List;

/**
 * 城市搜索列表适配器，显示城市简称
 */
public class CityListAdapter2 extends BaseAdapter {

    public List<CityListEntity> cities;
    public Context context;

    public CityListAdapter2(
            Context mContext,
            List<CityListEntity> mList
    ) {
        context = mContext;
        cities = mList;
    }

    @Override
    public int getCount() {
        return cities.size();
    }

    @Override
    public CityListEntity getItem(int position) {
        return cities.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        if (convertView == null) {
            convertView = LayoutInflater.from(context).inflate(R.layout.item_search_charging_pile, null);
            // ViewHolder 在构造时把自己设为 tag
            new ViewHolder(convertView);
        }

        // A position at or beyond the count skips binding and leaves whatever text the row last
        // held.
        if (position <= getCount() - 1) {
            ViewHolder viewHolder = (ViewHolder) convertView.getTag();
            CityListEntity item = getItem(position);
            viewHolder.nameView.setText(item.getShortName());
        }
        return convertView;
    }

    public class ViewHolder {
        public TextView nameView;

        /**
         * Registering itself as the tag here is what lets getView cast getTag() on recycled rows.
         */
        public ViewHolder(View rootView) {
            nameView = (TextView) rootView.findViewById(R.id.tvPowerStationName);
            rootView.setTag(this);
        }
    }
}
