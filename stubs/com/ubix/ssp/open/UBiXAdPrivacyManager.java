// Stand-in for the UBiX ad SDK (com.ubix.ssp.open, not served, native upstream): which device data the SDK may use.
package com.ubix.ssp.open;

import java.util.List;

public class UBiXAdPrivacyManager {

    private final Builder builder;

    private UBiXAdPrivacyManager(Builder builder) {
        this.builder = builder;
    }

    public boolean isCanUseLocation() {
        return builder.canUseLocation;
    }

    public static class Builder {

        boolean canUseLocation;
        boolean canUseWifiState;
        boolean canUseWriteExternal;
        boolean canUseMacAddress;
        String macAddress;
        boolean canUseOaid;
        String devOaid;
        boolean canUsePhoneState;
        boolean canGetAppList;
        List<String> appList;
        boolean canUseAndroidId;
        String androidId;
        String devImei;
        int personalizedState;
        boolean programmaticRecommendState = true;

        public Builder setCanUseLocation(boolean value) {
            canUseLocation = value;
            return this;
        }

        public Builder setCanUseWifiState(boolean value) {
            canUseWifiState = value;
            return this;
        }

        public Builder setCanUseWriteExternal(boolean value) {
            canUseWriteExternal = value;
            return this;
        }

        public Builder setCanUseMacAddress(boolean value) {
            canUseMacAddress = value;
            return this;
        }

        public Builder setMacAddress(String value) {
            macAddress = value;
            return this;
        }

        public Builder setCanUseOaid(boolean value) {
            canUseOaid = value;
            return this;
        }

        public Builder setDevOaid(String value) {
            devOaid = value;
            return this;
        }

        public Builder setCanUsePhoneState(boolean value) {
            canUsePhoneState = value;
            return this;
        }

        public Builder setCanGetAppList(boolean value) {
            canGetAppList = value;
            return this;
        }

        public Builder setAppList(List<String> value) {
            appList = value;
            return this;
        }

        public Builder setCanUseAndroidId(boolean value) {
            canUseAndroidId = value;
            return this;
        }

        public Builder setAndroidId(String value) {
            androidId = value;
            return this;
        }

        public Builder setDevImei(String value) {
            devImei = value;
            return this;
        }

        public Builder setPersonalizedState(int value) {
            personalizedState = value;
            return this;
        }

        public Builder setProgrammaticRecommendState(boolean value) {
            programmaticRecommendState = value;
            return this;
        }

        public UBiXAdPrivacyManager build() {
            return new UBiXAdPrivacyManager(this);
        }
    }
}
