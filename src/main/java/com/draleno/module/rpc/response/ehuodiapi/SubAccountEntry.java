/*
 * Holds one sub-account record decoded from a JSON response by Gson. Gson matches each JSON key to
 * the field whose SerializedName carries that key and writes the field directly, so decoding never
 * goes through the setters. The getters and setters only read or replace a single field, with no
 * checks or conversion, and no field depends on another. Every field is a String, an int or a
 * boolean, so an instance can also pass through Java serialization whole.
 */
package com.draleno.module.rpc.response.ehuodiapi;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class SubAccountEntry implements Serializable{
	/**
	 * Each annotation spells out the JSON key even where it equals the field name. That way,
	 * renaming the Java field or setting a Gson naming policy leaves the key read from the
	 * response unchanged.
	 */
	@SerializedName("accountType")
	private String accountType;
	@SerializedName("allocationSwitch")
	private String allocationSwitch;
	/**
	 * Money values such as amount and availableAmount stay as the text that was sent. Gson turns a
	 * JSON number 12.50 into the String "12.50", so any sum or comparison needs the caller to
	 * parse it first.
	 */
	@SerializedName("amount")
	private String amount;
	@SerializedName("applicationFlag")
	private String applicationFlag;
	@SerializedName("autoVerification")
	private String autoVerification;
	@SerializedName("availableAmount")
	private String availableAmount;
	@SerializedName("chargeAccountGroupName")
	private String chargeAccountGroupName;
	@SerializedName("city")
	private String city;
	@SerializedName("claimDepotAccount")
	private String claimDepotAccount;
	@SerializedName("customerName")
	private String customerName;
	@SerializedName("htAccountId")
	private String htAccountId;
	/**
	 * Primitive int, so a response that omits this key or sends null for it leaves 0. A value Gson
	 * cannot read as an int makes the whole decode fail rather than just this field.
	 */
	@SerializedName("isMaster")
	private int isMaster;
	@SerializedName("memoName")
	private String memoName;
	@SerializedName("parentCustomerName")
	private String parentCustomerName;
	@SerializedName("parentPartyId")
	private String parentPartyId;
	@SerializedName("parentPhoneNumber")
	private String parentPhoneNumber;
	@SerializedName("partyId")
	private String partyId;
	@SerializedName("phoneNumber")
	private String phoneNumber;
	@SerializedName("realName")
	private String realName;
	@SerializedName("headurl")
	private String headurl;
	/**
	 * Primitive boolean, so a missing key leaves false. Its getter is named isChecked rather than
	 * getChecked, following the JavaBeans convention for boolean properties.
	 */
	@SerializedName("checked")
	private boolean checked;




	public String getAccountType() {
		return accountType;
	}




	public String getAllocationSwitch() {
		return allocationSwitch;
	}




	public String getAmount() {
		return amount;
	}




	public String getApplicationFlag() {
		return applicationFlag;
	}




	public String getAutoVerification() {
		return autoVerification;
	}




	public String getAvailableAmount() {
		return availableAmount;
	}




	public String getChargeAccountGroupName() {
		return chargeAccountGroupName;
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




	public String getHeadurl() {
		return headurl;
	}




	public String getHtAccountId() {
		return htAccountId;
	}




	/**
	 * Returns the raw int, where 0 also stands for a key that was absent. A sent 0 and a missing
	 * value therefore cannot be told apart here.
	 */
	public int getIsMaster() {
		return isMaster;
	}




	public String getMemoName() {
		return memoName;
	}




	public String getParentCustomerName() {
		return parentCustomerName;
	}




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




	public boolean isChecked() {
		return checked;
	}




	/**
	 * Setters store the argument as given, null included, and leave every other field alone, so
	 * they can be called in any order.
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




	public void setChargeAccountGroupName(String chargeAccountGroupName) {
		this.chargeAccountGroupName = chargeAccountGroupName;
	}




	public void setChecked(boolean checked) {
		this.checked = checked;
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




	public void setHeadurl(String headurl) {
		this.headurl = headurl;
	}




	public void setHtAccountId(String htAccountId) {
		this.htAccountId = htAccountId;
	}




	public void setIsMaster(int isMaster) {
		this.isMaster = isMaster;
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




}
