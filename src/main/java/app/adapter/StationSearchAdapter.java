/*
 * Shows station search results as single-line rows holding each station's name, with the same row
 * layout and holder pattern as the city and car search lists. The list from the constructor is
 * used directly and must be non-null, since getCount calls size() on it.
 */
package app.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.lanrovex.mobile.belbeza.R;
import com.draleno.module.rpc.response.ehuodiapi.FuzzyByCondition;

import java.util.List;

/**
 * 搜索，电站列表
 */
public class StationSearchAdapter extends BaseAdapter {

    public List<FuzzyByCondition> stations;
    public android.content.Context context;

    public StationSearchAdapter(Context mContext, List<FuzzyByCondition> mList) {
        context = mContext;
        stations = mList;
    }

    @Override
    public int getCount() {
        return stations.size();
    }

    @Override
    public FuzzyByCondition getItem(int position) {
        return stations.get(position);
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

        // A position beyond the current count skips binding, leaving the row's earlier text.
        if (position <= getCount() - 1) {
            ViewHolder viewHolder = (ViewHolder) convertView.getTag();
            FuzzyByCondition item = getItem(position);
            viewHolder.nameView.setText(item.getStationName());
        }
        return convertView;
    }

    public class ViewHolder {
        public TextView nameView;

        /**
         * The holder stores itself as the row's tag so later getView calls can recover it without
         * another findViewById.
         */
        public ViewHolder(View rootView) {
            nameView = (TextView) rootView.findViewById(R.id.tvPowerStationName);
            rootView.setTag(this);
        }
    }
}
