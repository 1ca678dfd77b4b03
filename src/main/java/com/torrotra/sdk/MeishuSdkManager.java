/*
 * Builds the configuration for the Meishu ad SDK from the init config held by HXSdkManager and
 * starts that SDK at most once through a lazily created singleton. buildConfig copies the app id,
 * debug flag, user id and gender, and turns the privacy config into disabled sensors, OAID and
 * personal-recommendation switches plus a custom controller. In that controller a permission check
 * can only be narrowed: a denied privacy flag returns false, otherwise the SDK's own answer from
 * super is kept. Each identifier getter prefers a non-empty value supplied in the privacy config
 * and falls back to super.
 */
package com.torrotra.sdk;

import android.hardware.Sensor;
import android.text.TextUtils;

import com.torrotra.sdk.config.HXInitConfig;
import com.torrotra.sdk.config.HXPrivacyConfig;
import com.meishu.sdk.core.AdSdk;
import com.meishu.sdk.core.MSAdConfig;

/**
 * Meishu广告sdk管理
 */
public class MeishuSdkManager {

    /**
     * Created on the first getInstance call and kept for the life of the process.
     */
    private static MeishuSdkManager instance;
    /**
     * Set after the first init attempt whether or not AdSdk.init succeeded, so later calls return
     * at once and a failed init is not retried.
     */
    private boolean initialized = false;

    public static MeishuSdkManager getInstance() {
        if (instance == null) {
            synchronized (MeishuSdkManager.class) {
                if (instance == null) {
                    instance = new MeishuSdkManager();
                }
            }
        }
        return instance;
    }

    /**
     * 初始化sdk
     *
     * @param appId 广告appId
     */
    public void init(String appId) {
        if (initialized) {
            return;
        }
        try {
            // HXSdkManager must already hold the context and init config, because both are read
            // here and in buildConfig.
            AdSdk.init(HXSdkManager.getInstance().getContext(), buildConfig(appId));
        } catch (Exception e) {
            e.printStackTrace();
        }
        initialized = true;
    }

