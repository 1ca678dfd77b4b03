/*
 * Collects the fields of a client login, from party name and password through device identifiers
 * to signing values, and exposes them as two string maps. toSecretParamMap pairs the caller's
 * dog_sk with twelve of the fields but leaves out tf_sign, datasource, sourcecode and tf_ignore.
 * toParamMap leaves dog_sk out and adds those four, so tfSign has to be set before it is called
 * for the map to carry a signature. uuid, deviceKey, deviceName and password512 are in neither
 * map; they travel only when the object itself is serialized by its Gson field names.
 */
package login;

import com.draleno.module.common.StringSaferMap;
import com.google.gson.annotations.SerializedName;

import java.util.Map;

/**
 * 客户端登陆请求数据
 */
public class PartyLoginForm {
    @SerializedName("partyname")
    public String partyName;
    @SerializedName("password")
    public String password;
    @SerializedName("identity")
    public String identity;
    @SerializedName("identifycode")
    public String identifyCode;
    @SerializedName("mac")
    public String mac;
    @SerializedName("imei")
    public String imei;
    @SerializedName("photocaptcha")
    public String photoCaptcha;
    @SerializedName("clientdfp")
    public String clientDfp;
    @SerializedName("terminal")
    public String terminal;
    @SerializedName("dog_ak")
    public String dogAk;
    @SerializedName("tf_timestamp")
    public String tfTimestamp;
    /**
     * Stored as given; nothing in this class computes it from the other fields, so toParamMap
     * sends whatever setTfSign last stored.
     */
    @SerializedName("tf_sign")
    public String tfSign;
    @SerializedName("datasource")
    public String datasource;
    @SerializedName("sourcecode")
    public String sourceCode;
    /**
     * Sent as-is by toParamMap; the class does not check that the names listed here match keys in
     * the map.
     */
    @SerializedName("tf_ignore")
    public String tfIgnore;
    @SerializedName("version")
    public String version;
    @SerializedName("uuid")
    public String uuid;
    @SerializedName("deviceKey")
    public String deviceKey;
    @SerializedName("deviceName")
    public String deviceName;
    /**
     * Has a setter and a getter but is placed in neither toParamMap nor toSecretParamMap.
     */
    @SerializedName("password512")
    public String password512;

    /**
     * 设置身份识别码
     */
    public void setIdentifyCode(String identifyCode) {
        this.identifyCode = identifyCode;
    }

    /**
     * 设置身份
     */
    public void setIdentity(String identity) {
        this.identity = identity;
    }

    /**
     * 设置IMEI
     */
    public void setImei(String imei) {
        this.imei = imei;
    }

    /**
     * 设置MAC地址
     */
    public void setMac(String mac) {
        this.mac = mac;
    }

    /**
     * 设置登录名
     */
    public void setPartyName(String partyName) {
        this.partyName = partyName;
    }

    /**
     * 设置密码
     */
    public void setPassword(String password) {
        this.password = password;
    }

    public void setPassword512(String password512) {
        this.password512 = password512;
    }

    /**
     * 设置图形验证码
     */
    public void setPhotoCaptcha(String photoCaptcha) {
        this.photoCaptcha = photoCaptcha;
    }

    /**
     * 设置来源编码
     */
    public void setSourceCode(String sourceCode) {
        this.sourceCode = sourceCode;
    }

    /**
     * 设置登录终端
     */
    public void setTerminal(String terminal) {
        this.terminal = terminal;
    }

    /**
     * 设置不参与签名的参数名
     */
    public void setTfIgnore(String tfIgnore) {
        this.tfIgnore = tfIgnore;
    }

    /**
     * 设置签名
     */
    public void setTfSign(String tfSign) {
        this.tfSign = tfSign;
    }

    /**
     * 设置时间戳
     */
    public void setTfTimestamp(String tfTimestamp) {
        this.tfTimestamp = tfTimestamp;
    }

