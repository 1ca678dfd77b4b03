/*
 * Displays a rental car's operation timeline, where each row shows an action name, its time
 * trimmed to minutes and a dot whose drawable differs for the first row. The two actions 车辆交付 and
 * 验车 get a detail button, and tapping it sends that button's label to the OnStatusClickListener.
 * Other actions hide the button. items stays null until setItems is called, and until then
 * getCount reports no rows.
 */
package app.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.lanrovex.mobile.belbeza.R;
import com.draleno.module.rpc.response.ehuodiapi.RentCarOperateEntry;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;

public class RentStatusAdapter extends BaseAdapter {
    public Context context;
    public List<RentCarOperateEntry> items;
    public OnStatusClickListener listener;

    public RentStatusAdapter(Context context) {
        this.context = context;
    }

    @Override
    public int getCount() {
        // Null before setItems runs, which shows as an empty list.
        return items == null ? 0 : items.size();
    }

    @Override
    public RentCarOperateEntry getItem(int position) {
        return items.get(position);
    }

    public void setItems(List<RentCarOperateEntry> items) {
        this.items = items;
    }

    @Override
    public long getItemId(int position) {
        return 0;
    }

    public void setListener(OnStatusClickListener listener) {
        this.listener = listener;
    }

    @Override
    public View getView(final int position, View view, ViewGroup viewGroup) {
        StatusViewHolder holder;
        if (view == null) {
            holder = new StatusViewHolder();
            view = LayoutInflater.from(context).inflate(R.layout.itemlist_rent_status, null);
            holder.icon = view.findViewById(R.id.img_current);
            holder.name = view.findViewById(R.id.tv_status_name);
            holder.time = view.findViewById(R.id.tv_status_time);
            holder.detailButton = view.findViewById(R.id.btn_look);
            view.setTag(holder);
        } else {
            holder = (StatusViewHolder) view.getTag();
        }
        RentCarOperateEntry mapItem = getItem(position);
        // Position 0 takes a dot drawable from a separate resource class; every later row shares
        // one other drawable.
        if (position == 0) {
            holder.icon.setBackgroundResource(com.example.keyboard.R.drawable.shape_green_dot_4dp);
        } else {
            holder.icon.setBackgroundResource(R.drawable.shape_black_dot_4dp);
        }
        holder.name.setText(mapItem.getAct() + ":");
        // Stays empty for actions without a detail button; those rows hide the button, so the
        // empty label is never sent.
        String statusLabel = "";
        if ("车辆交付".equals(mapItem.getAct())) {
            statusLabel = "查看交车单";
            holder.detailButton.setText(statusLabel);
            holder.detailButton.setVisibility(View.VISIBLE);
        } else if ("验车".equals(mapItem.getAct())) {
            statusLabel = "查看收车单";
            holder.detailButton.setText(statusLabel);
            holder.detailButton.setVisibility(View.VISIBLE);
        } else {
            holder.detailButton.setVisibility(View.GONE);
        }
        // Copied into a final local for the anonymous listener, which is replaced on each bind so
        // recycled rows send their own label.
        final String clickedLabel = statusLabel;
        holder.detailButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (listener != null) {
                    listener.onStatusClick(clickedLabel);
                }
            }
        });
        // An empty or unparsable date shows as an empty string.
        holder.time.setText(formatTime(mapItem.getDate()));
        return view;
    }

    // 将 "yyyy-MM-dd HH:mm:ss" 转为 "yyyy-MM-dd HH:mm"，解析失败返回空串
    public static String formatTime(String time) {
        if (!TextUtils.isEmpty(time)) {
            try {
                // New formatters are made per call, so no formatter is shared between calls; parse
                // reads from the start of the string, and a value like "yyyy-MM-dd HH:mm:ss" comes
                // out without its ":ss".
                SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
                Date date = sdf.parse(time);
                //这里的dateFormat你自己要出现的格式
                SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm");
                return dateFormat.format(date);
            } catch (Exception e) {

            }
        }
        return "";
    }

    /**
     * Receives only the button label text, not the entry or its position.
     */
    public interface OnStatusClickListener {
        void onStatusClick(String badge);
    }

    /**
     * Holds the row's views looked up once at inflation and kept as the view's tag.
     */
    public static class StatusViewHolder {
        public TextView name;
        public TextView time;
        public TextView detailButton;
        public ImageView icon;
    }
}
