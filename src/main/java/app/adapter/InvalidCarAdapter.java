/*
 * Adapts a list of strings, set directly through the public items field, to rows inflated from the
 * invalid-car item layout for an Android list. On inflate the row holder collects the plate, type,
 * time and delete text views; a recycled row's holder is read back from the view's tag.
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

public class InvalidCarAdapter extends BaseAdapter {

    /**
     * Read by getCount and getItem without a null check, so it has to be assigned before the
     * adapter is attached to a list.
     */
    public List<String> items;

    public Context context;

    public InvalidCarAdapter(Context context) {
        this.context = context;
    }

    @Override
    public int getCount() {
        return items.size();
    }

    @Override
    public Object getItem(int position) {
        return items.get(position);
    }

    @Override
    public long getItemId(int position) {
        // Every row reports id 0.
        return 0;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup viewGroup) {
        InvalidCarViewHolder holder = null;
        // A null convertView means there is no row to recycle, so a fresh one is inflated and its
        // four text views are looked up once.
        if (convertView == null) {
            holder = new InvalidCarViewHolder();
            convertView = LayoutInflater.from(context).inflate(R.layout.itemlist_invalid_car, null);
            holder.plateView = (TextView) convertView.findViewById(R.id.tv_car_plate_number);
            holder.typeView = (TextView) convertView.findViewById(R.id.tv_car_type_name);
            holder.timeView = (TextView) convertView.findViewById(R.id.tv_refuse_time);
            holder.deleteView = (TextView) convertView.findViewById(R.id.tv_delete_record);
        } else {
            holder = (InvalidCarViewHolder) convertView.getTag();
        }

        return convertView;
    }

    public static class InvalidCarViewHolder {
        public TextView plateView;
        public TextView typeView;
        public TextView timeView;
        public TextView placeholderView;
        public TextView deleteView;
    }
}
