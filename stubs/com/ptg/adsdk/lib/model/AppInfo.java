// Stand-in for the PTG ad SDK (com.ptg.adsdk.lib, not served, native upstream): the app an ad promotes.
package com.ptg.adsdk.lib.model;

public interface AppInfo {

    String getName();

    String getPackage_name();

    String getIcon_url();

    String getAppVersion();

    String getDevelopers();

    String getFunctionDescUrl();

    String getPermissionProtocolUrl();

    String getPrivacyProtocolUrl();
}