    /**
     * 设置sdk配置参数
     */
    private MSAdConfig buildConfig(String appId) {
        // A null init config leaves only the app id and download flag set, with no privacy
        // controller, so the SDK runs with its defaults.
        HXInitConfig initConfig = HXSdkManager.getInstance().getConfig();
        MSAdConfig.Builder builder = new MSAdConfig.Builder();
        builder.appId(appId);
        builder.downloadConfirm(1);
        if (initConfig != null) {
            //设置隐私相关权限
            final HXPrivacyConfig privacyConfig = initConfig.getPrivacyConfig();
            if (privacyConfig != null) {
                if (!privacyConfig.canUseSensor()) {
                    //传感器
                    builder.disableSensorType(Sensor.TYPE_ACCELEROMETER);
                    builder.disableSensorType(Sensor.TYPE_GRAVITY);
                    builder.disableSensorType(Sensor.TYPE_GYROSCOPE);
                }
                // Denying OAID only disables it here; getOaid below still returns an OAID supplied
                // in the privacy config.
                if (!privacyConfig.canUseOaid()) {
                    builder.enableOaid(false);
                }
                // Only the value 1 turns personal recommendation off; any other state leaves the
                // SDK default.
                if (privacyConfig.getPersonalizedState() == 1) {
                    builder.enableSdkPersonalRecommend(false);
                }
            }
            //是否设置了调试模式
            if (initConfig.isOpenDebug()) {
                // Debug is only switched on here, never explicitly switched off.
                builder.enableDebug(true);
            }
            //设置用户唯一标志
            String userId = initConfig.getUserId();
            // A null or empty user id leaves the builder's user id unset.
            if (!TextUtils.isEmpty(userId)) {
                builder.userId(userId);
            }
            //设置性别
            int gender = initConfig.getGender();
            // Gender 1 maps to "01", 2 to "10", and every other value, including 0, to "-1".
            switch (gender) {
                case 1:
                    builder.userGender("01");
                    break;
                case 2:
                    builder.userGender("10");
                    break;
                default:
                    builder.userGender("-1");
                    break;
            }
            // The controller is installed even when the privacy config is null; each override then
            // returns super's value.
            builder.customController(new MSAdConfig.CustomController() {
                @Override
                public boolean canReadInstalledPackages() {
                    //是否允许sdk获取应用列表
                    if (privacyConfig != null) {
                        boolean canUseAppList = privacyConfig.canUseAppList();
                        if (!canUseAppList) {
                            return false;
                        }
                    }
                    return super.canReadInstalledPackages();
                }

                @Override
                public boolean canUseMacAddress() {
                    //是否允许sdk获取mac地址
                    if (privacyConfig != null) {
                        boolean canUseMacAddress = privacyConfig.canUseMacAddress();
                        if (!canUseMacAddress) {
                            return false;
                        }
                    }
                    return super.canUseMacAddress();
                }

                // Network state is gated by the phone-state flag, the same flag used by
                // isCanUsePhoneState and isCanUseImsi, so denying phone state turns off all three.
                @Override
                public boolean canUseNetworkState() {
                    //是否允许sdk获取网络信息
                    if (privacyConfig != null) {
                        //是否允许获取手机信息权限
                        boolean canUsePhoneState = privacyConfig.canUsePhoneState();
                        if (!canUsePhoneState) {
                            return false;
                        }
                    }
                    return super.canUseNetworkState();
                }

                @Override
                public boolean canUseStoragePermission() {
                    if (privacyConfig != null) {
                        //是否允许读写sd卡权限
                        boolean canUseWriteExternal = privacyConfig.canUseWriteExternal();
                        if (!canUseWriteExternal) {
                            return false;
                        }
                    }
                    return super.canUseStoragePermission();
                }

                @Override
                public String getAndroidId() {
                    // A supplied id is returned even when the matching canUse flag is false; only
                    // null or empty values fall back to super.
                    if (privacyConfig != null) {
                        String andId = privacyConfig.getAndroidId();
                        if (!TextUtils.isEmpty(andId)) {
                            return andId;
                        }
                    }
                    return super.getAndroidId();
                }

                @Override
                public String getDevImei() {
                    if (privacyConfig != null) {
                        String devImei = privacyConfig.getDevImei();
                        if (!TextUtils.isEmpty(devImei)) {
                            return devImei;
                        }
                    }
                    return super.getDevImei();
                }

                @Override
                public String getMacAddress() {
                    if (privacyConfig != null) {
                        String macAddress = privacyConfig.getMacAddress();
                        if (!TextUtils.isEmpty(macAddress)) {
                            return macAddress;
                        }
                    }
                    return super.getMacAddress();
                }

                @Override
                public String getOaid() {
                    if (privacyConfig != null) {
                        String oaid = privacyConfig.getDevOaid();
                        if (!TextUtils.isEmpty(oaid)) {
                            return oaid;
                        }
                    }
                    return super.getOaid();
                }

                @Override
                public boolean isCanUseAndroidId() {
                    if (privacyConfig != null) {
                        //是否允许获取AndroidId
                        boolean canUseAndroidId = privacyConfig.canUseAndroidId();
                        if (!canUseAndroidId) {
                            return false;
                        }
                    }
                    return super.isCanUseAndroidId();
                }

                // Always returns false, whatever the privacy config says, and carries no @Override
                // annotation.
                public boolean isCanUsePermissionRecordAudio() {
                    return false;
                }

                @Override
                public boolean isCanUsePhoneState() {
                    if (privacyConfig != null) {
                        //是否允许获取手机信息
                        boolean canUsePhoneState = privacyConfig.canUsePhoneState();
                        if (!canUsePhoneState) {
                            return false;
                        }
                    }
                    return super.isCanUsePhoneState();
                }

                @Override
                public boolean isCanUseWifiState() {
                    if (privacyConfig != null) {
                        //是否允许获取网络信息权限
                        boolean canUseWifiState = privacyConfig.canUseWifiState();
                        if (!canUseWifiState) {
                            return false;
                        }
                    }
                    return super.isCanUseWifiState();
                }

                @Override
                public boolean isCanUseImsi() {
                    if (privacyConfig != null) {
                        boolean canUsePhoneState = privacyConfig.canUsePhoneState();
                        if (!canUsePhoneState) {
                            return false;
                        }
                    }
                    return super.isCanUseImsi();
                }

                @Override
                public boolean isCanUseLocation() {
                    //获取位置信息的权限
                    if (privacyConfig != null) {
                        //是否允许获取位置信息
                        boolean canUseLocation = privacyConfig.canUseLocation();
                        if (!canUseLocation) {
                            return false;
                        }
                    }
                    return super.isCanUseLocation();
                }
            });
        }
        return builder.build();
    }
}
