/*
 * Lists map-choice strings in a popup, one TextView row per string. The list is kept by reference
 * from the constructor, and a null list gives zero rows. Rows are recycled through a MapViewHolder
 * stored in each view's tag.
 */
package app.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.lanrovex.mobile.belbeza.R;

import java.util.List;

/**
 * 弹出窗口选择地图的适配器
 */

public class MapPopAdapter extends BaseAdapter {

    public Context context;
    public List<String> items;

    public MapPopAdapter(Context context, List<String> items) {
        this.context = context;
        this.items = items;
    }

    @Override
    public int getCount() {
        if (this.items == null) {
            return 0;
        }
        return this.items.size();
    }

    @Override
    public String getItem(int position) {
        return this.items.get(position);
    }

    @Override
    public long getItemId(int position) {
        return 0;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        MapViewHolder holder = null;
        // Inflate only for a new row; a recycled row's text is overwritten below.
        if (convertView == null) {
            holder = new MapViewHolder();
            convertView = LayoutInflater.from(this.context).inflate(R.layout.map_pop_item_layout, null);
            holder.mapText = convertView.findViewById(R.id.tv_map);
            convertView.setTag(holder);
        } else {
            holder = (MapViewHolder) convertView.getTag();
        }
        holder.mapText.setText(this.items.get(position));
        return convertView;
    }

    public static class MapViewHolder {
        public TextView mapText;
    }
}
