/*
 * Holds the bill-detail rows for a list and binds each AccountDetail's business type, input date
 * and balance to a viewdetails_item row, reusing recycled rows. setData replaces the adapter's own
 * list and appendData adds to its end. Neither method notifies the list, so the caller must call
 * notifyDataSetChanged afterwards for the change to show.
 */
package com.lanrovex.mobile.belbeza.activity.wallet;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import com.draleno.module.rpc.model.wallet.AccountDetail;
import com.lanrovex.mobile.belbeza.databinding.ViewdetailsItemBinding;

import java.util.ArrayList;
import java.util.List;

/**
 * Rows of the bill-details list (viewdetails_item): business type, date and balance.
 */
public class DetailsAdapter extends BaseAdapter {
    private final Context context;
    /**
     * The adapter keeps its own list and copies callers' entries into it, so a caller's later
     * changes to its own list do not reach the rows.
     */
    private final List<AccountDetail> data = new ArrayList<AccountDetail>();

    public DetailsAdapter(Context context) {
        this.context = context;
    }

    public void setData(List<AccountDetail> details) {
        data.clear();
        // A null list is treated like an empty page and leaves no rows.
        if (details != null) {
            data.addAll(details);
        }
    }

    public void appendData(List<AccountDetail> details) {
        // A null page leaves the existing rows as they are.
        if (details != null) {
            data.addAll(details);
        }
    }

    @Override
    public int getCount() {
        return data.size();
    }

    @Override
    public AccountDetail getItem(int position) {
        return data.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewdetailsItemBinding binding;
        // The binding is kept in the view's tag, so a recycled row skips inflation.
        if (convertView == null) {
            binding = ViewdetailsItemBinding.inflate(LayoutInflater.from(context), parent, false);
            convertView = binding.getRoot();
            convertView.setTag(binding);
        } else {
            binding = (ViewdetailsItemBinding) convertView.getTag();
        }
        AccountDetail item = data.get(position);
        binding.businessType.setText(item.getBusinesstype());
        binding.inputDate.setText(item.getInputdate());
        binding.balance.setText(item.getBalance());
        return convertView;
    }
}
