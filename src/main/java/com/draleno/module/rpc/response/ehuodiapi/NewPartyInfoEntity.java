/*
 * Holds one party's profile from a remote API response, filled by Gson. Gson matches each JSON key
 * named in @SerializedName to its field by reflection, not through the setters. The accessors only
 * read and write the fields and add no checks, so whatever the server sends, including null or
 * empty text, is kept as is. Keys missing from the JSON leave object fields null and couponsCount
 * at 0. The tenant list holds TenantEntry objects from the huilianapi package, while DefaultTenant
 * comes from this package.
 */
package com.draleno.module.rpc.response.ehuodiapi;

import com.draleno.module.rpc.response.huilianapi.TenantEntry;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

/**
 * Implements Serializable without declaring a serialVersionUID, so the JVM derives one from the
 * class shape, and adding or removing a member changes it.
 */
public class NewPartyInfoEntity implements Serializable {

	@SerializedName("realpicstatus")
	private String realpicstatus;
	@SerializedName("accountName")
	private String accountName;
	@SerializedName("huiliancustomermanagerid")
	private String huiliancustomermanagerid;
	@SerializedName("headurl")
	private String headurl;
	@SerializedName("partyname")
	private String partyname;
	/**
	 * Kept as a String, so any numeric use needs the caller to parse it, and parsing throws on
	 * null or non-numeric text.
	 */
	@SerializedName("growAmount")
	private String growAmount;
	@SerializedName("idcard")
	private String idcard;
	@SerializedName("levelName")
	private String levelName;
	@SerializedName("authBookMemo")
	private String authBookMemo;
	@SerializedName("certification")
	private String certification;
	@SerializedName("currentCustomerType")
	private String currentCustomerType;
	/**
	 * Gson builds this list from the JSON array. The getter hands back the same list, so changes
	 * made through it alter the entity.
	 */
	@SerializedName("interestsNameList")
	private List<String> interestsNameList;
	/**
	 * Primitive int, so an absent key or a JSON null leaves 0, and a missing count cannot be told
	 * apart from zero coupons.
	 */
	@SerializedName("couponsCount")
	private int couponsCount;
	@SerializedName("customername")
	private String customername;
	/**
	 * Read as a nested object from the JSON object under this key, and left null when the key is
	 * absent.
	 */
	@SerializedName("defaultTenant")
	private DefaultTenant defaultTenant;
	@SerializedName("cityCode")
	private String cityCode;
	@SerializedName("customertype")
	private String customertype;
	@SerializedName("noticephonenumber")
	private String noticephonenumber;
	@SerializedName("partyid")
	private String partyid;
	@SerializedName("loginaccount")
	private String loginaccount;
	@SerializedName("customertag")
	private String customertag;
	/**
	 * Elements are TenantEntry objects built from the JSON array. As with interestsNameList, the
	 * getter exposes the stored list itself.
	 */
	@SerializedName("tenantList")
	private List<TenantEntry> tenantList;
	@SerializedName("tenantCode")
	private String tenantCode;
	@SerializedName("createdate")
	private String createdate;
	@SerializedName("tenantName")
	private String tenantName;
	@SerializedName("tiertype")
	private String tiertype;
	@SerializedName("tenantType")
	private String tenantType;
	@SerializedName("realname")
	private String realname;
	/**
	 * The JSON key is phonenumber while the field and its accessors say mobilenumber. Renaming the
	 * field is harmless, but changing the annotation breaks the mapping.
	 */
	@SerializedName("phonenumber")
	private String mobilenumber;
	@SerializedName("userMessageId")
	private String userMessageId;

	/**
	 * city and cityCode arrive as separate keys, and nothing here keeps them consistent with each
	 * other.
	 */
	@SerializedName("city")
	private String city;
	@SerializedName("authBookStatus")
	private String authBookStatus;

	/**
	 * Getters return the stored reference with no copying or defaulting, so an unset field comes
	 * back null.
	 */
	public String getAccountName() {
		return accountName;
	}

	public String getAuthBookMemo() {
		return authBookMemo;
	}

	public String getAuthBookStatus() {
		return authBookStatus;
	}

	public String getCertification() {
		return certification;
	}

	public String getCity() {
		return city;
	}

	public String getCityCode() {
		return cityCode;
	}

	public int getCouponsCount() {
		return couponsCount;
	}

	public String getCreatedate() {
		return createdate;
	}

	public String getCurrentCustomerType() {
		return currentCustomerType;
	}

	public String getCustomername() {
		return customername;
	}

