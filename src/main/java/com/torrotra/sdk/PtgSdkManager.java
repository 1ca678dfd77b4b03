/*
 * Configures and starts the PTG ad SDK once through a lazily created singleton, taking app id,
 * secret, logo and debug flag plus privacy rules from the HXSdkManager init config. Its custom
 * controller mirrors the privacy config: denied capabilities return false, supplied device
 * identifiers and non-zero states override, and the rest defers to the SDK defaults in super.
 * notifyBidWin and notifyBidLoss turn a result map with winPrice and lossReason keys into the
 * SDK's bid-notice calls, printing any error. isSdkAvailable checks by class name whether the PTG
 * SDK is present.
 */
package com.torrotra.sdk;

import android.text.TextUtils;

import com.torrotra.sdk.config.HXInitConfig;
import com.torrotra.sdk.config.HXPrivacyConfig;
import com.ptg.adsdk.lib.PtgAdSdk;
import com.ptg.adsdk.lib.PtgSDKConfig;
import com.ptg.adsdk.lib.interf.PtgAd;
import com.ptg.adsdk.lib.interf.PtgCustomController;
import com.ptg.adsdk.lib.model.AdBidLossReason;
import com.ptg.adsdk.lib.model.AdLocation;

import java.util.List;
import java.util.Map;

/**
 * PTG广告sdk管理
 */
public class PtgSdkManager {

    /**
     * Created on the first getInstance call and kept for the life of the process.
     */
    private static PtgSdkManager instance;
    /**
     * Set after the first init attempt even if PtgAdSdk.init threw, so a failed init is not
     * retried.
     */
    private boolean initialized = false;

    public static PtgSdkManager getInstance() {
        if (instance == null) {
            synchronized (PtgSdkManager.class) {
                if (instance == null) {
                    instance = new PtgSdkManager();
                }
            }
        }
        return instance;
    }

    /**
     * 初始化sdk
     *
     */
    public void init(String appId,String appKey) {
        if (initialized) {
            return;
        }
        try {
            // HXSdkManager must already hold the context and init config, since both are read here
            // and in buildConfig.
            PtgAdSdk.init(HXSdkManager.getInstance().getContext(), buildConfig(appId,appKey));
        } catch (Exception e) {
            e.printStackTrace();
        }
        initialized = true;
    }

    /**
     * sdk是否可用
     * @return true可用，false不可用
     */
    public boolean isSdkAvailable() {
        // The class is looked up by name rather than referenced, and the result is just the
        // checker's answer.
        boolean available=ClassChecker.isClassAvailable("com.ptg.adsdk.lib.PtgAdSdk");
        if (!available){
            return false;
        }
        return true;
    }

