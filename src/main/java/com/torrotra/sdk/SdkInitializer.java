/*
 * A process-wide singleton that starts the UBiX SDK once. isSdkAvailable uses a class lookup to
 * tell whether the UBiX library is on the classpath. init builds a UBiXAdSetting from
 * HXSdkManager's HXInitConfig, translating the general and privacy options, and launches the SDK
 * with the given app id. The initialized flag turns later init calls into no-ops.
 */
package com.torrotra.sdk;

import android.text.TextUtils;

import com.torrotra.sdk.config.HXInitConfig;
import com.torrotra.sdk.config.HXPrivacyConfig;
import com.ubix.ssp.open.UBiXAdPrivacyManager;
import com.ubix.ssp.open.UBiXAdSetting;
import com.ubix.ssp.open.UBiXInitManger;

import java.util.List;

/**
 * UBiX SDK初始化工具类
 */
public class SdkInitializer {
    private static SdkInitializer instance;
    /**
     * Set after the first launch attempt even when that attempt threw, so init never retries.
     */
    private boolean initialized = false;

    /**
     * Created lazily with double-checked locking on the class object.
     */
    public static SdkInitializer getInstance() {
        if (instance == null) {
            synchronized (SdkInitializer.class) {
                if (instance == null) {
                    instance = new SdkInitializer();
                }
            }
        }
        return instance;
    }

    /**
     * 检查SDK是否可用
     */
    public boolean isSdkAvailable() {
        // The class-name lookup lets callers skip UBiX when its library is not bundled.
        if (!ClassChecker.isClassAvailable("com.ubix.ssp.open.UBiXInitManger")) {
            return false;
        }
        return true;
    }

    /**
     * 初始化UBiX SDK
     *
     * @param appId UBiX应用ID
     */
    public void init(String appId) {
        if (initialized) {
            return;
        }

        // Catching Throwable also covers Errors, such as linkage failures from the SDK, so init
        // itself does not throw.
        try {
            UBiXAdSetting.Builder settingBuilder = new UBiXAdSetting.Builder();
            HXInitConfig config = HXSdkManager.getInstance().getConfig();
            if (config != null) {
                applyInitConfig(settingBuilder, config);
            }

            // The context comes from HXSdkManager. When there is no config, the SDK launches with
            // default settings.
            UBiXInitManger.getInstance(HXSdkManager.getInstance().getContext()).launchSDK(appId, settingBuilder.build());
        } catch (Throwable e) {
            e.printStackTrace();
        }
        initialized = true;
    }

    private void applyInitConfig(UBiXAdSetting.Builder settingBuilder, HXInitConfig config) {
        settingBuilder.setUseTextureView(config.isUseTextureView());
        applyPrivacyConfig(settingBuilder, config.getPrivacyConfig());

        // Age is only set when it is positive, so 0 leaves the SDK default in place.
        int age = config.getAge();
        if (age > 0) {
            settingBuilder.setAge(age);
        }

        int gender = config.getGender();
        // Gender is always set: 1 becomes Male, 2 becomes Female, and any other value, including
        // 0, becomes Unknown.
        switch (gender) {
            case 1:
                settingBuilder.setGender(UBiXAdSetting.Gender.Male);
                break;
            case 2:
                settingBuilder.setGender(UBiXAdSetting.Gender.Female);
                break;
            default:
                settingBuilder.setGender(UBiXAdSetting.Gender.Unknown);
                break;
        }

        String userId = config.getUserId();
        // A null or empty user id is not passed on.
        if (!TextUtils.isEmpty(userId)) {
            settingBuilder.setUserId(userId);
        }
    }

    private void applyPrivacyConfig(UBiXAdSetting.Builder settingBuilder, HXPrivacyConfig config) {
        // With no privacy config, no privacy manager is attached at all.
        if (settingBuilder == null || config == null) {
            return;
        }

        UBiXAdPrivacyManager.Builder privacyBuilder = new UBiXAdPrivacyManager.Builder();

        // Each permission flag is copied as it stands. Explicit identifiers and the app list are
        // only added when they are non-empty.
        privacyBuilder.setCanUseLocation(config.canUseLocation());
        config.getLocation();

        privacyBuilder.setCanUseWifiState(config.canUseWifiState());

        privacyBuilder.setCanUseWriteExternal(config.canUseWriteExternal());

        privacyBuilder.setCanUseMacAddress(config.canUseMacAddress());
        String macAddress = config.getMacAddress();
        if (!TextUtils.isEmpty(macAddress)) {
            privacyBuilder.setMacAddress(macAddress);
        }

        privacyBuilder.setCanUseOaid(config.canUseOaid());
        String oaid = config.getDevOaid();
        if (!TextUtils.isEmpty(oaid)) {
            privacyBuilder.setDevOaid(oaid);
        }

        privacyBuilder.setCanUsePhoneState(config.canUsePhoneState());

        List<String> appList = config.getAppList();
        privacyBuilder.setCanGetAppList(config.canUseAppList());
        if (appList != null && appList.size() > 0) {
            privacyBuilder.setAppList(config.getAppList());
        }

        privacyBuilder.setCanUseAndroidId(config.canUseAndroidId());
        String androidId = config.getAndroidId();
        if (!TextUtils.isEmpty(androidId)) {
            privacyBuilder.setAndroidId(androidId);
        }

        String devImei = config.getDevImei();
        if (!TextUtils.isEmpty(devImei)) {
            privacyBuilder.setDevImei(devImei);
        }

        // Personalized state is only forwarded when it equals 1; other values leave the SDK
        // default.
        if (config.getPersonalizedState() == 1) {
            privacyBuilder.setPersonalizedState(1);
        }

        if (config.getProgrammaticRecommendState() == 1) {
            privacyBuilder.setProgrammaticRecommendState(false);
        }

        UBiXAdPrivacyManager privacyManager = privacyBuilder.build();
        settingBuilder.setPrivacyManager(privacyManager);
    }
}
