/*
 * Pairs a coupon code and its CouponEntry with a selected flag, for keeping track of which coupon
 * the user picked.
 */
package app.charge.model;

import com.draleno.module.rpc.response.ehuodiapi.CouponEntry;

public class CouponSelection {
    public String couponCode;
    public CouponEntry coupon;
    /**
     * Starts false, so a new entry counts as unpicked until setSelected(true).
     */
    public boolean selected = false;

    public CouponEntry getCoupon() {
        return coupon;
    }

    public String getCouponCode() {
        return couponCode;
    }

    public boolean isSelected() {
        return selected;
    }

    public void setCoupon(CouponEntry coupon) {
        this.coupon = coupon;
    }

    public void setCouponCode(String couponCode) {
        this.couponCode = couponCode;
    }

    public void setSelected(boolean selected) {
        this.selected = selected;
    }
}
