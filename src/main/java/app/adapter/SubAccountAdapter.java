/*
 * Binds sub-account entries into rows that show an avatar, memo name, phone number and labelled
 * customer name. The list is given at construction and held by reference. Rows are inflated once
 * and reused through a holder in the view tag, and the avatar is loaded asynchronously by Picasso.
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
import com.draleno.module.common.utils.ViewUtil;
import com.draleno.module.rpc.response.ehuodiapi.SubAccountEntry;
import com.squareup.picasso.Picasso;

import java.util.List;

public class SubAccountAdapter extends BaseAdapter {

    public Context context;
    /**
     * Must be non-null, since getCount and getItem use it directly.
     */
    public List<SubAccountEntry> subAccounts;

    public SubAccountAdapter(Context context, List<SubAccountEntry> subAccounts) {
        this.context = context;
        this.subAccounts = subAccounts;
    }

    @Override
    public SubAccountEntry getItem(int position) {
        return subAccounts.get(position);
    }

    @Override
    public int getCount() {
        return subAccounts.size();
    }

    @Override
    public long getItemId(int position) {
        return 0;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        SubAccountViewHolder holder;
        View contentView;
        if (convertView == null) {
            holder = new SubAccountViewHolder();
            contentView = LayoutInflater.from(context).inflate(R.layout.itemlist_recent_customer, null);
            holder.avatarView = contentView.findViewById(R.id.img_head);
            holder.memoNameView = contentView.findViewById(R.id.tv_memo_name);
            holder.phoneView = contentView.findViewById(R.id.tv_telephone);
            holder.customerNameView = contentView.findViewById(R.id.tv_customer_name);

            contentView.setTag(holder);
        } else {
            contentView = convertView;
            holder = (SubAccountViewHolder) contentView.getTag();
        }

        SubAccountEntry entry = getItem(position);
        // With a head URL, Picasso loads it resized to a 40dp square and centre-cropped. It keeps
        // the view's current drawable as the placeholder and falls back to user_icon on error, so
        // a recycled row may show the previous avatar until the load finishes.
        if (!TextUtils.isEmpty(entry.getHeadurl())) {
            Picasso.with(context)
                    .load(entry.getHeadurl()).placeholder(holder.avatarView.getDrawable())
                    .error(R.drawable.user_icon).resize(ViewUtil.dip2px(context, 40), ViewUtil.dip2px(context, 40)).centerCrop().into(holder.avatarView);
        } else {
            // Without a URL, any pending load into this reused view is cancelled first so it
            // cannot later overwrite the default icon.
            Picasso.with(context).cancelRequest(holder.avatarView);
            holder.avatarView
                    .setImageResource(R.drawable.user_icon);
        }

        holder.phoneView.setText(entry.getPhoneNumber());
        // The customer name is prefixed with the label_memo_name string.
        holder.customerNameView.setText(context.getResources().getString(R.string.label_memo_name) + entry.getCustomerName());
        holder.memoNameView.setText(entry.getMemoName());

        return contentView;
    }

    public static class SubAccountViewHolder {
        public ImageView avatarView;
        public TextView memoNameView;
        public TextView phoneView;
        public TextView customerNameView;
    }
}
