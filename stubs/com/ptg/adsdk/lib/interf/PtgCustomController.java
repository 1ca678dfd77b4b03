// Stand-in for the PTG ad SDK (com.ptg.adsdk.lib, not served, native upstream): which device data the SDK may use; the defaults leave everything to the SDK.
package com.ptg.adsdk.lib.interf;

import com.ptg.adsdk.lib.model.AdLocation;

import java.util.List;

public abstract class PtgCustomController {

    public String getAliBoot() {
        return null;
    }

    public String getAliUpdate() {
        return null;
    }

    public String getMediaAndroidId() {
        return null;
    }

    public String getMediaDeviceImei() {
        return null;
    }

    public String getMediaDeviceOaId() {
        return null;
    }

    public List<String> getMediaInstalledPackages() {
        return null;
    }

    public AdLocation getMediaLocation() {
        return null;
    }

    public String getMediaMacAddress() {
        return null;
    }

    public int getPersonalizedState() {
        return 0;
    }

    public boolean getProgrammaticRecommendState() {
        return true;
    }

    public boolean isAllowSDKInstallList() {
        return true;
    }

    public boolean isAllowSDKObtainAndroidId() {
        return true;
    }

    public boolean isAllowSDKObtainIp() {
        return true;
    }

    public boolean isAllowSDKObtainLocation() {
        return true;
    }

    public boolean isAllowSDKObtainMacAddress() {
        return true;
    }

    public boolean isAllowSDKObtainOaId() {
        return true;
    }

    public boolean isAllowSDKObtainPhoneInfo() {
        return true;
    }

    public boolean isAllowSDKObtainWifiState() {
        return true;
    }

    public boolean isAllowSDKObtainWriteExternal() {
        return true;
    }
}
