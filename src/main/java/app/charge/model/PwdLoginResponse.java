/*
 * Maps a password-login reply into sixteen public string fields, each filled from the exact,
 * case-sensitive JSON key in its SerializedName annotation, and exposes a plain getter and setter
 * for every field. It carries the same core fields as LoginResponse but has no relationship list,
 * tier, application, tenant or mpt fields, and it keeps mobilenumber and phonenumber as two
 * separate values. Absent keys leave fields null.
 */
package app.charge.model;

import com.google.gson.annotations.SerializedName;

public class PwdLoginResponse {

    /**
     * Renaming a Java field is harmless; changing an annotation string changes which JSON key
     * fills it.
     */
    @SerializedName("securitypermission")
    public String securityPermission;

    @SerializedName("oldpartyid")
    public String oldPartyId;

    @SerializedName("partytype")
    public String partyType;

    @SerializedName("operatorid")
    public String operatorId;

    /**
     * Labelled app_stoken in toString, not by its key.
     */
    @SerializedName("appstoken")
    public String appsToken;

    @SerializedName("tradetype")
    public String tradeType;

    @SerializedName("operator")
    public String operator;

    /**
     * The only camel-case key here; a reply that sends accountnumber, as LoginResponse expects,
     * leaves this field null.
     */
    @SerializedName("accountNumber")
    public String accountNumber;

    @SerializedName("partyname")
    public String partyName;

    @SerializedName("organization")
    public String organization;

    /**
     * Filled from mobilenumber, separate from phoneNumber below; a reply carrying only one of the
     * two keys leaves the other null.
     */
    @SerializedName("mobilenumber")
    public String mobileNumber;

    @SerializedName("email")
    public String email;

    @SerializedName("realname")
    public String realName;

    /**
     * Held as text, not boolean, so callers compare its string value.
     */
    @SerializedName("mobilenumberisactive")
    public String mobileNumberIsActive;

    @SerializedName("partyid")
    public String partyId;

    /**
     * Declared last and the one field toString never prints.
     */
    @SerializedName("phonenumber")
    public String phoneNumber;

    /**
     * Setters only assign, with no checks or trimming.
     */
    public void setPartyName(String partyName) {
        this.partyName = partyName;
    }

    public void setPartyType(String partyType) {
        this.partyType = partyType;
    }

    public void setPhoneNumber(String phoneNumber) {
        this.phoneNumber = phoneNumber;
    }

    public void setRealName(String realName) {
        this.realName = realName;
    }

    public void setSecurityPermission(String securityPermission) {
        this.securityPermission = securityPermission;
    }


    public void setTradeType(String tradeType) {
        this.tradeType = tradeType;
    }


    /**
     * Getters return stored values unchanged, null included.
     */
    public String getAccountNumber() {
        return accountNumber;
    }

    public String getAppsToken() {
        return appsToken;
    }

    public String getEmail() {
        return email;
    }

    public String getMobileNumber() {
        return mobileNumber;
    }

    public String getMobileNumberIsActive() {
        return mobileNumberIsActive;
    }


    public String getOldPartyId() {
        return oldPartyId;
    }

    public String getOperator() {
        return operator;
    }

    public String getOperatorId() {
        return operatorId;
    }

    public String getOrganization() {
        return organization;
    }

    public String getPartyId() {
        return partyId;
    }

    public String getPartyName() {
        return partyName;
    }


    public String getPartyType() {
        return partyType;
    }


    public String getRealName() {
        return realName;
    }

    public String getSecurityPermission() {
        return securityPermission;
    }

    public String getTradeType() {
        return tradeType;
    }

    public String getPhoneNumber() {
        return phoneNumber;
    }

    @Override
    public String toString() {
        // Joins fifteen fields in declaration order with their values quoted, so a null value
        // prints as 'null', for example realname='null'; phoneNumber is left out.
        return "PwdLoginResponse{" +
                "securitypermission='" + securityPermission + '\'' +
                ", oldpartyid='" + oldPartyId + '\'' +
                ", partytype='" + partyType + '\'' +
                ", operatorid='" + operatorId + '\'' +
                ", app_stoken='" + appsToken + '\'' +
                ", tradetype='" + tradeType + '\'' +
                ", operator='" + operator + '\'' +
                ", accountNumber='" + accountNumber + '\'' +
                ", partyname='" + partyName + '\'' +
                ", organization='" + organization + '\'' +
                ", mobilenumber='" + mobileNumber + '\'' +
                ", email='" + email + '\'' +
                ", realname='" + realName + '\'' +
                ", mobilenumberisactive='" + mobileNumberIsActive + '\'' +
                ", partyid='" + partyId + '\'' +
                '}';
    }

    public void setAccountNumber(String accountNumber) {
        this.accountNumber = accountNumber;
    }

    public void setAppsToken(String appsToken) {
        this.appsToken = appsToken;
    }

    public void setEmail(String email) {
        this.email = email;
    }

    public void setMobileNumber(String mobileNumber) {
        this.mobileNumber = mobileNumber;
    }

    public void setMobileNumberIsActive(String mobileNumberIsActive) {
        this.mobileNumberIsActive = mobileNumberIsActive;
    }

    public void setOldPartyId(String oldPartyId) {
        this.oldPartyId = oldPartyId;
    }

    public void setOperator(String operator) {
        this.operator = operator;
    }

    public void setOperatorId(String operatorId) {
        this.operatorId = operatorId;
    }

    public void setOrganization(String organization) {
        this.organization = organization;
    }

    public void setPartyId(String partyId) {
        this.partyId = partyId;
    }

}
