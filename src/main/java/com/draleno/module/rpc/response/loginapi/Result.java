/*
 * Holds the fields of a response record read from JSON: account and party identifiers, names,
 * contact numbers, status strings, a nested Data object and a list of Partyrelationship entries.
 * Gson fills the private fields by reflection using each SerializedName key. The getters and
 * setters only read and write those fields, so no value is checked or converted. Two fields use a
 * Java name that differs from their JSON key, which matters when matching code against the JSON.
 */
package com.draleno.module.rpc.response.loginapi;

import com.draleno.module.rpc.response.partyapi.Data;
import com.draleno.module.rpc.response.partyapi.Partyrelationship;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

public class Result implements Serializable {
    /**
     * Pins the stream version, so Java deserialization accepts previously written objects after
     * compatible edits such as adding a field. Changing this number makes those existing streams
     * fail with InvalidClassException.
     */
    private static final long serialVersionUID = 1L;

    @SerializedName("accountName")
    private String accountName;
    @SerializedName("accountNumber")
    private String accountNumber;
    /**
     * This field is bound to the key appstoken, while the field and its accessors use the name
     * app_stoken. Code that builds or reads the JSON by hand must use the key, not the field name.
     */
    @SerializedName("appstoken")
    private String app_stoken;
    /**
     * Like every String field here, a JSON number or boolean under this key is stored as its text
     * form, so true becomes "true".
     */
    @SerializedName("applicationflag")
    private String applicationflag;
    @SerializedName("carlength")
    private String carlength;
    @SerializedName("city")
    private String city;
    /**
     * Kept as text, so arithmetic on it needs parsing first, for example Integer.parseInt(count).
     * That call throws on null or non-numeric text.
     */
    @SerializedName("count")
    private String count;
    @SerializedName("customername")
    private String customername;
    @SerializedName("customertype")
    private String customertype;
    /**
     * Nested object deserialized as the partyapi Data type. It is null when the key is missing, so
     * check it before calling its getters.
     */
    @SerializedName("data")
    private Data data;
    @SerializedName("email")
    private String email;
    @SerializedName("joinstatus")
    private String joinstatus;
    /**
     * This field is bound to the key phonenumber, not mobilenumber, even though the field and its
     * accessors use the name mobilenumber. Changing the annotation would leave this field null
     * when the JSON is read.
     */
    @SerializedName("phonenumber")
    private String mobilenumber;
    @SerializedName("msg")
    private String msg;
    @SerializedName("noticephonenumber")
    private String noticephonenumber;
    @SerializedName("oldpartyid")
    private String oldpartyid;
    @SerializedName("operator")
    private String operator;
    @SerializedName("operatorid")
    private String operatorid;
    @SerializedName("organization")
    private String organization;
    @SerializedName("partyid")
    private String partyid;
    @SerializedName("partyname")
    private String partyname;
    /**
     * Gson builds this list from the partyrelationship array, with Partyrelationship elements. An
     * absent key leaves null rather than an empty list.
     */
    @SerializedName("partyrelationship")
    private List<Partyrelationship> partyrelationship;
    @SerializedName("partytype")
    private String partytype;
    @SerializedName("password")
    private String password;
    @SerializedName("realname")
    private String realname;
    /**
     * result and msg are separate plain strings. The class does not derive one from the other or
     * interpret either.
     */
    @SerializedName("result")
    private String result;
    @SerializedName("securitypermission")
    private String securitypermission;
    @SerializedName("tenantFlag")
    private String tenantFlag;
    @SerializedName("tiertype")
    private String tiertype;
    @SerializedName("tradetype")
    private String tradetype;

    public String getAccountName() {
        return accountName;
    }

    public String getAccountNumber() {
        return accountNumber;
    }

    public String getApp_stoken() {
        return app_stoken;
    }

    public String getApplicationflag() {
        return applicationflag;
    }

    public String getCarlength() {
        return carlength;
    }

    public String getCity() {
        return city;
    }

