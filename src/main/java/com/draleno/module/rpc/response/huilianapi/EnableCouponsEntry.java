/*
 * Holds two coupon lists read from JSON, coupons that can be used and coupons that cannot, each a
 * list of CouponEntry bound by its Gson key. Either list is null when its key is missing, so
 * callers check both before use.
 */
package com.draleno.module.rpc.response.huilianapi;

import com.draleno.module.rpc.response.ehuodiapi.CouponEntry;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

public class EnableCouponsEntry implements Serializable{

    /**
     * Null when the key is absent and empty for an empty JSON array.
     */
    @SerializedName("canUseCouponsList")
    private List<CouponEntry> canUseCouponsList;

    public List<CouponEntry> getUnUseCouponsList() {
        return unUseCouponsList;
    }

    public void setUnUseCouponsList(List<CouponEntry> unUseCouponsList) {
        this.unUseCouponsList = unUseCouponsList;
    }

    /**
     * Declared after its accessors; it is still bound by the key "unUseCouponsList".
     */
    @SerializedName("unUseCouponsList")
    private List<CouponEntry> unUseCouponsList;

    public List<CouponEntry> getCanUseCouponsList() {
        return canUseCouponsList;
    }

    public void setCanUseCouponsList(List<CouponEntry> canUseCouponsList) {
        this.canUseCouponsList = canUseCouponsList;
    }
}
