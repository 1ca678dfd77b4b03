/*
 * Lists settlement methods in a popup. Each row shows a type name, an available balance and a "not
 * enough" tag. When a balance string is present it is formatted to two decimals behind "￥".
 * Without one, COMPANY entries show a balance-sharing notice and other entries show "￥0.00". The
 * tag is hidden when the balance is above 5 or the type is COMPANY.
 */
package app.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.lanrovex.mobile.belbeza.R;
import com.lanrovex.mobile.belbeza.utils.FormatUtils2;
import com.draleno.module.rpc.response.ehuodiapi.SettleMethodEntry;

import java.util.List;

public class SettleMethodAdapter extends BaseAdapter {

    public Context context;
    public LayoutInflater inflater;
    public List<SettleMethodEntry> methods;
    public String selectedItem;

    public SettleMethodAdapter(Context context, List<SettleMethodEntry> data) {
        this.context = context;
        this.methods = data;
        inflater = LayoutInflater.from(context);
    }

    @Override
    public int getCount() {
        // The list passed to the constructor must be non-null, since it is read here without a
        // check.
        return this.methods.size();
    }

    @Override
    public SettleMethodEntry getItem(int i) {
        return this.methods.get(i);
    }

    @Override
    public long getItemId(int i) {
        return 0;
    }

    public void setSelectedItem(String selectedItem) {
        this.selectedItem = selectedItem;
    }

    @Override
    public View getView(final int i, View view, final ViewGroup viewGroup) {
        // The entry is read before the row is prepared, so every bind reflects the current
        // position.
        SettleMethodEntry entry = this.methods.get(i);
        SettleViewHolder holder = null;
        if (view == null) {
            view = inflater.inflate(R.layout.itemlist_popwindow_select, null);
            holder = new SettleViewHolder(view);
            view.setTag(holder);
        } else {
            holder = (SettleViewHolder) view.getTag();
        }
        holder.type.setText(entry.getVerifyTypeName());

        // Every branch sets the amount text, so a recycled row never shows the previous entry's
        // balance.
        if (!TextUtils.isEmpty(entry.getAvailableAmount())) {
            String balance = FormatUtils2.formatTwoDecimals("" + entry.getAvailableAmount());
            holder.amount.setText("￥" + balance);
        } else {
            if ("COMPANY".equals(entry.getVerifyType())) {
                holder.amount.setText("上级账户已开启余额共享");
            } else {
                holder.amount.setText("￥0.00");
            }
        }
        // The threshold is strictly greater than 5: "5.01" hides the tag, while "5.00" shows it
        // unless the type is COMPANY. A non-numeric amount makes parseDouble throw.
        if (!TextUtils.isEmpty(entry.getAvailableAmount()) && Double.parseDouble(entry.getAvailableAmount()) > 5) {
            holder.notEnoughTag.setVisibility(View.GONE);
        } else if ("COMPANY".equals(entry.getVerifyType())) {
            holder.notEnoughTag.setVisibility(View.GONE);
        } else {
            holder.notEnoughTag.setVisibility(View.VISIBLE);
        }
        return view;
    }

    /**
     * Looks up the three TextViews of a row once when it is inflated.
     */
    public class SettleViewHolder {
        public TextView type;
        public TextView amount;
        public TextView notEnoughTag;
        public SettleViewHolder(View view) {
            type = (TextView) view.findViewById(R.id.tvType);
            amount = (TextView) view.findViewById(R.id.tvAmount);
            notEnoughTag = (TextView) view.findViewById(R.id.tvNotEnough);
        }
    }
}
