package com.draleno.module.rpc.response.ehuodiapi;

import java.io.Serializable;

/**
 * 优惠券 (legacy coupon lists; no screen reads its fields yet).
 */
public class CouponInfo implements Serializable {
}
