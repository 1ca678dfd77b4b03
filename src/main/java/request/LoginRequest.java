/*
 * The login fields are public strings set through setters, some under other names: setInputType
 * fills loginType, setInvitationCode fills inviteCode, and setMobileNum is a second setter for
 * mobile. buildSignMap copies only part of them into a sorted map; password, appStoken, sign,
 * sendCodeId, deviceType, appKey, deviceId, deviceName and loginTag never go in it.
 */
package request;

import java.util.Map;
import java.util.TreeMap;

/**
 * The SMS-code login request built by the login screens. buildSignMap/buildSignContent give the
 * fields set so far plus the secret key (as dog_sk), to be signed; the secret itself is not sent.
 */
public class LoginRequest {

    public String mobile;
    /**
     * No setter exists for password; it is set only through the public field and is left out of
     * the signed map.
     */
    public String password;
    public String verifyCode;
    public String loginType;
    public String appStoken;
    public String datasource;
    public String dogAk;
    /**
     * sign is not in the map, so storing the computed signature here does not change a later
     * buildSignMap result.
     */
    public String sign;
    public String inviteCode;
    public String tradeRole;
    public String tradetype;
    public String versionCode;
    public String imei;
    public String timestamp;
    public String clientId;
    public String channel;
    public String captcha;
    public String tenant;
    public String sendCodeId;
    public String deviceType;
    public String appKey;
    public String deviceId;
    public String deviceName;
    public String loginTag;

    public Map<String, String> buildSignMap(String secretKey) {
        // A TreeMap keeps keys in String order whatever the put order, e.g. "datasource" <
        // "dog_ak" < "dog_sk". Each call builds a new map.
        Map<String, String> map = new TreeMap<>();
        putIfSet(map, "mobile", mobile);
        putIfSet(map, "verifyCode", verifyCode);
        putIfSet(map, "loginType", loginType);
        putIfSet(map, "datasource", datasource);
        // Some keys differ from their fields: dogAk goes in as "dog_ak" and timestamp as
        // "tf_timestamp".
        putIfSet(map, "dog_ak", dogAk);
        putIfSet(map, "inviteCode", inviteCode);
        putIfSet(map, "tradeRole", tradeRole);
        putIfSet(map, "tradetype", tradetype);
        putIfSet(map, "versionCode", versionCode);
        putIfSet(map, "imei", imei);
        putIfSet(map, "tf_timestamp", timestamp);
        putIfSet(map, "clientId", clientId);
        putIfSet(map, "channel", channel);
        putIfSet(map, "captcha", captcha);
        putIfSet(map, "tenant", tenant);
        // The secret goes in under dog_sk; a null secret leaves that key out.
        putIfSet(map, "dog_sk", secretKey);
        return map;
    }

    /**
     * This is the same map as buildSignMap, built anew on each call.
     */
    public Map<String, String> buildSignContent(String secretKey) {
        return buildSignMap(secretKey);
    }

    /**
     * Only null is skipped; an empty string is still put, as a key with an empty value.
     */
    public static void putIfSet(Map<String, String> map, String key, String value) {
        if (value != null) {
            map.put(key, value);
        }
    }

    public String getMobile() {
        return mobile;
    }

    public void setMobile(String mobile) {
        this.mobile = mobile;
    }

    /**
     * Writes the same field as setMobile.
     */
    public void setMobileNum(String mobile) {
        this.mobile = mobile;
    }

    public String getPassword() {
        return password;
    }

    public String getVerifyCode() {
        return verifyCode;
    }

    public void setVerifyCode(String verifyCode) {
        this.verifyCode = verifyCode;
    }

    public String getLoginType() {
        return loginType;
    }

    /** How the code was entered (typed or read from the SMS); sent as the login type. */
    public void setInputType(String inputType) {
        this.loginType = inputType;
    }

    public String getAppStoken() {
        return appStoken;
    }

    public String getDatasource() {
        return datasource;
    }

    public void setDatasource(String datasource) {
        this.datasource = datasource;
    }

    public String getDogAk() {
        return dogAk;
    }

    public void setDogAk(String dogAk) {
        this.dogAk = dogAk;
    }

    public String getSign() {
        return sign;
    }

    public void setSign(String sign) {
        this.sign = sign;
    }

    public String getInviteCode() {
        return inviteCode;
    }

    /**
     * Stored in inviteCode and signed under the key "inviteCode".
     */
    public void setInvitationCode(String invitationCode) {
        this.inviteCode = invitationCode;
    }

    public void setTradeRole(String tradeRole) {
        this.tradeRole = tradeRole;
    }

    public void setTradetype(String tradetype) {
        this.tradetype = tradetype;
    }

    public void setVersionCode(String versionCode) {
        this.versionCode = versionCode;
    }

    public void setImei(String imei) {
        this.imei = imei;
    }

    public void setTimestamp(String timestamp) {
        this.timestamp = timestamp;
    }

    public void setClientId(String clientId) {
        this.clientId = clientId;
    }

    public void setChannel(String channel) {
        this.channel = channel;
    }

    public void setCaptcha(String captcha) {
        this.captcha = captcha;
    }

    public void setTenant(String tenant) {
        this.tenant = tenant;
    }

    public void setSendCodeId(String sendCodeId) {
        this.sendCodeId = sendCodeId;
    }

    public void setDeviceType(String deviceType) {
        this.deviceType = deviceType;
    }

    public void setAppKey(String appKey) {
        this.appKey = appKey;
    }

    public void setDeviceId(String deviceId) {
        this.deviceId = deviceId;
    }

    public void setDeviceName(String deviceName) {
        this.deviceName = deviceName;
    }

    public void setLoginTag(String loginTag) {
        this.loginTag = loginTag;
    }
}
