/*
 * Supplies one row per business name and marks the row whose name equals the stored selection with
 * a visible check icon and teal text, while other rows get grey text and no icon. The caller sets
 * the selection through setSelected and the click target through setListener. Each row click
 * reports that row's name and position to the listener. setSelected only stores the value, so the
 * caller must redraw the list for a new mark to show.
 */
package app.adapter;

import android.content.Context;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.lanrovex.mobile.belbeza.R;

import java.util.List;

public class BusinessSelectAdapter extends BaseAdapter {

    private String selectedItem;
    private Context context;
    private List<String> items;

    public BusinessSelectAdapter(Context context,List<String> items) {
        this.context = context;
        this.items = items;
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
        // Every row reports id 0, so ids cannot tell rows apart.
        return 0;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        BusinessHolder holder = null;
        // A holder is built only when a view is first inflated and is kept as its tag, so recycled
        // views skip the findViewById lookups.
        if (convertView == null) {
            holder = new BusinessHolder();
            convertView = LayoutInflater.from(context).inflate(R.layout.itemlist_select_business, null);
            holder.nameText = (TextView)convertView.findViewById(R.id.tvName);
            holder.checkedIcon = (ImageView)convertView.findViewById(R.id.img_choosed);

            convertView.setTag(holder);
        } else {
            holder = (BusinessHolder) convertView.getTag();
        }

        final String name = items.get(position);
        holder.nameText.setText(name);
        // Matching uses equals on the text, so a null selection marks no row and duplicate names
        // are all marked.
        if(name.equals(selectedItem)){
            holder.checkedIcon.setVisibility(View.VISIBLE);
            holder.nameText.setTextColor(Color.parseColor("#009F90"));
        }else {
            holder.checkedIcon.setVisibility(View.GONE);
            holder.nameText.setTextColor(Color.parseColor("#333333"));
        }
        // A new handler is attached on every bind, so a recycled view reports its current name and
        // position rather than those of the row it showed before.
        convertView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                listener.onSelect(name,position);

            }
        });

        return convertView;
    }

    private static class BusinessHolder {
        TextView nameText;
        ImageView checkedIcon;
    }

    private BusinessSelectListener listener;

    public void setListener(BusinessSelectListener listener) {
        this.listener = listener;
    }

    public interface BusinessSelectListener{
        void onSelect(String name,int position);
    }

    /**
     * Does not call notifyDataSetChanged; the mark changes only on the next redraw.
     */
    public void setSelected(String selected){
        selectedItem = selected;
    }
}
