/*
 * Initializes the Octopus ad SDK at most once through a shared instance, with a controller that
 * lets the app's HXPrivacyConfig supply device ids and deny phone-state use. It then turns direct
 * download off, sets a 5000 timeout and, when asked, limits personalized ads. getInstance creates
 * the instance on first use under a class lock.
 */
package com.torrotra.sdk;

import android.annotation.SuppressLint;
import android.text.TextUtils;

import com.torrotra.sdk.config.HXInitConfig;
import com.torrotra.sdk.config.HXPrivacyConfig;
import com.octopus.ad.Octopus;
import com.octopus.ad.OctopusAdSdkController;

public class OctopusInitializer {
    private boolean initialized = false;
    private static OctopusInitializer instance;

    public static OctopusInitializer getInstance(){
        if (instance == null){
            synchronized (OctopusInitializer.class){
                if (instance == null){
                    instance = new OctopusInitializer();
                }
            }
        }
        return instance;
    }

    @SuppressLint("MissingPermission")
    public void init(String appId){
        if (initialized){
            return;
        }
        try {
            HXInitConfig sdkInitConfig = HXSdkManager.getInstance().getConfig();
            HXPrivacyConfig privacyConfig = null;
            if (sdkInitConfig != null) {
                privacyConfig = sdkInitConfig.getPrivacyConfig();
            }
            // Copied into a never-reassigned variable so the anonymous controller can capture it;
            // privacyConfig itself is assigned twice.
            HXPrivacyConfig privacy = privacyConfig;
            Octopus.init(HXSdkManager.getInstance().getContext(), "YOUR_OCTOPUS_APP_ID", new OctopusAdSdkController() {
                @Override
                public String getImei() {
                    // A non-empty configured IMEI wins, otherwise the controller's default is
                    // used; getOaid follows the same rule.
                    if (privacy != null) {
                        String imei = privacy.getDevImei();
                        if (!TextUtils.isEmpty(imei)) {
                            return imei;
                        }
                    }
                    return super.getImei();
                }

                @Override
                public String getOaid() {
                    if (privacy != null) {
                        String oaid = privacy.getDevOaid();
                        if (!TextUtils.isEmpty(oaid)) {
                            return oaid;
                        }
                    }
                    return super.getOaid();
                }

                @Override
                public boolean isCanUsePhoneState() {
                    // The config can only forbid phone-state use; when it allows it, the
                    // controller's default decides.
                    if (privacy != null) {
                        if (!privacy.canUsePhoneState()) {
                            return false;
                        }
                    }
                    return super.isCanUsePhoneState();
                }
            });

            //设置广告是否直接下载（不询问用户）
            Octopus.setIsDownloadDirect(false);
            //设置广告最大超时时间（加载或播放超时时间）
            Octopus.setTimeout(5000);
            // Only a personalized state of 1 limits personal ads; other values leave the SDK's
            // setting untouched.
            if (privacyConfig != null && privacyConfig.getPersonalizedState() == 1) {
                Octopus.setLimitPersonalAds(true);
            }
        }catch (Throwable e){
            e.printStackTrace();
        }
        // Set even when init throws, so a failed attempt is not retried on later calls.
        initialized = true;
    }
}
