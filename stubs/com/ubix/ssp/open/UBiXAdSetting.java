// Stand-in for the UBiX ad SDK (com.ubix.ssp.open, not served, native upstream): the SDK launch settings.
package com.ubix.ssp.open;

public class UBiXAdSetting {

    public enum Gender {
        Male, Female, Unknown
    }

    private final Builder builder;

    private UBiXAdSetting(Builder builder) {
        this.builder = builder;
    }

    public String getUserId() {
        return builder.userId;
    }

    public static class Builder {

        boolean useTextureView;
        int age;
        Gender gender = Gender.Unknown;
        String userId;
        UBiXAdPrivacyManager privacyManager;

        public Builder setUseTextureView(boolean value) {
            useTextureView = value;
            return this;
        }

        public Builder setAge(int value) {
            age = value;
            return this;
        }

        public Builder setGender(Gender value) {
            gender = value;
            return this;
        }

        public Builder setUserId(String value) {
            userId = value;
            return this;
        }

        public Builder setPrivacyManager(UBiXAdPrivacyManager value) {
            privacyManager = value;
            return this;
        }

        public UBiXAdSetting build() {
            return new UBiXAdSetting(this);
        }
    }
}
