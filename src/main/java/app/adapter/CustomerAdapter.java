/*
 * Shows customer search results, with an avatar, phone number and nickname on each row. The
 * adapter wraps the list given to its constructor, and addCustomers appends to that same list
 * object. getView reuses rows through a holder kept in the row tag and loads avatars with Picasso.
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
import com.draleno.module.rpc.response.ehuodiapi.CustomerEntry;
import com.squareup.picasso.Picasso;

import java.util.List;

public class CustomerAdapter extends BaseAdapter{
    public List<CustomerEntry> customers;
    public Context context;

    /**
     * The list is kept as given, not copied, so changes the caller makes to it show up here; a
     * null list makes getCount throw.
     */
    public CustomerAdapter(Context context, List<CustomerEntry> customers) {
        this.context = context;
        this.customers = customers;
    }

    public void addCustomers(List<CustomerEntry> customerEntry) {
        customers.addAll(customerEntry);
    }

    @Override
    public CustomerEntry getItem(int position) {
        return customers.get(position);
    }

    @Override
    public int getCount() {
        return customers.size();
    }

    @Override
    public long getItemId(int position) {
        return 0;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        CustomerViewHolder holder = null;
        View view;
        if (convertView == null) {
            holder = new CustomerViewHolder();
            view = LayoutInflater.from(context).inflate(R.layout.itemlist_customer_search, null);
            holder.headImage = (ImageView) view.findViewById(R.id.img_head);
            holder.phoneView = (TextView) view.findViewById(R.id.tv_telephone);
            holder.nameView = (TextView) view.findViewById(R.id.tv_customer_name);

            view.setTag(holder);
        } else {
            view = convertView;
            holder = (CustomerViewHolder) convertView.getTag();
        }

        CustomerEntry entry = getItem(position);
        // With an avatar URL, Picasso loads it resized to 40 dp square and centre-cropped. Until
        // the load finishes the row keeps its current image, and the default icon is shown if the
        // load fails.
        if (!TextUtils.isEmpty(entry.getHeadurl())) {
            Picasso.with(context).load(entry.getHeadurl()).placeholder(holder.headImage.getDrawable()).error(R.drawable.user_icon)
                    .resize(ViewUtil.dip2px(context, 40), ViewUtil.dip2px(context, 40)).centerCrop().into(holder.headImage);
        } else {
            // Without a URL, any pending load for this reused ImageView is cancelled first, so a
            // late image from an earlier row cannot replace the default icon.
            Picasso.with(context).cancelRequest(holder.headImage);
            holder.headImage.setImageResource(R.drawable.user_icon);
        }
        holder.phoneView.setText(entry.getPhonenumber());
        // The customer name is shown after a "nickname:" label.
        holder.nameView.setText("昵称：" + entry.getCustomername());

        return view;
    }

    public static class CustomerViewHolder {
        public ImageView headImage;
        public TextView nameView, phoneView;
    }
}
