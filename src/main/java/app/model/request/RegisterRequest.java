/*
 * Holds a registration request as a Gson model of eighteen String fields, with JSON keys set by
 * SerializedName. The model builds two form-parameter maps, toMap and toMapWithDogSk. Both send
 * only part of the fields. recordCode, province, city, deviceKey, deviceName and promoteCode go
 * out only when the whole object is serialized as JSON. Unlike CaptchaRequest, neither map method
 * changes null to "". Whatever the fields hold is passed on as it is.
 */
package app.model.request;

import com.draleno.module.common.StringSaferMap;
import com.google.gson.annotations.SerializedName;

import java.util.Map;

/**
 * 注册
 */
public class RegisterRequest {
    /**
     * mobilenumber	手机号
     */
    @SerializedName("mobilenumber")
    public String mobileNumber;

    /**
     * identifycode	验证码
     */
    @SerializedName("identifycode")
    public String identifyCode;

    /**
     * partytype	注册方类型
     */
    @SerializedName("partytype")
    public String partyType;

    /**
     * tradetype	行业代码
     */
    @SerializedName("tradetype")
    public String tradeType;

    /**
     * invitationcode	邀请码
     */
    @SerializedName("invitationcode")
    public String invitationCode;

    /**
     * mac	设备唯一标识
     */
    @SerializedName("mac")
    public String mac;

    /**
     * datasource	平台来源
     */
    @SerializedName("datasource")
    public String dataSource;

    /**
     * tf_sign	签名
     */
    @SerializedName("tf_sign")
    public String tfSign;

    /**
     * tf_timestamp	时间戳
     */
    @SerializedName("tf_timestamp")
    public String tfTimestamp;

    /**
     * dog_ak
     */
    @SerializedName("dog_ak")
    public String dogAk;

    /**
     * imei	imei
     */
    @SerializedName("imei")
    public String imei;

    /**
     * version	版本
     */
    @SerializedName("version")
    public String version;

    /**
     * recordCode
     */
    @SerializedName("recordCode")
    public String recordCode;

    /**
     * province 省
     */
    @SerializedName("province")
    public String province;
    /**
     * city 市
     */
    @SerializedName("city")
    public String city;

    /**
     * 设备秘钥
     */
    @SerializedName("deviceKey")
    public String deviceKey;

    /**
     * 设备名称
     */
    @SerializedName("deviceName")
    public String deviceName;

    /**
     * 推广码
     */
    @SerializedName("promoteCode")
    public String promoteCode;

    public void setInvitationCode(String invitationCode) {
        this.invitationCode = invitationCode;
    }

    public void setMac(String mac) {
        this.mac = mac;
    }

    public void setMobileNumber(String mobileNumber) {
        this.mobileNumber = mobileNumber;
    }

    public void setPartyType(String partyType) {
        this.partyType = partyType;
    }

    public void setPromoteCode(String promoteCode) {
        this.promoteCode = promoteCode;
    }

    public void setProvince(String province) {
        this.province = province;
    }

    public void setRecordCode(String recordCode) {
        this.recordCode = recordCode;
    }

    public void setTfSign(String tfSign) {
        this.tfSign = tfSign;
    }

    public void setTfTimestamp(String tfTimestamp) {
        this.tfTimestamp = tfTimestamp;
    }

    public void setTradeType(String tradeType) {
        this.tradeType = tradeType;
    }

    public void setVersion(String version) {
        this.version = version;
    }

    /**
     * Puts twelve entries into a new map: the eleven fields from mobilenumber to version, and
     * tf_sign. Each value is stored raw, so a field never set is handed to the map as null.
     * Example: with only mobileNumber set, mobilenumber has a value and the other eleven keys are
     * given null. The map is built fresh on each call.
     */
    public Map<String, String> toMap() {
        Map<String, String> params = new StringSaferMap();
        params.put("mobilenumber", this.mobileNumber);
        params.put("identifycode", this.identifyCode);
        params.put("partytype", this.partyType);
        params.put("tradetype", this.tradeType);
        params.put("invitationcode", this.invitationCode);
        params.put("mac", this.mac);
        params.put("datasource", this.dataSource);
        params.put("tf_timestamp", this.tfTimestamp);
        params.put("dog_ak", this.dogAk);
        params.put("imei", this.imei);
        params.put("version", this.version);
        params.put("tf_sign", this.tfSign);
        return params;
    }

    public String getCity() {
        return city;
    }

    public String getDataSource() {
        return dataSource;
    }

    public String getDeviceKey() {
        return deviceKey;
    }

    public String getDeviceName() {
        return deviceName;
    }

    public String getDogAk() {
        return dogAk;
    }

    public String getIdentifyCode() {
        return identifyCode;
    }

    public String getImei() {
        return imei;
    }

    public String getInvitationCode() {
        return invitationCode;
    }

    public String getMac() {
        return mac;
    }

    public String getMobileNumber() {
        return mobileNumber;
    }

    public String getPartyType() {
        return partyType;
    }

    public String getPromoteCode() {
        return promoteCode;
    }

    public String getProvince() {
        return province;
    }

    public String getRecordCode() {
        return recordCode;
    }

    /**
     * Builds the same keys as toMap, with two changes. tf_sign is left out, and dog_sk is added
     * from the dogSk argument. The argument is never stored on the object, so it shows up only in
     * the returned map. It is not part of the JSON form either. Example: if the fields are set as
     * in toMap, the two maps share eleven entries. They differ only in tf_sign versus dog_sk.
     */
    public Map<String, String> toMapWithDogSk(String dogSk) {
        Map<String, String> params = new StringSaferMap();
        params.put("mobilenumber", this.mobileNumber);
        params.put("identifycode", this.identifyCode);
        params.put("partytype", this.partyType);
        params.put("tradetype", this.tradeType);
        params.put("invitationcode", this.invitationCode);
        params.put("mac", this.mac);
        params.put("datasource", this.dataSource);
        params.put("tf_timestamp", this.tfTimestamp);
        params.put("dog_ak", this.dogAk);
        params.put("dog_sk", dogSk);
        params.put("imei", this.imei);
        params.put("version", this.version);
        return params;
    }

    public String getTfSign() {
        return tfSign;
    }

    public String getTfTimestamp() {
        return tfTimestamp;
    }

    public String getTradeType() {
        return tradeType;
    }

    public String getVersion() {
        return version;
    }

    public void setCity(String city) {
        this.city = city;
    }

    public void setDataSource(String dataSource) {
        this.dataSource = dataSource;
    }

    public void setDeviceKey(String deviceKey) {
        this.deviceKey = deviceKey;
    }

    public void setDeviceName(String deviceName) {
        this.deviceName = deviceName;
    }

    public void setDogAk(String dogAk) {
        this.dogAk = dogAk;
    }

    public void setIdentifyCode(String identifyCode) {
        this.identifyCode = identifyCode;
    }

    public void setImei(String imei) {
        this.imei = imei;
    }
}
