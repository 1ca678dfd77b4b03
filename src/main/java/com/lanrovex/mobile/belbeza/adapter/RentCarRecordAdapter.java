/*
 * The constructor hands dataList to the parent's setRecords. After that, every change edits that
 * one final list in place rather than replacing it: setList clears and refills, and addList and
 * addData append. None of these methods calls notifyDataSetChanged.
 */
package com.lanrovex.mobile.belbeza.adapter;

import android.content.Context;

import com.draleno.module.rpc.response.ehuodiapi.RentCarRecordEntry;

import java.util.ArrayList;
import java.util.List;

/**
 * The rental record rows of app.adapter.RentCarRecordAdapter, over one list (dataList) that the
 * screens fill, replace or append to.
 */
public class RentCarRecordAdapter extends app.adapter.RentCarRecordAdapter {

    public final List<RentCarRecordEntry> dataList = new ArrayList<>();

    public RentCarRecordAdapter(Context context) {
        super(context);
        setRecords(dataList);
    }

    public List<RentCarRecordEntry> getList() {
        return dataList;
    }

    public void setList(List<? extends RentCarRecordEntry> records) {
        dataList.clear();
        dataList.addAll(records);
    }

    public void addList(List<? extends RentCarRecordEntry> records) {
        dataList.addAll(records);
    }

    public void addData(List<? extends RentCarRecordEntry> records) {
        dataList.addAll(records);
    }
}
