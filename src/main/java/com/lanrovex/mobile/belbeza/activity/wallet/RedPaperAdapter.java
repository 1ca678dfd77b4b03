/*
 * Backs a ListView of red packets, showing each packet's status as the text of a plain TextView
 * row. setData copies the given packets into the adapter's own list, and the caller then calls
 * notifyDataSetChanged, as RedPaperCouponsActivity does.
 */
package com.lanrovex.mobile.belbeza.activity.wallet;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.draleno.module.rpc.response.ehuodiapi.RedPacket;

import java.util.ArrayList;
import java.util.List;

/**
 * Rows of the red-packet (消费券) lists; no item layout exists, so each row is a TextView with the
 * packet's status.
 */
public class RedPaperAdapter extends BaseAdapter {
    private final Context context;
    private final List<RedPacket> data = new ArrayList<RedPacket>();

    public RedPaperAdapter(Context context) {
        this.context = context;
    }

    /**
     * Replaces the contents of the adapter's own list rather than its reference, so later changes
     * to the caller's list do not reach the adapter; null simply leaves it empty.
     */
    public void setData(List<RedPacket> redPapers) {
        data.clear();
        if (redPapers != null) {
            data.addAll(redPapers);
        }
    }

    @Override
    public int getCount() {
        return data.size();
    }

    @Override
    public RedPacket getItem(int position) {
        return data.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // A recycled row is reused only if it is a TextView; otherwise a new, unstyled TextView is
        // built.
        TextView view = convertView instanceof TextView ? (TextView) convertView : new TextView(context);
        view.setText(data.get(position).getStatus());
        return view;
    }
}
