/*
 * Binds notification messages into list rows that show title, content and a formatted time, styled
 * as read or unread. getView stores the row's holder in the shared holder field before calling
 * markAsRead or markAsUnread, and both methods restyle whatever holder that field points to. They
 * therefore affect the row being bound only when called right after getView assigns it. Messages
 * are appended with addMessages or replaced with setMessages.
 */
package app.adapter;

import android.content.Context;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.lanrovex.mobile.belbeza.R;
import com.lanrovex.mobile.belbeza.utils.DateUtils;
import com.draleno.module.common.utils.Utils;
import com.draleno.module.rpc.response.ehuodiapi.MyMessageEntry;

import java.util.ArrayList;
import java.util.List;

public class MyMessageAdapter extends BaseAdapter {

    // holder of the row currently being bound in getView
    public MessageViewHolder holder;
    /**
     * Replaced by setMessages; getCount reports zero rows when Utils.validList rejects the current
     * list.
     */
    public List<MyMessageEntry> messages = new ArrayList<MyMessageEntry>();
    public Context mContext;

    public MyMessageAdapter(Context mContext) {
        this.mContext = mContext;
    }

    public List<MyMessageEntry> getMessages() {
        return messages;
    }

    @Override
    public MyMessageEntry getItem(int position) {
        return messages.get(position);
    }

    public void addMessages(List<MyMessageEntry> messages) {
        this.messages.addAll(messages);
    }

    public void setMessages(List<MyMessageEntry> messages) {
        this.messages = messages;
    }

    /**
     * Read style: the dot is hidden and title, content and time all turn grey #9BA0AA. If this is
     * called before any row is bound, holder is null and it throws.
     */
    public void markAsRead() {
        holder.dotView.setVisibility(View.GONE);
        holder.contentView.setTextColor(Color.parseColor("#9BA0AA"));
        holder.titleView.setTextColor(Color.parseColor("#9BA0AA"));
        holder.timeView.setTextColor(Color.parseColor("#9BA0AA"));
    }

    /**
     * Unread style: the dot is shown, title and content use #1E283C, and time uses #6E7382.
     */
    public void markAsUnread() {
        holder.dotView.setVisibility(View.VISIBLE);
        holder.contentView.setTextColor(Color.parseColor("#1E283C"));
        holder.titleView.setTextColor(Color.parseColor("#1E283C"));
        holder.timeView.setTextColor(Color.parseColor("#6E7382"));
    }

    @Override
    public int getCount() {
        return !Utils.validList(messages) ? 0 : messages.size();
    }

    @Override
    public long getItemId(int position) {
        return 0;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        if (convertView == null) {
            holder = new MessageViewHolder();
            convertView = LayoutInflater.from(mContext).inflate(R.layout.my_message_item_layout, null);
            holder.dotView = (TextView) convertView.findViewById(R.id.tv_dot);
            holder.contentView = (TextView) convertView.findViewById(R.id.tv_message_content);
            holder.timeView = (TextView) convertView.findViewById(R.id.tv_message_time);
            holder.titleView = (TextView) convertView.findViewById(R.id.tv_message_title);
            holder.layout = (RelativeLayout) convertView.findViewById(R.id.rl_my_message);
            convertView.setTag(holder);
        } else
            holder = (MessageViewHolder) convertView.getTag();

        MyMessageEntry entry = getItem(position);
        // Every entry needs a non-null content object, or binding throws.
        String time = entry.getContent().getDateTime();
        holder.timeView.setText(DateUtils.formatTime(time));
        holder.titleView.setText(entry.getContent().getNotifyTitle());
        holder.contentView.setText(entry.getContent().getNotifyContent());

        // Only the exact string "1" counts as read; null, "0" or any other value renders unread.
        // Both branches restyle every view, so a recycled row never keeps its previous state.
        if (null != entry.getHasRead() && entry.getHasRead().equals("1")) {
            markAsRead();
        } else {
            markAsUnread();
        }
        return convertView;
    }

    public static class MessageViewHolder {
        public TextView titleView;
        public TextView timeView;
        public TextView contentView;
        public TextView dotView;
        public RelativeLayout layout;
    }
}
