/*
 * Lists payment method entries; each row shows an icon, a label and a check box that mirrors the
 * entry's checked flag. Taps on the row and taps on the check box both report the entry to one
 * OnPayMethodClickListener. The adapter never changes the checked flag, so a selection change has
 * to be made on the entries and followed by a refresh.
 */
package app.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;

import com.lanrovex.mobile.belbeza.R;
import com.draleno.module.rpc.response.huilianapi.PayMethodsEntry;

import java.util.List;

public class PayMethodAdapter extends BaseAdapter {

    public Context context;
    public List<PayMethodsEntry> entries;
    public OnPayMethodClickListener clickListener;

    public PayMethodAdapter(Context context, List<PayMethodsEntry> entries) {
        this.context = context;
        this.entries = entries;
    }

    @Override
    public int getCount() {
        return entries.size();
    }

    @Override
    public PayMethodsEntry getItem(int position) {
        return entries.get(position);
    }

    @Override
    public long getItemId(int position) {
        return 0;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {

        PayMethodViewHolder holder;
        // Views are looked up once per inflated row and cached in the tag.
        if (convertView == null) {
            holder = new PayMethodViewHolder();
            convertView = LayoutInflater.from(context).inflate(R.layout.itemlist_paymethod, null);
            holder.icon = convertView.findViewById(R.id.img);
            holder.title = convertView.findViewById(R.id.tv_name);
            holder.checkBox = convertView.findViewById(R.id.cb_select);
            convertView.setTag(holder);
        } else {
            holder = (PayMethodViewHolder) convertView.getTag();
        }

        PayMethodsEntry entry = getItem(position);
        // Only the exact string "ALIPAY_QR" gets the Alipay icon and label; every other method,
        // null included, falls to the WeChat Pay branch.
        if ("ALIPAY_QR".equals(entry.getPayMethod())) {
            holder.icon.setBackgroundResource(R.drawable.ic_alipay);
            holder.title.setText("支付宝");
        } else {
            holder.icon.setBackgroundResource(R.drawable.ic_wxpay);
            holder.title.setText("微信支付");
        }

        // Both branches are set because a recycled row may still show the previous entry's check
        // state.
        if (entry.isChecked()) {
            holder.checkBox.setChecked(true);
        } else {
            holder.checkBox.setChecked(false);
        }

        convertView.setOnClickListener(v -> onItemClick(entry, v));
        // The check box consumes its own taps, so without this listener a tap on the box would
        // never reach the row's listener.
        holder.checkBox.setOnClickListener((v) -> onCheckClick(entry, v));

        return convertView;
    }

    public List<PayMethodsEntry> getEntries() {
        return entries;
    }

    public final void onItemClick(PayMethodsEntry entry, View v) {
        // While no listener is set, taps are ignored.
        if (clickListener != null) {
            clickListener.onPayMethodClick(entry);
        }
    }

    public final void onCheckClick(PayMethodsEntry entry, View view) {
        if (clickListener != null) {
            clickListener.onPayMethodClick(entry);
        }
    }

    public void setOnPayMethodClickListener(OnPayMethodClickListener listener) {
        this.clickListener = listener;
    }

    public interface OnPayMethodClickListener {
        void onPayMethodClick(PayMethodsEntry entry);
    }

    public static class PayMethodViewHolder {
        public ImageView icon;
        public TextView title;
        public CheckBox checkBox;
    }

    /**
     * Returns the same list instance as getEntries.
     */
    public List<PayMethodsEntry> getData() {
        return getEntries();
    }
}
