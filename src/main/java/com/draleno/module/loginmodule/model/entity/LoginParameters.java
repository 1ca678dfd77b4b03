/*
 * Holds the request parameters the login screens share, keyed for Gson by their @SerializedName
 * names, and carries them between Android components as a Parcelable. Besides plain getters and
 * setters it has several alias getters that return the same fields under other names, so one value
 * can be read as getAppKey or as getDogAk. buildSignedParams turns a mobile number, the captcha
 * inputs and the dog_ak/dog_sk pair into a signature through SignUtils. Only ten of the string
 * fields go through writeToParcel and the Parcel constructor, and those two must keep the same
 * order.
 */
package com.draleno.module.loginmodule.model.entity;

import android.os.Parcel;
import android.os.Parcelable;

import com.draleno.module.common.StringSaferMap;
import com.google.gson.annotations.SerializedName;

import app.security.SignUtils;

import java.util.Map;

public class LoginParameters implements Parcelable {

    @SerializedName("datasource")
    public String datasource;

    @SerializedName("dog_ak")
    public String dogAk;
    @SerializedName("dog_sk")
    public String dogSk;
    @SerializedName("operator")
    public String operator;

    @SerializedName("clientdfp")
    public String clientdfp;

    @SerializedName("terminal")
    public String terminal;
    /**
     * 来源编号
     */
    @SerializedName("sourceCode")
    public String sourceCode;

    @SerializedName("app_stoken")
    public String appStoken;

    @SerializedName("identity")
    public String identity;
    @SerializedName("tradetype")
    public String tradetype;

    public String getAppStoken() {
        return appStoken;
    }

    /**
     * Every field starts out null here and is filled by the setters, by Gson, or by the Parcel
     * constructor below.
     */
    public LoginParameters() {
    }

    @SerializedName("partyId")
    public String partyId;
    @SerializedName("province")
    public String province;

    @SerializedName("city")
    public String city;
    @SerializedName("deviceKey")
    public String deviceKey;
    @SerializedName("deviceName")
    public String deviceName;

    public void setAppStoken(String appStoken) {
        this.appStoken = appStoken;
    }

    public void setCity(String city) {
        this.city = city;
    }

    public void setClientdfp(String clientdfp) {
        this.clientdfp = clientdfp;
    }

    public String getCity() {
        return city;
    }

    public String getClientdfp() {
        return clientdfp;
    }

    public void setDatasource(String datasource) {
        this.datasource = datasource;
    }

    public String getDatasource() {
        return datasource;
    }

    public void setDeviceKey(String deviceKey) {
        this.deviceKey = deviceKey;
    }

    public String getDeviceKey() {
        return deviceKey;
    }

    public void setDeviceName(String deviceName) {
        this.deviceName = deviceName;
    }

    public String getDeviceName() {
        return deviceName;
    }

    public void setDogAk(String dogAk) {
        this.dogAk = dogAk;
    }

    public String getDogAk() {
        return dogAk;
    }

    public void setDogSk(String dogSk) {
        this.dogSk = dogSk;
    }

    public String getDogSk() {
        return dogSk;
    }

    public void setIdentity(String identity) {
        this.identity = identity;
    }

    public void setOperator(String operator) {
        this.operator = operator;
    }

    public String getIdentity() {
        return identity;
    }

    public void setPartyId(String partyId) {
        this.partyId = partyId;
    }

    public void setProvince(String province) {
        this.province = province;
    }

    public String getOperator() {
        return operator;
    }

    public void setSourceCode(String sourceCode) {
        this.sourceCode = sourceCode;
    }

    public void setTerminal(String terminal) {
        this.terminal = terminal;
    }

    public void setTradetype(String tradetype) {
        this.tradetype = tradetype;
    }

    public String getPartyId() {
        return partyId;
    }

    public String getProvince() {
        return province;
    }

    public String getSourceCode() {
        return sourceCode;
    }

