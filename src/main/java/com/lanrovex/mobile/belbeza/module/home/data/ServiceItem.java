package com.lanrovex.mobile.belbeza.module.home.data;

/**
 * One tile of the "all applications" page: its label, its icon and what a tap does.
 */
public class ServiceItem {

    public final String name;
    public final int iconRes;
    public final Runnable onClick;

    public ServiceItem(String name, int iconRes, Runnable onClick) {
        this.name = name;
        this.iconRes = iconRes;
        this.onClick = onClick;
    }
}
