/*
 * Plain Gson data holder for one account record returned by the server, with each JSON key bound
 * to a field through @SerializedName. Most values, amounts and timestamps included, stay as the
 * strings the server sent; only the account key and two flags are ints. Getters and setters only
 * read and write the fields, so no value is checked, parsed or derived here, and Serializable lets
 * the whole record be passed between Android components.
 */
package com.draleno.module.rpc.response.ehuodiapi;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class AccountDetailEntry implements Serializable {
	/**
	 * 账户类型
	 */
	@SerializedName("accountType")
	private String accountType;
	/**
	 * 调拨开关
	 */
	@SerializedName("allocationSwitch")
	private String allocationSwitch;
	/**
	 * 账户金额
	 */
	@SerializedName("amount")
	private String amount;
	/**
	 * 通道状态
	 */
	@SerializedName("applicationFlag")
	private String applicationFlag;
	/**
	 * 提现自动审核开关
	 */
	@SerializedName("autoVerification")
	private String autoVerification;
	/**
	 * 可用金额
	 */
	@SerializedName("availableAmount")
	private String availableAmount;
	/**
	 * 城市
	 */
	@SerializedName("city")
	private String city;
	/**
	 * 是否可以认领到网点账户
	 */
	@SerializedName("claimDepotAccount")
	private String claimDepotAccount;
	/**
	 * 用户客户名称
	 */
	@SerializedName("customerName")
	private String customerName;
	/**
	 * 创建时间
	 */
	@SerializedName("gmtCreate")
	private String gmtCreate;
	/**
	 * 更新时间
	 */
	@SerializedName("gmtModified")
	private String gmtModified;
	/**
	 * 账户主键
	 */
	@SerializedName("htAccountId")
	private int htAccountId;
	/**
	 * 账号的附属信息
	 */
	@SerializedName("isMaster")
	private int isMaster;
	/**
	 * 金额是否可以调拨
	 */
	@SerializedName("isShareAmount")
	private int isShareAmount;
	/**
	 * Kept as raw text like the other dates; nothing here parses or formats it.
	 */
	@SerializedName("issuerDate")
	private String issuerDate;
	/**
	 * 备注
	 */
	@SerializedName("memoName")
	private String memoName;
	/**
	 * 上级客户姓名
	 */
	@SerializedName("parentCustomerName")
	private String parentCustomerName;
	/**
	 * 上级账号
	 */
	@SerializedName("parentPartyId")
	private String parentPartyId;
	/**
	 * 上级电话
	 */
	@SerializedName("parentPhoneNumber")
	private String parentPhoneNumber;
	/**
	 * 用户账号
	 */
	@SerializedName("partyId")
	private String partyId;
	/**
	 * 用户电话账号
	 */
	@SerializedName("phoneNumber")
	private String phoneNumber;
	/**
	 * 身份证姓名
	 */
	@SerializedName("realName")
	private String realName;
	/**
	 * 账户状态
	 */
	@SerializedName("status")
	private String status;

	public String getAccountType() {
		return accountType;
	}

	public String getAllocationSwitch() {
		return allocationSwitch;
	}

	/**
	 * Amount comes back as text, so a caller doing arithmetic must parse it and handle null when
	 * the key is missing.
	 */
	public String getAmount() {
		return amount;
	}

	public String getApplicationFlag() {
		return applicationFlag;
	}

	public String getAutoVerification() {
		return autoVerification;
	}

	/**
	 * Available amount is separate from amount and is not derived from it here; both are returned
	 * exactly as received.
	 */
	public String getAvailableAmount() {
		return availableAmount;
	}

	public String getCity() {
		return city;
	}

	public String getClaimDepotAccount() {
		return claimDepotAccount;
	}

	public String getCustomerName() {
		return customerName;
	}

	/**
	 * Creation and modification times are unparsed strings, so their format is whatever the server
	 * sends.
	 */
	public String getGmtCreate() {
		return gmtCreate;
	}

	public String getGmtModified() {
		return gmtModified;
	}

	/**
	 * A primitive int reads 0 when the key is absent, so a sent 0 and a missing id look the same.
	 */
	public int getHtAccountId() {
		return htAccountId;
	}

	/**
	 * Also defaults to 0 when missing; this class fixes no meaning for other values.
	 */
	public int getIsMaster() {
		return isMaster;
	}

	/**
	 * Same 0 default applies, and a non-numeric JSON value here would make Gson fail for the whole
	 * record.
	 */
	public int getIsShareAmount() {
		return isShareAmount;
	}

	public String getIssuerDate() {
		return issuerDate;
	}

	public String getMemoName() {
		return memoName;
	}

	public String getParentCustomerName() {
		return parentCustomerName;
	}

	/**
	 * The parent fields describe a linked upper-level account and are stored independently of
	 * partyId; nothing ties them together here.
	 */
	public String getParentPartyId() {
		return parentPartyId;
	}

	public String getParentPhoneNumber() {
		return parentPhoneNumber;
	}

	public String getPartyId() {
		return partyId;
	}

	public String getPhoneNumber() {
		return phoneNumber;
	}

	public String getRealName() {
		return realName;
	}

	public String getStatus() {
		return status;
	}

	/**
	 * Setters assign without checks, so null or empty values are stored as given.
	 */
	public void setAccountType(String accountType) {
		this.accountType = accountType;
	}

	public void setAllocationSwitch(String allocationSwitch) {
		this.allocationSwitch = allocationSwitch;
	}

	public void setAmount(String amount) {
		this.amount = amount;
	}

	public void setApplicationFlag(String applicationFlag) {
		this.applicationFlag = applicationFlag;
	}

	public void setAutoVerification(String autoVerification) {
		this.autoVerification = autoVerification;
	}

	public void setAvailableAmount(String availableAmount) {
		this.availableAmount = availableAmount;
	}

	public void setCity(String city) {
		this.city = city;
	}

	public void setClaimDepotAccount(String claimDepotAccount) {
		this.claimDepotAccount = claimDepotAccount;
	}

	public void setCustomerName(String customerName) {
		this.customerName = customerName;
	}

	public void setGmtCreate(String gmtCreate) {
		this.gmtCreate = gmtCreate;
	}

	public void setGmtModified(String gmtModified) {
		this.gmtModified = gmtModified;
	}

	/**
	 * Setting 0 is indistinguishable from an id that was never sent.
	 */
	public void setHtAccountId(int htAccountId) {
		this.htAccountId = htAccountId;
	}

	public void setIsMaster(int isMaster) {
		this.isMaster = isMaster;
	}

	public void setIsShareAmount(int isShareAmount) {
		this.isShareAmount = isShareAmount;
	}

	public void setIssuerDate(String issuerDate) {
		this.issuerDate = issuerDate;
	}

	public void setMemoName(String memoName) {
		this.memoName = memoName;
	}

	public void setParentCustomerName(String parentCustomerName) {
		this.parentCustomerName = parentCustomerName;
	}

	public void setParentPartyId(String parentPartyId) {
		this.parentPartyId = parentPartyId;
	}

	public void setParentPhoneNumber(String parentPhoneNumber) {
		this.parentPhoneNumber = parentPhoneNumber;
	}

	public void setPartyId(String partyId) {
		this.partyId = partyId;
	}

	public void setPhoneNumber(String phoneNumber) {
		this.phoneNumber = phoneNumber;
	}

	public void setRealName(String realName) {
		this.realName = realName;
	}

	public void setStatus(String status) {
		this.status = status;
	}
}
