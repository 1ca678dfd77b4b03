package com.lanrovex.mobile.belbeza.module.home.data;

import java.util.List;

/**
 * A titled group of tiles on the "all applications" page.
 */
public class ServiceGroup {

    public final String title;
    public final List<ServiceItem> items;

    public ServiceGroup(String title, List<ServiceItem> items) {
        this.title = title;
        this.items = items;
    }
}
