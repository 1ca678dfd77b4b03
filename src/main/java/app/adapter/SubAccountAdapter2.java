/*
 * Lists delegated sub-accounts as rows with a checkbox, memo name, nickname and phone number. Each
 * entry carries its own checked flag, and getView copies that flag into the CheckBox on every
 * bind. No listener is set on the box here, so it only mirrors entry.isChecked(). The adapter owns
 * its list: addAccounts copies elements into it and clearAccounts empties it, and neither calls
 * notifyDataSetChanged.
 */
package app.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.CheckBox;
import android.widget.TextView;

import com.lanrovex.mobile.belbeza.R;
import com.lanrovex.mobile.belbeza.utils.TextFormatUtil;
import com.lanrovex.mobile.belbeza.widget.view.CircleImage;
import com.draleno.module.rpc.response.ehuodiapi.SubAccountEntry;

import java.util.ArrayList;
import java.util.List;

/**
 * 管理用户委托子账户适配器
 */
public class SubAccountAdapter2 extends BaseAdapter {

    public Context context;
    /**
     * Created once here; no method replaces it, so the list reference never changes.
     */
    public List<SubAccountEntry> accounts = new ArrayList<>();

    public SubAccountAdapter2(Context mContext) {
        this.context = mContext;
    }

    public void addAccounts(List<SubAccountEntry> subAccounts) {
        // Appends the given entries in order; duplicates are kept.
        this.accounts.addAll(subAccounts);
    }

    /**
     * Empties the list without refreshing, so the caller must call notifyDataSetChanged.
     */
    public void clearAccounts() {
        if (accounts != null) {
            accounts.clear();
        }
    }

    @Override
    public int getCount() {
        return accounts.size();
    }

    /**
     * Returns the live list, so changes made through it show up after the next refresh.
     */
    public List<SubAccountEntry> getAccounts() {
        return accounts;
    }

    @Override
    public SubAccountEntry getItem(int position) {
        return accounts.get(position);
    }

    @Override
    public long getItemId(int position) {
        return 0;
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        AccountViewHolder holder = null;
        // A new row is inflated and its views are cached in the tag; a recycled row takes its
        // holder back.
        if (convertView == null) {
            holder = new AccountViewHolder();
            convertView = LayoutInflater.from(this.context).inflate(R.layout.itemlist_select_assign_person, null);
            holder.checkBox = convertView.findViewById(R.id.cb_bill_select);
            holder.avatar = convertView.findViewById(R.id.img_head);
            holder.memoName = convertView.findViewById(R.id.tv_memo_name);
            holder.customerName = convertView.findViewById(R.id.tv_customer_name);
            holder.phone = convertView.findViewById(R.id.tv_telephone);

            convertView.setTag(holder);
        } else {
            holder = (AccountViewHolder) convertView.getTag();
        }
        SubAccountEntry entry = this.accounts.get(position);
        holder.memoName.setText(entry.getMemoName());
        // Nickname and phone go through TextFormatUtil.orDash, while the memo name is set as
        // given.
        holder.customerName.setText("昵称：" + TextFormatUtil.orDash(entry.getCustomerName()));
        holder.phone.setText("手机号：" + TextFormatUtil.orDash(entry.getPhoneNumber()));
        // Both states are set explicitly so a recycled row never keeps the previous entry's tick.
        if (entry.isChecked()) {
            holder.checkBox.setChecked(true);
        } else {
            holder.checkBox.setChecked(false);
        }
        return convertView;
    }

    /**
     * Caches a row's views so they are looked up once per inflated row.
     */
    public static class AccountViewHolder {
        public CheckBox checkBox;
        public CircleImage avatar;
        public TextView memoName;
        public TextView customerName;
        public TextView phone;
    }
}
