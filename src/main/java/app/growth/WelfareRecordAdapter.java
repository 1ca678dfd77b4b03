/*
 * Adapts redemption records to list rows. Entries are appended to or cleared from the shared items
 * list, and each row, inflated once and reused through a ViewHolder tag, shows the interest name,
 * a status and a trimmed apply date. Changes to the list are not announced, so callers call
 * notifyDataSetChanged themselves.
 */
package app.growth;

import android.content.res.ColorStateList;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.lanrovex.mobile.belbeza.R;
import com.draleno.module.rpc.response.huilianapi.SelectWelfareConsumeEntity;

import java.util.ArrayList;
import java.util.List;

/**
 * 核销记录Adapter
 */

public class WelfareRecordAdapter extends BaseAdapter {
    public List<SelectWelfareConsumeEntity> items = new ArrayList<>();

    /**
     * The list passed in must be non-null.
     */
    public void addItems(List<SelectWelfareConsumeEntity> list){
        this.items.addAll(list);
    }

    public void clearItems(){
        if(items != null){
            items.clear();
        }
    }


    @Override
    public SelectWelfareConsumeEntity getItem(int position) {
        // No range check: a position outside 0..getCount()-1 throws IndexOutOfBoundsException.
        return items.get(position);
    }

    public List<SelectWelfareConsumeEntity> getItems() {
        return items;
    }

    @Override
    public int getCount() {
        return items.size();
    }

    @Override
    public long getItemId(int position) {
        // Every row reports id 0, so ids don't tell rows apart.
        return 0;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        if (convertView == null) {
            LayoutInflater mInflater = LayoutInflater.from(parent.getContext());
            convertView = mInflater.inflate(R.layout.itemlist_write_off_record, parent, false);
            convertView.setTag(new ViewHolder(convertView));
        }
        ViewHolder holder = (ViewHolder) convertView.getTag();
        SelectWelfareConsumeEntity item = getItem(position);
        holder.bind(item);
        return convertView;
    }

    public class ViewHolder{
        public View root;
        public TextView nameView;
        public TextView dateView;
        public TextView statusView;
        private final ColorStateList defaultStatusColors;
        public ViewHolder(View root) {
            this.root = root;
            this.nameView = (TextView) root.findViewById(com.example.keyboard.R.id.tv_name);
            this.dateView = (TextView) root.findViewById(R.id.tv_date);
            this.statusView = (TextView) root.findViewById(cj.mobile.R.id.tv_status);
            // Captured before any bind changes the colour, so it holds the layout's own colours
            // for resetting recycled rows.
            this.defaultStatusColors = statusView.getTextColors();
        }

        public void bind(SelectWelfareConsumeEntity item) {

            if (item!=null) {
                nameView.setText(item.getInterestsName());
                // Status "2" and "3" replace the server text with fixed labels and colours; other
                // statuses keep the server text and the layout's original colour.
                statusView.setText(item.getStatusDesc());
                // Without this reset, a recycled row that last showed status 2 or 3 would keep
                // that colour for another status.
                statusView.setTextColor(defaultStatusColors);
                if("2".equals(item.getStatus())){
                    statusView.setText("核销中");
                    statusView.setTextColor(Color.parseColor("#009F90"));
                }else if("3".equals(item.getStatus())){
                    statusView.setText("核销完成");
                    statusView.setTextColor(Color.parseColor("#999999"));
                }
                // Same trimming as the transaction list: the first five and last three characters
                // go, leaving MM-dd HH:mm for a yyyy-MM-dd HH:mm:ss value; a string shorter than
                // eight characters throws.
                dateView.setText(item.getApplyDate().substring(5,item.getApplyDate().length()-3));
            }
        }
    }

}
