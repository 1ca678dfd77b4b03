/*
 * Holds the device-data switches and the substitute values that the ad adapters read through the
 * getters. Every field starts at its Java default (false, 0 or null), so an untouched config
 * allows no device data and supplies no values of its own.
 */
package com.torrotra.sdk.config;

/**
 * What the ad SDKs may read from the device, and the values the app supplies instead. Nothing
 * is allowed unless switched on; personalized ads are off (0) unless set to 1.
 */
public class HXPrivacyConfig {
    private boolean canUsePhoneState;
    private boolean canUseOaid;
    private boolean canUseAppList;
    private boolean canUseAndroidId;
    private boolean canUseWifiState;
    private boolean canUseLocation;
    private boolean canUseMacAddress;
    /**
     * An int, not a boolean, so 0 and 1 are the only states the class comment names.
     */
    private int personalizedState;
    /**
     * devImei, devOaid, androidId and macAddress are the values the app supplies in place of
     * device reads; each stays null until supplied.
     */
    private String devImei;
    private String devOaid;
    private String androidId;
    private String macAddress;
    private boolean canUseSensor;
    private boolean canUseWriteExternal;
    /**
     * Defaults to 0 like personalizedState.
     */
    private int programmaticRecommendState;
    /**
     * A location the app supplies itself, null by default.
     */
    private android.location.Location location;
    /**
     * An installed-app list the app supplies itself, null by default.
     */
    private java.util.List<String> appList;

    public boolean canUsePhoneState() { return canUsePhoneState; }
    public boolean canUseOaid() { return canUseOaid; }
    public boolean canUseAppList() { return canUseAppList; }
    public boolean canUseAndroidId() { return canUseAndroidId; }
    public boolean canUseWifiState() { return canUseWifiState; }
    public boolean canUseLocation() { return canUseLocation; }
    public boolean canUseMacAddress() { return canUseMacAddress; }
    public int getPersonalizedState() { return personalizedState; }
    public String getDevImei() { return devImei; }
    public String getDevOaid() { return devOaid; }
    public String getAndroidId() { return androidId; }
    public String getMacAddress() { return macAddress; }
    public boolean canUseSensor() { return canUseSensor; }
    public boolean canUseWriteExternal() { return canUseWriteExternal; }
    public int getProgrammaticRecommendState() { return programmaticRecommendState; }
    public android.location.Location getLocation() { return location; }
    public java.util.List<String> getAppList() { return appList; }
}
