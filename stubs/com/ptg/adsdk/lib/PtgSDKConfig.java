// Stand-in for the PTG ad SDK (com.ptg.adsdk.lib, not served, native upstream): the SDK settings.
package com.ptg.adsdk.lib;

import com.ptg.adsdk.lib.interf.PtgCustomController;

public class PtgSDKConfig {

    private final Builder builder;

    private PtgSDKConfig(Builder builder) {
        this.builder = builder;
    }

    public String getMediaId() {
        return builder.mediaId;
    }

    public static class Builder {

        String mediaId;
        String mediaSecret;
        int sdkLogo;
        boolean debug;
        PtgCustomController customController;

        public Builder setMediaId(String mediaId) {
            this.mediaId = mediaId;
            return this;
        }

        public Builder setMediaSecret(String mediaSecret) {
            this.mediaSecret = mediaSecret;
            return this;
        }

        public Builder setSdkLogo(int sdkLogo) {
            this.sdkLogo = sdkLogo;
            return this;
        }

        public Builder setDebug(boolean debug) {
            this.debug = debug;
            return this;
        }

        public Builder setPtgCustomController(PtgCustomController customController) {
            this.customController = customController;
            return this;
        }

        public PtgSDKConfig build() {
            return new PtgSDKConfig(this);
        }
    }
}
