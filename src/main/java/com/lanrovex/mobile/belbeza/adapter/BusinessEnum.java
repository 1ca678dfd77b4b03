/*
 * Table of business entries, each pairing a resourceAuthority key with a display name and drawable
 * resource; get maps a key back to its entry.
 */
package com.lanrovex.mobile.belbeza.adapter;

import com.lanrovex.mobile.belbeza.R;

public enum BusinessEnum {

    CUSTOMER("customer", "客服中心", R.drawable.ic_customer_center),
    SCAN("scan", "扫码充电", R.drawable.ic_scan_charge),
    SERVICENET("service_net", "服务网点", R.drawable.ic_service_net),
    VIOLATION("violation", "违章查询", R.drawable.ic_violation_query),
    MONITOR("car_monitor", "车辆监控", R.drawable.ic_car_monitor),
    MAKEMONEY("make_money", "邀请有奖", R.drawable.ic_make_money),
    SAFETRAIN("safe_train", "安全培训", R.drawable.ic_safe_train),
    BILLPAY("bill_pay", "账单支付", R.drawable.ic_bill_pay),
    ;

    BusinessEnum(String resourceAuthority, String name, int resId) {
        this.resourceAuthority = resourceAuthority;
        this.name = name;
        this.resId = resId;
    }

    public String resourceAuthority;
    public String name;
    public int resId;

    /**
     * Linear search comparing each stored key with equals, so a null argument matches nothing and
     * any unknown key returns null, which callers must check before use.
     */
    public static BusinessEnum get(String resourceAuthority) {
        for (BusinessEnum a : values())
            if (a.resourceAuthority.equals(resourceAuthority))
                return a;

        return null;
    }
}
