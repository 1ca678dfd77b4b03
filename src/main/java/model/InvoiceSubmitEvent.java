package model;

/**
 * Carries the coupon chosen for the charging order.
 */
public class InvoiceSubmitEvent {

    public String couponCode;
    public String couponName;

    public String getCouponCode() {
        return couponCode;
    }

    public String getCouponName() {
        return couponName;
    }
}
