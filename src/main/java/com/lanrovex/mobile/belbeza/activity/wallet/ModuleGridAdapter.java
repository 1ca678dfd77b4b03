/*
 * Renders a list of WalletModule as grid cells, each a centered TextView with the module's icon
 * drawn above its name. The list passed to the constructor is kept by reference, not copied, so
 * later changes to it show after notifyDataSetChanged.
 */
package com.lanrovex.mobile.belbeza.activity.wallet;

import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import java.util.List;

/**
 * Cells of the wallet home grid: the module's icon above its name (built in code, no item layout).
 */
public class ModuleGridAdapter extends BaseAdapter {
    private final Context context;
    private final List<WalletModule> modules;

    public ModuleGridAdapter(Context context, List<WalletModule> modules) {
        this.context = context;
        this.modules = modules;
    }

    @Override
    public int getCount() {
        return modules.size();
    }

    @Override
    public WalletModule getItem(int position) {
        return modules.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // Any recycled view that is a TextView is reused; otherwise a new TextView is built.
        TextView view = convertView instanceof TextView ? (TextView) convertView : new TextView(context);
        WalletModule module = modules.get(position);
        view.setGravity(Gravity.CENTER);
        view.setText(module.getName());
        // The icon goes in the top drawable slot; a resource id of 0 puts no drawable there.
        view.setCompoundDrawablesWithIntrinsicBounds(0, module.getIconRes(), 0, 0);
        return view;
    }
}
