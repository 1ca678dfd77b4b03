package com.lanrovex.mobile.belbeza.adapter;

import android.content.Context;

import com.draleno.module.rpc.response.ehuodiapi.PaymentRecordEntry;

import java.util.List;

/**
 * The repayment-record rows of app.adapter.PaymentRecordAdapter ("还款记录" layout) under the list
 * methods the older screen calls.
 */
public class PaymentRecordAdapter extends app.adapter.PaymentRecordAdapter {

    public PaymentRecordAdapter(Context context) {
        super(context, "还款记录");
    }

    public void setList(List<PaymentRecordEntry> list) {
        setPayments(list);
    }

    public void addList(List<PaymentRecordEntry> list) {
        addPayments(list);
    }
}
