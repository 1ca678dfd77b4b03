/*
 * Shows car search results as single-line rows holding the plate number, reusing the charging-pile
 * search row layout. The list passed to the constructor is kept as is, so later edits to it appear
 * on the next redraw.
 */
package app.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.lanrovex.mobile.belbeza.R;
import com.draleno.module.rpc.response.ehuodiapi.CarSearchEntry;

import java.util.ArrayList;
import java.util.List;

/**
 * 搜索车辆结果列表，显示车牌号
 */
public class CarSearchAdapter extends BaseAdapter {

    public List<CarSearchEntry> entries = new ArrayList<>();
    public android.content.Context context;

    public CarSearchAdapter(Context mContext, List<CarSearchEntry> mList) {
        context = mContext;
        entries = mList;
    }

    @Override
    public int getCount() {
        // There is no null check, so the constructor list must not be null.
        return entries.size();
    }

    @Override
    public CarSearchEntry getItem(int position) {
        return entries.get(position);
    }

    @Override
    public long getItemId(int position) {
        return 0;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        if (convertView == null) {
            convertView = LayoutInflater.from(context).inflate(R.layout.item_search_charging_pile, null);
            // ViewHolder 在构造时把自己设为 tag
            new ViewHolder(convertView);
        }

        // The bound check compares against the current count; a position past the end leaves the
        // row's previous text in place.
        if (position <= getCount() - 1) {
            ViewHolder viewHolder = (ViewHolder) convertView.getTag();
            CarSearchEntry item = getItem(position);
            viewHolder.nameView.setText(item.getCarplatenumber());
        }
        return convertView;
    }

    public class ViewHolder {
        public TextView nameView;

        /**
         * Finds the single text view and registers itself as the row's tag, so getView can read it
         * back on both new and recycled rows.
         */
        public ViewHolder(View rootView) {
            nameView = (TextView) rootView.findViewById(R.id.tvPowerStationName);
            rootView.setTag(this);
        }
    }
}
