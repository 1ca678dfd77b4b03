/*
 * Supplies fixed settings to the push client: app name, topic, and an MQTT server reached over
 * SSL. Tag, alias and the vendor push app id and key are all null. The target id is the logged-in
 * user's id, or an empty string when there is no user, and the UUID is the device id read through
 * the application context.
 */
package com.lanrovex.mobile.belbeza.push;

import com.lanrovex.mobile.belbeza.util.UserSession;
import com.draleno.module.common.base.AppContext;
import com.draleno.module.common.utils.DeviceUtil;
import com.belbeza.push.IPushConfig;

public class PushConfig implements IPushConfig {
    @Override
    public String getAppName() {
        return "sample_android";
    }

    @Override
    public String getTopic() {
        return "02010101";
    }

    @Override
    public String getTargetId() {
        if (UserSession.getUserInfo() == null) {
            return "";
        }
        return UserSession.getUserInfo().getUserId();
    }

    @Override
    public String getTag() {
        return null;
    }

    @Override
    public String getAlias() {
        return null;
    }

    @Override
    public String getUUID() {
        return DeviceUtil.getDeviceId(AppContext.getContext().getApplicationContext());
    }

    @Override
    public String getXiaoMiPushAppId() {
        return null;
    }

    @Override
    public String getXiaoMiPushAppKey() {
        return null;
    }

    @Override
    public String getMqttUrl() {
        return "ssl://mqtt-server.push.example:8883";
    }

}