    @Override
    public String toString() {
        // Prints only six fields. tradetype, identity, partyId, appStoken and the location and
        // device fields are left out.
        return "LoginParameters{" +
                "datasource='" + datasource + '\'' +
                ", dog_ak='" + dogAk + '\'' +
                ", dog_sk='" + dogSk + '\'' +
                ", operator='" + operator + '\'' +
                ", clientdfp='" + clientdfp + '\'' +
                ", terminal='" + terminal + '\'' +
                '}';
    }

    public String getTerminal() {
        return terminal;
    }

    /**
     * Builds a map of seven entries and returns only what SignUtils.md5Sign computes over it. The
     * entries are the mobile number, datasource, a timestamp from SignUtils.currentTimestamp taken
     * at call time, codemode as decimal text, the photo captcha and both dog keys. The map stays
     * local and is not returned.
     */
    public String buildSignedParams(String mobileNumber, int codemode, String photocaptcha) {
        Map<String, String> requests = new StringSaferMap();

        requests.put("mobilenumber", mobileNumber);
        requests.put("datasource", datasource);
        requests.put("tf_timestamp", SignUtils.currentTimestamp());
        requests.put("codemode", String.valueOf(codemode));
        requests.put("photocaptcha", photocaptcha);
        requests.put("dog_ak", dogAk);
        requests.put("dog_sk", dogSk);
        return SignUtils.md5Sign(requests);
    }


    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // This write order is the wire format. The Parcel constructor reads the same ten strings
        // in the same order, so adding or moving a field here needs the matching change there.
        // appStoken, province, city, deviceKey and deviceName are not written, so a copy read back
        // from a Parcel has them null.
        dest.writeString(datasource);
        dest.writeString(dogAk);
        dest.writeString(dogSk);
        dest.writeString(operator);
        dest.writeString(sourceCode);
        dest.writeString(clientdfp);
        dest.writeString(terminal);
        dest.writeString(tradetype);
        dest.writeString(identity);
        dest.writeString(partyId);
    }

    public LoginParameters(Parcel in) {
        this.datasource = in.readString();
        this.dogAk = in.readString();
        this.dogSk = in.readString();
        this.operator = in.readString();
        this.sourceCode = in.readString();
        this.clientdfp = in.readString();
        this.terminal = in.readString();
        this.tradetype = in.readString();
        this.identity = in.readString();
        this.partyId = in.readString();
    }


    /**
     * Returns the same field as getClientdfp; only the capitalisation of the name differs.
     */
    public String getClientDfp() {
        return clientdfp;
    }

    /**
     * The secret the party requests are signed with (dog_sk).
     */
    public String getSecretKey() {
        return dogSk;
    }

    /**
     * Both getSecretKey and getSignKey return dogSk.
     */
    public String getSignKey() {
        return dogSk;
    }

    /**
     * An alias of getDogAk.
     */
    public String getAppKey() {
        return dogAk;
    }

    /**
     * The account the password belongs to: its session token (the app_stoken of updatePassword).
     */
    public String getAccountId() {
        // Returns the same field as getValue and getAppStoken.
        return appStoken;
    }

    /**
     * The session token these parameters carry.
     */
    public String getValue() {
        return appStoken;
    }

    /**
     * This client's id: its source code.
     */
    public String getClientId() {
        return sourceCode;
    }

    /**
     * The alias getters below map as follows: getChannel to datasource, getTenant to operator,
     * getDeviceType to terminal.
     */
    public String getChannel() {
        return datasource;
    }

    public String getTenant() {
        return operator;
    }

    public String getDeviceType() {
        return terminal;
    }

    public String getTradetype() {
        return tradetype;
    }

    /**
     * Parcelable needs this static CREATOR. createFromParcel hands off to the Parcel constructor,
     * and newArray returns an array of nulls of the given size.
     */
    public static final Creator<LoginParameters> CREATOR = new Creator<LoginParameters>() {

        @Override
        public LoginParameters createFromParcel(Parcel source) {
            return new LoginParameters(source);
        }

        @Override
        public LoginParameters[] newArray(int size) {
            return new LoginParameters[size];
        }
    };

}
