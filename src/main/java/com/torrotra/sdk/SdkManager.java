/*
 * A lazily created singleton that initializes FissionSdk and reports the result through
 * InitCallback. init builds a FissionConfig from the HXSdkManager init config: the debug flag,
 * privacy switches added as global configs, a runtime that supplies device ids, and a sensitivity
 * controller. initialized is set only when the SDK reports success. A failed attempt is therefore
 * tried again on the next call, while every call after a success gets onSuccess at once.
 */
package com.torrotra.sdk;

import android.text.TextUtils;

import com.torrotra.sdk.config.HXInitConfig;
import com.torrotra.sdk.config.HXPrivacyConfig;
import com.zm.fissionsdk.api.FissionConfig;
import com.zm.fissionsdk.api.FissionSdk;
import com.zm.fissionsdk.api.FissionSensitivityController;
import com.zm.fissionsdk.api.interfaces.IFissionRuntime;

/**
 * 裂变SDK管理
 */
public class SdkManager {
    /**
     * Created on the first getInstance call.
     */
    private static SdkManager sInstance;

    /**
     * Written only in the SDK success callback and never reset.
     */
    private boolean initialized;

    public static SdkManager getInstance() {
        if (sInstance == null) {
            synchronized (SdkManager.class) {
                // The second null check, made inside the lock, stops a thread that waited for the
                // lock from creating a second instance.
                if (sInstance == null) {
                    sInstance = new SdkManager();
                }
            }
        }
        return sInstance;
    }

    public boolean isSdkImported() {
        // Looks up the class by name, so callers can test for the library without loading its
        // classes.
        return ClassChecker.isClassAvailable("com.zm.fissionsdk.api.FissionSdk");
    }

    /**
     * rdid becomes the Fission app id and token the Fission token. BannerAdapter passes posId and
     * adSourceId here.
     */
    public void init(String rdid, String token, final InitCallback callback) {
        if (initialized) {
            if (callback != null) {
                callback.onSuccess();
            }
            return;
        }
        // Any throwable from building the config or starting init, such as a missing class, is
        // reported as onFailure(-1, text).
        try {
            HXInitConfig initConfig = HXSdkManager.getInstance().getConfig();
            FissionConfig config = buildFissionConfig(rdid, token, initConfig);
            FissionSdk.init(HXSdkManager.getInstance().getContext(), config, new FissionSdk.InitCallback() {
                @Override
                public void onFailed(int errorCode, String errMsg) {
                    if (callback != null) {
                        callback.onFailure(errorCode, errMsg);
                    }
                }

                @Override
                public void onSuccess() {
                    // The flag is set before the callback runs, so a callback that calls init
                    // again gets immediate success.
                    initialized = true;
                    if (callback != null) {
                        callback.onSuccess();
                    }
                }
            });
        } catch (Throwable throwable) {
            throwable.printStackTrace();
            if (callback != null) {
                callback.onFailure(-1, throwable.toString());
            }
        }
    }

    /**
     * 构建SDK配置
     */
    private FissionConfig buildFissionConfig(String rdid, String token, HXInitConfig initConfig) {
        // With no init config, debug is off and both personalization and sensor use are on.
        boolean debug = false;
        HXPrivacyConfig privacyConfig = null;
        if (initConfig != null) {
            debug = initConfig.isOpenDebug();
            privacyConfig = initConfig.getPrivacyConfig();
        }
        boolean canUsePersonalizedRecommend = true;
        boolean canUseSensor = true;
        if (privacyConfig != null) {
            // Personalized recommendation is turned off only when the state is exactly 0. Any
            // other value enables it.
            canUsePersonalizedRecommend = privacyConfig.getPersonalizedState() != 0;
            canUseSensor = privacyConfig.canUseSensor();
        }
        return new FissionConfig.Builder()
                .setToken(token)
                .setAppId(rdid)
                .setDebug(debug)
                .setAllowShowNotification(true)
                .setShowDownloadToast(true)
                .setFissionRuntime(buildFissionRuntime(initConfig))
                .setSensitivityController(buildSensitivityController(initConfig))
                .addGlobalConfig("personalRecommend", canUsePersonalizedRecommend)
                .addGlobalConfig("sensorEnable", canUseSensor)
                .build();
    }

    /**
     * 构建SDK环境
     */
    private IFissionRuntime buildFissionRuntime(HXInitConfig initConfig) {
        // The privacy config reference is captured once, but each getter reads from it on every
        // call.
        final HXPrivacyConfig privacyConfig = initConfig != null ? initConfig.getPrivacyConfig() : null;
        return new IFissionRuntime() {
            @Override
            public boolean isLogin() {
                // isLogin, getUid, the coordinates, carrier, network type and device type return
                // fixed values, whatever the privacy config says.
                return true;
            }

            @Override
            public String getOAid() {
                // Returns "" when there is no privacy config or the value is null or empty. The
                // same pattern is used for IMEI, MAC and Android id.
                if (privacyConfig != null) {
                    String oaid = privacyConfig.getDevOaid();
                    if (!TextUtils.isEmpty(oaid)) {
                        return oaid;
                    }
                }
                return "";
            }

            @Override
            public String getImei() {
                if (privacyConfig != null) {
                    String imei = privacyConfig.getDevImei();
                    if (!TextUtils.isEmpty(imei)) {
                        return imei;
                    }
                }
                return "";
            }

            @Override
            public String getUid() {
                return "";
            }

            @Override
            public String getMac() {
                if (privacyConfig != null) {
                    String mac = privacyConfig.getMacAddress();
                    if (!TextUtils.isEmpty(mac)) {
                        return mac;
                    }
                }
                return "";
            }

            @Override
            public double getLatitude() {
                return 0;
            }

            @Override
            public double getLongitude() {
                return 0;
            }

            @Override
            public String getAndroidId() {
                if (privacyConfig != null) {
                    String androidId = privacyConfig.getAndroidId();
                    if (!TextUtils.isEmpty(androidId)) {
                        return androidId;
                    }
                }
                return "";
            }

            @Override
            public int getCarrier() {
                return 1;
            }

            @Override
            public int getNetworkType() {
                return 0;
            }

            @Override
            public int getDeviceType() {
                return 1;
            }
        };
    }

    /**
     * 构建SDK敏感权限处理器
     */
    private FissionSensitivityController buildSensitivityController(HXInitConfig initConfig) {
        HXPrivacyConfig privacyConfig = initConfig != null ? initConfig.getPrivacyConfig() : null;
        // Every permission defaults to true without a privacy config. Otherwise each one comes
        // from its matching privacy getter, and network state comes from canUseWifiState.
        boolean canGetAndroidId = true;
        boolean canGetOaid = true;
        boolean canGetLocation = true;
        boolean canReadPhoneState = true;
        boolean canGetNetworkState = true;
        boolean canGetAppList = true;
        if (privacyConfig != null) {
            canGetAndroidId = privacyConfig.canUseAndroidId();
            canGetOaid = privacyConfig.canUseOaid();
            canGetLocation = privacyConfig.canUseLocation();
            canReadPhoneState = privacyConfig.canUsePhoneState();
            canGetNetworkState = privacyConfig.canUseWifiState();
            canGetAppList = privacyConfig.canUseAppList();
        }
        return new FissionSensitivityController.Builder()
                .setCanGetAndroidId(canGetAndroidId)
                .setCanGetOaid(canGetOaid)
                .setCanGetLocation(canGetLocation)
                .setCanReadPhoneState(canReadPhoneState)
                .setCanGetNetworkState(canGetNetworkState)
                .setCanGetAppList(canGetAppList)
                .build();
    }
}
