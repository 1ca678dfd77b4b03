package com.lanrovex.mobile.belbeza.adapter;

import android.content.Context;

import com.draleno.module.rpc.response.ehuodiapi.CouponEntry;

import java.util.List;

import coupon.CouponAdapter;

/**
 * The coupon list adapter under the names the activity-package coupon screens use:
 * setData replaces the rows, addData appends a page.
 */
public class CouponAdapter2 extends CouponAdapter {

    public CouponAdapter2(Context context, String mode) {
        super(context, mode);
    }

    public void setData(List<CouponEntry> list) {
        setCoupons(list);
    }

    public void addData(List<CouponEntry> list) {
        addCoupons(list);
    }
}
