/*
 * Maps a login reply into public fields, where each SerializedName value, not the Java name, must
 * equal the JSON key, matched case-sensitively. Nineteen fields are strings and partyRelationship
 * is an untyped list. Getters and setters only read and assign, with no checks, so any field the
 * reply omits stays null. toString builds a readable dump of most fields for inspection.
 */
package app.charge.model;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class LoginResponse {

    /**
     * Keys here are lower-case run-together words; renaming the Java field is harmless, but
     * editing the annotation string changes which JSON key fills it.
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
     * toString prints this value under the label app_stoken rather than appstoken.
     */
    @SerializedName("appstoken")
    public String appsToken;

    @SerializedName("tradetype")
    public String tradeType;

    @SerializedName("operator")
    public String operator;

    /**
     * Lower-case key accountnumber; PwdLoginResponse reads camel-case accountNumber instead, so
     * the same reply does not fill both classes alike.
     */
    @SerializedName("accountnumber")
    public String accountNumber;

    @SerializedName("partyname")
    public String partyName;

    @SerializedName("organization")
    public String organization;

    /**
     * Read from phonenumber, but toString labels it mobilenumber.
     */
    @SerializedName("phonenumber")
    public String phoneNumber;

    @SerializedName("email")
    public String email;


    @SerializedName("realname")
    public String realName;

    /**
     * Kept as text rather than boolean, so callers must compare the string value.
     */
    @SerializedName("mobilenumberisactive")
    public String mobileNumberIsActive;

    @SerializedName("partyid")
    public String partyId;

    /**
     * With a wildcard element type Gson has nothing specific to convert to, so elements arrive in
     * its default forms, for example JSON objects as maps and numbers as Double.
     */
    @SerializedName("partyrelationship")
    public List<?> partyRelationship;

    @SerializedName("tiertype")
    public String tierType;

    @SerializedName("applicationflag")
    public String applicationFlag;

    /**
     * The only camel-case key in this class; a reply sending tenantflag would leave it null.
     */
    @SerializedName("tenantFlag")
    public String tenantFlag;

    @SerializedName("mpt")
    public String mpt;

    public void setMpt(String mpt) {
        this.mpt = mpt;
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

    public void setPartyName(String partyName) {
        this.partyName = partyName;
    }

    /**
     * Stores the caller's list reference itself, so later changes to that list show through
     * getPartyRelationship.
     */
    public void setPartyRelationship(List<?> partyRelationship) {
        this.partyRelationship = partyRelationship;
    }

    public void setPartyType(String partyType) {
        this.partyType = partyType;
    }

    public void setRealName(String realName) {
        this.realName = realName;
    }

    public void setSecurityPermission(String securityPermission) {
        this.securityPermission = securityPermission;
    }

    public void setTenantFlag(String tenantFlag) {
        this.tenantFlag = tenantFlag;
    }

    public void setTierType(String tierType) {
        this.tierType = tierType;
    }

    public void setTradeType(String tradeType) {
        this.tradeType = tradeType;
    }

    /**
     * Getters return the stored value as is; nothing is trimmed or defaulted.
     */
    public String getAccountNumber() {
        return accountNumber;
    }

    public String getAppsToken() {
        return appsToken;
    }

    public String getApplicationFlag() {
        return applicationFlag;
    }

    public String getEmail() {
        return email;
    }

    public String getPhoneNumber() {
        return phoneNumber;
    }

    public String getMobileNumberIsActive() {
        return mobileNumberIsActive;
    }

    public String getMpt() {
        return mpt;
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

    public List<?> getPartyRelationship() {
        return partyRelationship;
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

    public String getTenantFlag() {
        return tenantFlag;
    }

    public String getTierType() {
        return tierType;
    }

    public String getTradeType() {
        return tradeType;
    }

    @Override
    public String toString() {
        // Prints sixteen of the twenty fields, leaving out tierType, applicationFlag, tenantFlag
        // and mpt; string values are quoted, so a null email appears as email='null', while the
        // list is printed unquoted through its own toString.
        return "LoginResponse{" +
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
                ", mobilenumber='" + phoneNumber + '\'' +
                ", email='" + email + '\'' +
                ", realname='" + realName + '\'' +
                ", mobilenumberisactive='" + mobileNumberIsActive + '\'' +
                ", partyid='" + partyId + '\'' +
                ", partyrelationship=" + partyRelationship +
                '}';
    }


    public void setAccountNumber(String accountNumber) {
        this.accountNumber = accountNumber;
    }

    public void setAppsToken(String appsToken) {
        this.appsToken = appsToken;
    }

    public void setApplicationFlag(String applicationFlag) {
        this.applicationFlag = applicationFlag;
    }

    public void setEmail(String email) {
        this.email = email;
    }

    public void setPhoneNumber(String phoneNumber) {
        this.phoneNumber = phoneNumber;
    }

    public void setMobileNumberIsActive(String mobileNumberIsActive) {
        this.mobileNumberIsActive = mobileNumberIsActive;
    }
}
