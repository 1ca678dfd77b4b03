package com.belbeza.push;

/**
 * The app's push settings: who this client is and where the push channel lives.
 */
public interface IPushConfig {

    String getAppName();

    String getTopic();

    String getTargetId();

    String getTag();

    String getAlias();

    String getUUID();

    String getXiaoMiPushAppId();

    String getXiaoMiPushAppKey();

    String getMqttUrl();
}