	public String getCustomertag() {
		return customertag;
	}

	public String getCustomertype() {
		return customertype;
	}

	public DefaultTenant getDefaultTenant() {
		return defaultTenant;
	}

	public String getGrowAmount() {
		return growAmount;
	}

	public String getHeadurl() {
		return headurl;
	}

	public String getHuiliancustomermanagerid() {
		return huiliancustomermanagerid;
	}

	public String getIdcard() {
		return idcard;
	}

	public List<String> getInterestsNameList() {
		return interestsNameList;
	}

	public String getLevelName() {
		return levelName;
	}

	public String getLoginaccount() {
		return loginaccount;
	}

	/**
	 * Returns what was read from the phonenumber key.
	 */
	public String getMobilenumber() {
		return mobilenumber;
	}

	public String getNoticephonenumber() {
		return noticephonenumber;
	}

	public String getPartyid() {
		return partyid;
	}

	public String getPartyname() {
		return partyname;
	}

	public String getRealname() {
		return realname;
	}

	public String getRealpicstatus() {
		return realpicstatus;
	}

	public String getTenantCode() {
		return tenantCode;
	}

	public List<TenantEntry> getTenantList() {
		return tenantList;
	}

	public String getTenantName() {
		return tenantName;
	}

	public String getTenantType() {
		return tenantType;
	}

	public String getTiertype() {
		return tiertype;
	}

	public String getUserMessageId() {
		return userMessageId;
	}

	/**
	 * Setters only assign. Gson does not call them while parsing, so logic added to a setter would
	 * not run for deserialised responses.
	 */
	public void setAccountName(String accountName) {
		this.accountName = accountName;
	}

	public void setAuthBookMemo(String authBookMemo) {
		this.authBookMemo = authBookMemo;
	}

	public void setAuthBookStatus(String authBookStatus) {
		this.authBookStatus = authBookStatus;
	}

	public void setCertification(String certification) {
		this.certification = certification;
	}

	public void setCity(String city) {
		this.city = city;
	}

	public void setCityCode(String cityCode) {
		this.cityCode = cityCode;
	}

	public void setCouponsCount(int couponsCount) {
		this.couponsCount = couponsCount;
	}

	public void setCreatedate(String createdate) {
		this.createdate = createdate;
	}

	public void setCurrentCustomerType(String currentCustomerType) {
		this.currentCustomerType = currentCustomerType;
	}

	public void setCustomername(String customername) {
		this.customername = customername;
	}

	public void setCustomertag(String customertag) {
		this.customertag = customertag;
	}

	public void setCustomertype(String customertype) {
		this.customertype = customertype;
	}

	public void setDefaultTenant(DefaultTenant defaultTenant) {
		this.defaultTenant = defaultTenant;
	}

	public void setGrowAmount(String growAmount) {
		this.growAmount = growAmount;
	}

	public void setHeadurl(String headurl) {
		this.headurl = headurl;
	}

	public void setHuiliancustomermanagerid(String huiliancustomermanagerid) {
		this.huiliancustomermanagerid = huiliancustomermanagerid;
	}

	public void setIdcard(String idcard) {
		this.idcard = idcard;
	}

	public void setInterestsNameList(List<String> interestsNameList) {
		this.interestsNameList = interestsNameList;
	}

	public void setLevelName(String levelName) {
		this.levelName = levelName;
	}

	public void setLoginaccount(String loginaccount) {
		this.loginaccount = loginaccount;
	}

	public void setMobilenumber(String mobilenumber) {
		this.mobilenumber = mobilenumber;
	}

	public void setNoticephonenumber(String noticephonenumber) {
		this.noticephonenumber = noticephonenumber;
	}

	public void setPartyid(String partyid) {
		this.partyid = partyid;
	}

	public void setPartyname(String partyname) {
		this.partyname = partyname;
	}

	public void setRealname(String realname) {
		this.realname = realname;
	}

	public void setRealpicstatus(String realpicstatus) {
		this.realpicstatus = realpicstatus;
	}

	public void setTenantCode(String tenantCode) {
		this.tenantCode = tenantCode;
	}

	public void setTenantList(List<TenantEntry> tenantList) {
		this.tenantList = tenantList;
	}

	public void setTenantName(String tenantName) {
		this.tenantName = tenantName;
	}

	public void setTenantType(String tenantType) {
		this.tenantType = tenantType;
	}

	public void setTiertype(String tiertype) {
		this.tiertype = tiertype;
	}

	public void setUserMessageId(String userMessageId) {
		this.userMessageId = userMessageId;
	}
}
