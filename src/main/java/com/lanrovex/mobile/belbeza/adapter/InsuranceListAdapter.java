/*
 * Keeps the parent adapter's row rendering and adds a click handler to each row's policy button.
 * replaceData and appendData forward to the parent's setEntries and addEntries. The listener is
 * read at click time, so it can be set or changed after rows are already shown.
 */
package com.lanrovex.mobile.belbeza.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import com.lanrovex.mobile.belbeza.R;
import com.draleno.module.rpc.response.ehuodiapi.InsuranceInfoEntry;

import java.util.List;

/**
 * The car-insurance rows of app.adapter.InsuranceInfoAdapter2 under the list methods the older
 * screen calls; the policy button hands the row's policy and endorsement urls to the listener.
 */
public class InsuranceListAdapter extends app.adapter.InsuranceInfoAdapter2 {

    public interface OnInsuranceActionListener {
        void onInsuranceAction(String url, String fileName);
    }

    private OnInsuranceActionListener listener;

    public InsuranceListAdapter(Context context) {
        super(context);
    }

    public void setOnInsuranceActionListener(OnInsuranceActionListener listener) {
        this.listener = listener;
    }

    public void replaceData(List<InsuranceInfoEntry> list) {
        setEntries(list);
    }

    public void appendData(List<InsuranceInfoEntry> list) {
        addEntries(list);
    }

    @Override
    public View getView(int i, View view, ViewGroup viewGroup) {
        View row = super.getView(i, view, viewGroup);
        final InsuranceInfoEntry entry = getItem(i);
        // The handler is set again on every getView call, because a recycled row would otherwise
        // keep a handler that captured an earlier row's entry. With no listener set, a tap does
        // nothing.
        row.findViewById(R.id.tv_baodan).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (listener != null) {
                    listener.onInsuranceAction(entry.getPolicyurl(), entry.getEndorsementurl());
                }
            }
        });
        return row;
    }
}