    /**
     * 设置唯一标识码
     */
    public void setUuid(String uuid) {
        this.uuid = uuid;
    }

    /**
     * 设置版本
     */
    public void setVersion(String version) {
        this.version = version;
    }

    /**
     * Builds the outgoing map from the twelve fields shared with toSecretParamMap plus tf_sign,
     * datasource, sourcecode and tf_ignore, with no dog_sk. Each call reads the fields afresh into
     * a new map.
     */
    public Map<String, String> toParamMap() {
        Map<String, String> map = new StringSaferMap();
        map.put("partyname", partyName);
        map.put("password", password);
        map.put("identity", identity);
        map.put("identifycode", identifyCode);
        map.put("mac", mac);
        map.put("imei", imei);
        map.put("photocaptcha", photoCaptcha);
        map.put("clientdfp", clientDfp);
        map.put("terminal", terminal);
        map.put("dog_ak", dogAk);
        map.put("tf_timestamp", tfTimestamp);
        map.put("version", version);
        // tf_sign comes straight from the field; this method does not derive it from the entries
        // above.
        map.put("tf_sign", tfSign);
        map.put("datasource", datasource);
        map.put("sourcecode", sourceCode);
        map.put("tf_ignore", tfIgnore);
        return map;
    }

    public String getClientDfp() {
        return clientDfp;
    }

    public String getDatasource() {
        return datasource;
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

    public String getIdentity() {
        return identity;
    }

    public String getImei() {
        return imei;
    }

    public String getMac() {
        return mac;
    }

    public String getPartyName() {
        return partyName;
    }

    public String getPassword() {
        return password;
    }

    public String getPassword512() {
        return password512;
    }

    public String getPhotoCaptcha() {
        return photoCaptcha;
    }

    /**
     * Pairs the caller's dog_sk with the twelve shared fields in a new map. tf_sign, datasource,
     * sourcecode and tf_ignore are left out, so nothing built from this map depends on them.
     */
    public Map<String, String> toSecretParamMap(String dog_sk) {
        Map<String, String> dataMap = new StringSaferMap();
        dataMap.put("partyname", partyName);
        // dog_sk is the only entry not backed by a field; it is read from the argument on each
        // call, so the form itself never stores it.
        dataMap.put("dog_sk", dog_sk);
        dataMap.put("password", password);
        dataMap.put("identity", identity);
        dataMap.put("identifycode", identifyCode);
        dataMap.put("mac", mac);
        dataMap.put("imei", imei);
        dataMap.put("photocaptcha", photoCaptcha);
        dataMap.put("clientdfp", clientDfp);
        dataMap.put("terminal", terminal);
        dataMap.put("dog_ak", dogAk);
        dataMap.put("tf_timestamp", tfTimestamp);
        dataMap.put("version", version);
        return dataMap;

    }


    public String getSourceCode() {
        return sourceCode;
    }

    public String getTerminal() {
        return terminal;
    }

    public String getTfIgnore() {
        return tfIgnore;
    }

    public String getTfSign() {
        return tfSign;
    }

    public String getTfTimestamp() {
        return tfTimestamp;
    }

    public String getUuid() {
        return uuid;
    }

    public String getVersion() {
        return version;
    }

    /**
     * 设置终端设备ID
     */
    public void setClientDfp(String clientDfp) {
        this.clientDfp = clientDfp;
    }

    /**
     * 设置数据源
     */
    public void setDatasource(String datasource) {
        this.datasource = datasource;
    }


    /**
     * 设置终端硬件ID
     */
    public void setDeviceKey(String deviceKey) {
        this.deviceKey = deviceKey;
    }


    /**
     * 设置终端名称
     */
    public void setDeviceName(String deviceName) {
        this.deviceName = deviceName;
    }

    /**
     * 设置dog_ak
     */
    public void setDogAk(String dogAk) {
        this.dogAk = dogAk;
    }

}
