// Stand-in for the Fission ad SDK (com.zm.fissionsdk.api, not served, native upstream): which device data the SDK may read.
package com.zm.fissionsdk.api;

public class FissionSensitivityController {

    private final Builder builder;

    private FissionSensitivityController(Builder builder) {
        this.builder = builder;
    }

    public boolean canGetAndroidId() {
        return builder.canGetAndroidId;
    }

    public static class Builder {

        boolean canGetAndroidId;
        boolean canGetOaid;
        boolean canGetLocation;
        boolean canReadPhoneState;
        boolean canGetNetworkState;
        boolean canGetAppList;

        public Builder setCanGetAndroidId(boolean value) {
            canGetAndroidId = value;
            return this;
        }

        public Builder setCanGetOaid(boolean value) {
            canGetOaid = value;
            return this;
        }

        public Builder setCanGetLocation(boolean value) {
            canGetLocation = value;
            return this;
        }

        public Builder setCanReadPhoneState(boolean value) {
            canReadPhoneState = value;
            return this;
        }

        public Builder setCanGetNetworkState(boolean value) {
            canGetNetworkState = value;
            return this;
        }

        public Builder setCanGetAppList(boolean value) {
            canGetAppList = value;
            return this;
        }

        public FissionSensitivityController build() {
            return new FissionSensitivityController(this);
        }
    }
}
