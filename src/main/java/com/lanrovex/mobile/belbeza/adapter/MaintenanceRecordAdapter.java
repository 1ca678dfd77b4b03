package com.lanrovex.mobile.belbeza.adapter;

import android.content.Context;

import com.draleno.module.rpc.response.ehuodiapi.MaintenanceListEntry;

import java.util.List;

/**
 * The maintenance record list adapter under the names MaintenanceRecordActivity uses:
 * replaceData replaces the rows, appendData appends a page.
 */
public class MaintenanceRecordAdapter extends app.adapter.MaintenanceRecordAdapter {

    public MaintenanceRecordAdapter(Context context) {
        super(context);
    }

    public void replaceData(List<MaintenanceListEntry> list) {
        setRecords(list);
    }

    public void appendData(List<MaintenanceListEntry> list) {
        addRecords(list);
    }
}
