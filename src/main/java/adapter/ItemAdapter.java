/*
 * Binds each Item's name into a reused or newly inflated itemlist_single_select row and hides the
 * divider under the last entry.
 */
package adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.belbeza.baseview.R;

import java.util.List;

import model.Item;

/**
 * Shows the names of a dialog's items, one row each (layout itemlist_single_select).
 */
public class ItemAdapter extends BaseAdapter {

    public final Context context;
    public final List<Item> items;

    public ItemAdapter(Context context, List<Item> items) {
        this.context = context;
        this.items = items;
    }

    @Override
    public int getCount() {
        return items == null ? 0 : items.size();
    }

    @Override
    public Item getItem(int position) {
        return items.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        View view = convertView;
        // Recycled rows are reused as they are; the text and the divider are both set again below,
        // so nothing from an earlier item stays.
        if (view == null) {
            view = LayoutInflater.from(context).inflate(R.layout.itemlist_single_select, parent, false);
        }
        TextView textView = view.findViewById(R.id.text);
        textView.setText(getItem(position).getName());
        // With three items, position 2 hides the divider and positions 0 and 1 show it.
        view.findViewById(R.id.line).setVisibility(position == getCount() - 1 ? View.GONE : View.VISIBLE);
        return view;
    }
}