    /**
     * 设置sdk配置参数
     */
    private PtgSDKConfig buildConfig(String appId,String appKey){
        HXInitConfig initConfig = HXSdkManager.getInstance().getConfig();
        PtgSDKConfig.Builder builder = new PtgSDKConfig.Builder();
        builder.setMediaId(appId);
        builder.setMediaSecret(appKey);
        // The logo comes from this module's drawable resources, so that resource must exist at
        // build time.
        builder.setSdkLogo(R.drawable.hx_icon_logo_r);
        // Without an init config only id, secret and logo are set, and no custom controller is
        // installed.
        if (initConfig != null) {
            //设置隐私相关权限
            final HXPrivacyConfig privacyConfig = initConfig.getPrivacyConfig();
            //是否设置了调试模式
            if (initConfig.isOpenDebug()) {
                builder.setDebug(true);
            }
            // Installed even when the privacy config is null, in which case each method returns
            // super's value.
            builder.setPtgCustomController(new PtgCustomController() {
                @Override
                public String getAliBoot() {
                    // Boot and update values, the installed-package list and the IP permission are
                    // always left to the SDK defaults.
                    return super.getAliBoot();
                }

                @Override
                public String getAliUpdate() {
                    return super.getAliUpdate();
                }

                @Override
                public String getMediaAndroidId() {
                    // A non-empty supplied id wins even when canUseAndroidId is false; null or ""
                    // falls back to super.
                    if (privacyConfig != null) {
                        String androidId = privacyConfig.getAndroidId();
                        if (!TextUtils.isEmpty(androidId)) {
                            return androidId;
                        }
                    }
                    return super.getMediaAndroidId();
                }

                @Override
                public String getMediaDeviceImei() {
                    if (privacyConfig != null) {
                        String devImei = privacyConfig.getDevImei();
                        if (!TextUtils.isEmpty(devImei)) {
                            return devImei;
                        }
                    }
                    return super.getMediaDeviceImei();
                }

                @Override
                public String getMediaDeviceOaId() {
                    if (privacyConfig != null) {
                        String devOaid = privacyConfig.getDevOaid();
                        if (!TextUtils.isEmpty(devOaid)) {
                            return devOaid;
                        }
                    }
                    return super.getMediaDeviceOaId();
                }

                @Override
                public List<String> getMediaInstalledPackages() {
                    return super.getMediaInstalledPackages();
                }

                @Override
                public AdLocation getMediaLocation() {
                    // The location returned is always the SDK's default from super.
                    if (privacyConfig != null) {
                        privacyConfig.getLocation();
                    }
                    return super.getMediaLocation();
                }

                @Override
                public String getMediaMacAddress() {
                    if (privacyConfig != null) {
                        String macAddress = privacyConfig.getMacAddress();
                        if (!TextUtils.isEmpty(macAddress)) {
                            return macAddress;
                        }
                    }
                    return super.getMediaMacAddress();
                }

                @Override
                public int getPersonalizedState() {
                    // Any non-zero state overrides, so 1 is returned as 1, while 0 defers to the
                    // SDK default.
                    if (privacyConfig != null) {
                        int personalizedState = privacyConfig.getPersonalizedState();
                        if (personalizedState != 0) {
                            return personalizedState;
                        }
                    }
                    return super.getPersonalizedState();
                }

                @Override
                public boolean getProgrammaticRecommendState() {
                    // Only 1 forces true; any other value defers to super, so the config can turn
                    // this on but never force it off.
                    if (privacyConfig != null) {
                        int programmaticRecommendState = privacyConfig.getProgrammaticRecommendState();
                        if (programmaticRecommendState == 1) {
                            return true;
                        }
                    }
                    return super.getProgrammaticRecommendState();
                }

                @Override
                public boolean isAllowSDKInstallList() {
                    //是否允许sdk获取应用列表
                    if (privacyConfig != null) {
                        //是否允许获取应用列表
                        boolean canUseAppList = privacyConfig.canUseAppList();
                        if (!canUseAppList) {
                            return false;
                        }
                    }
                    return super.isAllowSDKInstallList();
                }

                @Override
                public boolean isAllowSDKObtainAndroidId() {
                    if (privacyConfig != null) {
                        //是否允许获取AndroidId
                        boolean canUseAndroidId = privacyConfig.canUseAndroidId();
                        if (!canUseAndroidId) {
                            return false;
                        }
                    }
                    return super.isAllowSDKObtainAndroidId();
                }

                @Override
                public boolean isAllowSDKObtainIp() {
                    return super.isAllowSDKObtainIp();
                }

                @Override
                public boolean isAllowSDKObtainLocation() {

                    if (privacyConfig != null) {
                        //是否允许获取位置信息
                        boolean canUseLocation = privacyConfig.canUseLocation();
                        if (!canUseLocation) {
                            return false;
                        }
                    }
                    return super.isAllowSDKObtainLocation();
                }

                @Override
                public boolean isAllowSDKObtainMacAddress() {
                    //是否允许sdk获取mac地址
                    if (privacyConfig != null) {
                        boolean canUseMacAddress = privacyConfig.canUseMacAddress();
                        if (!canUseMacAddress) {
                            return false;
                        }
                    }
                    return super.isAllowSDKObtainMacAddress();
                }

                @Override
                public boolean isAllowSDKObtainOaId() {
                    //是否允许sdk获取OaId
                    if (privacyConfig != null) {
                        //是否允许获取oaid
                        boolean canUseOaid = privacyConfig.canUseOaid();
                        if (!canUseOaid) {
                            return false;
                        }
                    }
                    return super.isAllowSDKObtainOaId();
                }

                @Override
                public boolean isAllowSDKObtainPhoneInfo() {
                    if (privacyConfig != null) {
                        //是否允许获取手机信息
                        boolean canUsePhoneState = privacyConfig.canUsePhoneState();
                        if (!canUsePhoneState) {
                            return false;
                        }
                    }
                    return super.isAllowSDKObtainPhoneInfo();
                }

                @Override
                public boolean isAllowSDKObtainWifiState() {
                    //是否允许sdk获取wifi信息
                    if (privacyConfig != null) {
                        //是否允许获取网络信息权限
                        boolean canUseWifiState = privacyConfig.canUseWifiState();
                        if (!canUseWifiState) {
                            return false;
                        }
                    }
                    return super.isAllowSDKObtainWifiState();
                }

                @Override
                public boolean isAllowSDKObtainWriteExternal() {
                    if (privacyConfig != null) {
                        //是否允许读写sd卡权限
                        boolean canUseWriteExternal = privacyConfig.canUseWriteExternal();
                        if (!canUseWriteExternal) {
                            return false;
                        }
                    }
                    return super.isAllowSDKObtainWriteExternal();
                }
            });
        }
        return builder.build();
    }

    /**
     * 竞价成功
     * @param ptgAd 广告对象
     * @param lossInfo 竞胜信息
     */
    public void notifyBidWin(PtgAd ptgAd, Map<String,Object> lossInfo){
        // Passes winPrice and winPrice minus one, so 500 gives notifyBidWin(500, 499). The map
        // value must be an Integer, since a Long or Double makes the cast throw, which is only
        // printed; a missing key or a null argument sends nothing.
        try {
            if (ptgAd != null && lossInfo != null){
                if (lossInfo.containsKey("winPrice")){
                    int winPrice = (int) lossInfo.get("winPrice");
                    ptgAd.notifyBidWin(winPrice,winPrice-1);
                }
            }
        } catch (Throwable throwable) {
            throwable.printStackTrace();
        }
    }

    /**
     * Once ad and map are non-null a loss notice is always sent with win adn id "904"; lossReason
     * 1 becomes code "1002", 2 becomes "1003", and any other or missing reason leaves the code
     * unset. winPrice follows the same Integer rule as notifyBidWin.
     */
    public void notifyBidLoss(PtgAd ptgAd, Map<String,Object> lossInfo){
        try {
            if (ptgAd != null && lossInfo != null){
                AdBidLossReason adBidLossReason = new AdBidLossReason();
                if (lossInfo.containsKey("lossReason")){
                    int lossReason = (int) lossInfo.get("lossReason");
                    switch (lossReason){
                        case 1:
                            adBidLossReason.setLossCode("1002");
                            break;
                        case 2:
                            adBidLossReason.setLossCode("1003");
                            break;
                        default:
                            break;
                    }
                }

                if (lossInfo.containsKey("winPrice")){
                    adBidLossReason.setWinPrice((int) lossInfo.get("winPrice"));
                }

                adBidLossReason.setWinAdnId("904");
                ptgAd.notifyBidLoss(adBidLossReason);
            }
        } catch (Throwable throwable) {
            throwable.printStackTrace();
        }
    }
}
