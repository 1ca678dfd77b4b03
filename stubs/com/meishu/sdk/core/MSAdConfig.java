// Stand-in for the Meishu ad SDK (com.meishu.sdk.core, not served, native upstream): the SDK settings.
package com.meishu.sdk.core;

import java.util.HashSet;
import java.util.Set;

public class MSAdConfig {

    private final Builder builder;

    private MSAdConfig(Builder builder) {
        this.builder = builder;
    }

    public String getAppId() {
        return builder.appId;
    }

    /** What device data the SDK may use; by default it may use all of it. */
    public abstract static class CustomController {

        public boolean canReadInstalledPackages() {
            return true;
        }

        public boolean canUseMacAddress() {
            return true;
        }

        public boolean canUseNetworkState() {
            return true;
        }

        public boolean canUseStoragePermission() {
            return true;
        }

        public String getAndroidId() {
            return null;
        }

        public String getDevImei() {
            return null;
        }

        public String getMacAddress() {
            return null;
        }

        public String getOaid() {
            return null;
        }

        public boolean isCanUseAndroidId() {
            return true;
        }

        public boolean isCanUsePermissionRecordAudio() {
            return true;
        }

        public boolean isCanUsePhoneState() {
            return true;
        }

        public boolean isCanUseWifiState() {
            return true;
        }

        public boolean isCanUseImsi() {
            return true;
        }

        public boolean isCanUseLocation() {
            return true;
        }
    }

    public static class Builder {

        String appId;
        int downloadConfirm;
        final Set<Integer> disabledSensorTypes = new HashSet<>();
        boolean enableOaid = true;
        boolean sdkPersonalRecommend = true;
        boolean debug;
        String userId;
        String userGender;
        CustomController customController;

        public Builder appId(String appId) {
            this.appId = appId;
            return this;
        }

        public Builder downloadConfirm(int downloadConfirm) {
            this.downloadConfirm = downloadConfirm;
            return this;
        }

        public Builder disableSensorType(int sensorType) {
            disabledSensorTypes.add(sensorType);
            return this;
        }

        public Builder enableOaid(boolean enable) {
            this.enableOaid = enable;
            return this;
        }

        public Builder enableSdkPersonalRecommend(boolean enable) {
            this.sdkPersonalRecommend = enable;
            return this;
        }

        public Builder enableDebug(boolean debug) {
            this.debug = debug;
            return this;
        }

        public Builder userId(String userId) {
            this.userId = userId;
            return this;
        }

        public Builder userGender(String userGender) {
            this.userGender = userGender;
            return this;
        }

        public Builder customController(CustomController controller) {
            this.customController = controller;
            return this;
        }

        /**
         * In this stub the built config exposes only the app id, and nothing acts on the other
         * settings, whereas the SDK applies them.
         */
        public MSAdConfig build() {
            return new MSAdConfig(this);
        }
    }
}
