// Stand-in for the Fission ad SDK (com.zm.fissionsdk.api, not served, native upstream): the SDK settings.
package com.zm.fissionsdk.api;

import com.zm.fissionsdk.api.interfaces.IFissionRuntime;

import java.util.HashMap;
import java.util.Map;

public class FissionConfig {

    private final Builder builder;

    private FissionConfig(Builder builder) {
        this.builder = builder;
    }

    public String getAppId() {
        return builder.appId;
    }

    public Object getGlobalConfig(String key) {
        return builder.globalConfig.get(key);
    }

    public static class Builder {

        String token;
        String appId;
        boolean debug;
        boolean allowShowNotification;
        boolean showDownloadToast;
        IFissionRuntime runtime;
        FissionSensitivityController sensitivityController;
        final Map<String, Object> globalConfig = new HashMap<>();

        public Builder setToken(String token) {
            this.token = token;
            return this;
        }

        public Builder setAppId(String appId) {
            this.appId = appId;
            return this;
        }

        public Builder setDebug(boolean debug) {
            this.debug = debug;
            return this;
        }

        public Builder setAllowShowNotification(boolean allow) {
            this.allowShowNotification = allow;
            return this;
        }

        public Builder setShowDownloadToast(boolean show) {
            this.showDownloadToast = show;
            return this;
        }

        public Builder setFissionRuntime(IFissionRuntime runtime) {
            this.runtime = runtime;
            return this;
        }

        public Builder setSensitivityController(FissionSensitivityController controller) {
            this.sensitivityController = controller;
            return this;
        }

        public Builder addGlobalConfig(String key, Object value) {
            globalConfig.put(key, value);
            return this;
        }

        public FissionConfig build() {
            return new FissionConfig(this);
        }
    }
}
