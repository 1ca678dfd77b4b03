package com.lanrovex.mobile.belbeza.adapter;

import android.content.Context;

import com.draleno.module.rpc.response.ehuodiapi.RentCarOperateEntry;
import com.draleno.module.rpc.response.ehuodiapi.RentalDetailInfo;

import java.util.ArrayList;
import java.util.List;

import app.adapter.RentStatusAdapter;

/**
 * The rental operation rows of RentStatusAdapter under the names the older rental detail screen
 * uses; the row buttons report "查看交车单" / "查看收车单" to the BillActionListener.
 */
public class BillRecordAdapter extends RentStatusAdapter {

    public interface BillActionListener {
        void onAction(String action);
    }

    public BillRecordAdapter(Context context) {
        super(context);
    }

    public void setData(List<RentalDetailInfo.Record> records) {
        setItems(new ArrayList<RentCarOperateEntry>(records));
    }

    public void setOnActionListener(final BillActionListener listener) {
        setListener(new OnStatusClickListener() {
            @Override
            public void onStatusClick(String badge) {
                listener.onAction(badge);
            }
        });
    }
}
