package com.torrotra.sdk.config;

/**
 * Start-up settings of the ad SDK: the app id, debug output, the user's (optional) profile and the
 * privacy settings.
 */
public class HXInitConfig {
    private String appId;
    private boolean openDebug;
    private boolean useTextureView;
    private String userId;
    private int gender;
    private int age;
    private HXPrivacyConfig privacyConfig = new HXPrivacyConfig();

    public String getAppId() { return appId; }
    public boolean isOpenDebug() { return openDebug; }
    public boolean isUseTextureView() { return useTextureView; }
    public String getUserId() { return userId; }
    public int getGender() { return gender; }
    public int getAge() { return age; }
    public HXPrivacyConfig getPrivacyConfig() { return privacyConfig; }
}