    public String getCount() {
        return count;
    }

    public String getCustomername() {
        return customername;
    }

    public String getCustomertype() {
        return customertype;
    }

    public Data getData() {
        return data;
    }

    public String getEmail() {
        return email;
    }

    public String getJoinstatus() {
        return joinstatus;
    }

    public String getMobilenumber() {
        return mobilenumber;
    }

    public String getMsg() {
        return msg;
    }

    public String getNoticephonenumber() {
        return noticephonenumber;
    }

    public String getOldpartyid() {
        return oldpartyid;
    }

    public String getOperator() {
        return operator;
    }

    public String getOperatorid() {
        return operatorid;
    }

    public String getOrganization() {
        return organization;
    }

    public String getPartyid() {
        return partyid;
    }

    public String getPartyname() {
        return partyname;
    }

    /**
     * Returns the stored list, not a copy, so changes made through it alter this object.
     */
    public List<Partyrelationship> getPartyrelationship() {
        return partyrelationship;
    }

    public String getPartytype() {
        return partytype;
    }

    public String getPassword() {
        return password;
    }

    public String getRealname() {
        return realname;
    }

    public String getResult() {
        return result;
    }

    public String getSecuritypermission() {
        return securitypermission;
    }

    public String getTenantFlag() {
        return tenantFlag;
    }

    public String getTiertype() {
        return tiertype;
    }

    public String getTradetype() {
        return tradetype;
    }

    public void setAccountName(String accountName) {
        this.accountName = accountName;
    }

    public void setAccountNumber(String accountNumber) {
        this.accountNumber = accountNumber;
    }

    public void setApp_stoken(String app_stoken) {
        this.app_stoken = app_stoken;
    }

    public void setApplicationflag(String applicationflag) {
        this.applicationflag = applicationflag;
    }

    public void setCarlength(String carlength) {
        this.carlength = carlength;
    }

    public void setCity(String city) {
        this.city = city;
    }

    public void setCount(String count) {
        this.count = count;
    }

    public void setCustomername(String customername) {
        this.customername = customername;
    }

    public void setCustomertype(String customertype) {
        this.customertype = customertype;
    }

    public void setData(Data data) {
        this.data = data;
    }

    public void setEmail(String email) {
        this.email = email;
    }

    public void setJoinstatus(String joinstatus) {
        this.joinstatus = joinstatus;
    }

    public void setMobilenumber(String mobilenumber) {
        this.mobilenumber = mobilenumber;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    public void setNoticephonenumber(String noticephonenumber) {
        this.noticephonenumber = noticephonenumber;
    }

    public void setOldpartyid(String oldpartyid) {
        this.oldpartyid = oldpartyid;
    }

    public void setOperator(String operator) {
        this.operator = operator;
    }

    public void setOperatorid(String operatorid) {
        this.operatorid = operatorid;
    }

    public void setOrganization(String organization) {
        this.organization = organization;
    }

    public void setPartyid(String partyid) {
        this.partyid = partyid;
    }

    public void setPartyname(String partyname) {
        this.partyname = partyname;
    }

    /**
     * Keeps the given list reference, so later edits to that list are visible here.
     */
    public void setPartyrelationship(List<Partyrelationship> partyrelationship) {
        this.partyrelationship = partyrelationship;
    }

    public void setPartytype(String partytype) {
        this.partytype = partytype;
    }

    public void setPassword(String password) {
        this.password = password;
    }

    public void setRealname(String realname) {
        this.realname = realname;
    }

    public void setResult(String result) {
        this.result = result;
    }

    public void setSecuritypermission(String securitypermission) {
        this.securitypermission = securitypermission;
    }

    public void setTenantFlag(String tenantFlag) {
        this.tenantFlag = tenantFlag;
    }

    public void setTiertype(String tiertype) {
        this.tiertype = tiertype;
    }

    public void setTradetype(String tradetype) {
        this.tradetype = tradetype;
    }
}
