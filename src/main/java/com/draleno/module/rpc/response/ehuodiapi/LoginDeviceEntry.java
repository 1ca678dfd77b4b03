/*
 * Describes one logged-in device with four string fields that Gson decodes from their JSON keys.
 * The login time stays unparsed text, and a missing key leaves its field null.
 */
package com.draleno.module.rpc.response.ehuodiapi;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class LoginDeviceEntry implements Serializable {

	@SerializedName("deviceKey") private String deviceKey;

	@SerializedName("sessionKey") private String sessionKey;

	@SerializedName("deviceName") private String deviceName;

	@SerializedName("loginTime") private String loginTime;

	public String getDeviceKey() {
		return deviceKey;
	}

	public String getDeviceName() {
		return deviceName;
	}

	public String getLoginTime() {
		return loginTime;
	}

	public String getSessionKey() {
		return sessionKey;
	}

	public void setDeviceKey(String deviceKey) {
		this.deviceKey = deviceKey;
	}

	public void setDeviceName(String deviceName) {
		this.deviceName = deviceName;
	}

	public void setLoginTime(String loginTime) {
		this.loginTime = loginTime;
	}

	public void setSessionKey(String sessionKey) {
		this.sessionKey = sessionKey;
	}
}
