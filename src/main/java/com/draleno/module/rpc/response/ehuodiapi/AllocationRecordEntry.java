/*
 * Gson-bound holder for one transfer record: the account's own identity, the counterparty,
 * balances before and after, the moved amount, and status, channel and type codes, each under its
 * JSON key. Every value except the record id is a String, so amounts and dates arrive as unparsed
 * text. Accessors only read and write fields; nothing links the balances, validates codes or
 * derives one field from another, and Serializable lets a record travel between Android
 * components.
 */
package com.draleno.module.rpc.response.ehuodiapi;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class AllocationRecordEntry implements Serializable {
	/**
	 * 交易账户类型
	 */
	@SerializedName("accountNumber")
	private String accountNumber;
	
	/**
	 * 操作后余额
	 */
	@SerializedName("afterAmount")
	private String afterAmount;
	
	/**
	 * 交易账户帐号
	 */
	@SerializedName("agentAccountNumber")
	private String agentAccountNumber;

	/**
	 * 交易账户姓名
	 */
	@SerializedName("agentName")
	private String agentName;

	/**
	 * 业务类型
	 */
	@SerializedName("bizType")
	private String bizType;

	/**
	 * 城市
	 */
	@SerializedName("city")
	private String city;

	/**
	 * 客户姓名
	 */
	@SerializedName("customerName")
	private String customerName;
	
	/**
	 * 流水id
	 */
	@SerializedName("htTransfarWasteId")
	private int htTransfarWasteId;
	
	/**
	 * 说明
	 */
	@SerializedName("memo")
	private String memo;
	
	/**
	 * 上级账号
	 */
	@SerializedName("parentPartyId")
	private String parentPartyId;
	
	/**
	 * 账号
	 */
	@SerializedName("partyId")
	private String partyId;
	
	/**
	 * 付款渠道
	 */
	@SerializedName("payChannel")
	private String payChannel;
	
	/**
	 * 付款状态
	 */
	@SerializedName("payType")
	private String payType;
	
	/**
	 * 操作前余额
	 */
	@SerializedName("preAmount")
	private String preAmount;
	
	/**
	 * 转账状态
	 */
	@SerializedName("status")
	private String status;
	
	/**
	 * Stored as the raw terminal string from the reply, with no set of accepted values enforced.
	 */
	@SerializedName("terminal")
	private String terminal;
	
	/**
	 * 操作金额
	 */
	@SerializedName("transactionAmount")
	private String transactionAmount;
	
	/**
	 * 操作日期
	 */
	@SerializedName("transactionDate")
	private String transactionDate;
	
	/**
	 * 另一方帐号类型
	 */
	@SerializedName("transfarAccountNumber")
	private String transfarAccountNumber;
	
	/**
	 * 另一方姓名
	 */
	@SerializedName("transfarCustomerName")
	private String transfarCustomerName;
	
	/**
	 * 操作类型
	 */
	@SerializedName("transfarDirect")
	private String transfarDirect;
	
	/**
	 * 订单号
	 */
	@SerializedName("transfarNumber")
	private String transfarNumber;
	
	/**
	 * 另一方账号
	 */
	@SerializedName("transfarPartyId")
	private String transfarPartyId;
	
	/**
	 * 用户类型
	 */
	@SerializedName("userType")
	private String userType;
	
	/**
	 * 认证类型
	 */
	@SerializedName("verifyType")
	private String verifyType;

	public String getAccountNumber() {
		return accountNumber;
	}

	/**
	 * Balance after the operation, kept as text; it is not checked against preAmount and
	 * transactionAmount.
	 */
	public String getAfterAmount() {
		return afterAmount;
	}

	public String getAgentAccountNumber() {
		return agentAccountNumber;
	}

	public String getAgentName() {
		return agentName;
	}

	public String getBizType() {
		return bizType;
	}

	public String getCity() {
		return city;
	}

	public String getCustomerName() {
		return customerName;
	}

	/**
	 * This primitive id reads 0 when the key is missing, and a non-numeric JSON value would make
	 * Gson fail for the whole record.
	 */
	public int getHtTransfarWasteId() {
		return htTransfarWasteId;
	}

	public String getMemo() {
		return memo;
	}

	public String getParentPartyId() {
		return parentPartyId;
	}

	public String getPartyId() {
		return partyId;
	}

	public String getPayChannel() {
		return payChannel;
	}

	public String getPayType() {
		return payType;
	}

	/**
	 * Paired with afterAmount; both are strings, so compare or subtract only after parsing them,
	 * and expect null when a key is absent.
	 */
	public String getPreAmount() {
		return preAmount;
	}

	public String getStatus() {
		return status;
	}

	public String getTerminal() {
		return terminal;
	}

	/**
	 * The moved amount as text; no sign or direction is derived from it here.
	 */
	public String getTransactionAmount() {
		return transactionAmount;
	}

	/**
	 * The date is unparsed, so ordering records by it needs a parse step unless its text format
	 * happens to sort correctly.
	 */
	public String getTransactionDate() {
		return transactionDate;
	}

	/**
	 * These counterparty getters return values as received; none of them is cross-checked with
	 * partyId or accountNumber.
	 */
	public String getTransfarAccountNumber() {
		return transfarAccountNumber;
	}

	public String getTransfarCustomerName() {
		return transfarCustomerName;
	}

	public String getTransfarDirect() {
		return transfarDirect;
	}

	public String getTransfarNumber() {
		return transfarNumber;
	}

	public String getTransfarPartyId() {
		return transfarPartyId;
	}

	public String getUserType() {
		return userType;
	}

	public String getVerifyType() {
		return verifyType;
	}

	/**
	 * Setters store the argument directly, null included, with no format or range checks.
	 */
	public void setAccountNumber(String accountNumber) {
		this.accountNumber = accountNumber;
	}

	public void setAfterAmount(String afterAmount) {
		this.afterAmount = afterAmount;
	}

	public void setAgentAccountNumber(String agentAccountNumber) {
		this.agentAccountNumber = agentAccountNumber;
	}

	public void setAgentName(String agentName) {
		this.agentName = agentName;
	}

	public void setBizType(String bizType) {
		this.bizType = bizType;
	}

	public void setCity(String city) {
		this.city = city;
	}

	public void setCustomerName(String customerName) {
		this.customerName = customerName;
	}

	/**
	 * Setting 0 here looks the same as a record sent without an id.
	 */
	public void setHtTransfarWasteId(int htTransfarWasteId) {
		this.htTransfarWasteId = htTransfarWasteId;
	}

	public void setMemo(String memo) {
		this.memo = memo;
	}

	public void setParentPartyId(String parentPartyId) {
		this.parentPartyId = parentPartyId;
	}

	public void setPartyId(String partyId) {
		this.partyId = partyId;
	}

	public void setPayChannel(String payChannel) {
		this.payChannel = payChannel;
	}

	public void setPayType(String payType) {
		this.payType = payType;
	}

	public void setPreAmount(String preAmount) {
		this.preAmount = preAmount;
	}

	/**
	 * status is free text; the class keeps no list of allowed states.
	 */
	public void setStatus(String status) {
		this.status = status;
	}

	public void setTerminal(String terminal) {
		this.terminal = terminal;
	}

	public void setTransactionAmount(String transactionAmount) {
		this.transactionAmount = transactionAmount;
	}

	public void setTransactionDate(String transactionDate) {
		this.transactionDate = transactionDate;
	}

	public void setTransfarAccountNumber(String transfarAccountNumber) {
		this.transfarAccountNumber = transfarAccountNumber;
	}

	public void setTransfarCustomerName(String transfarCustomerName) {
		this.transfarCustomerName = transfarCustomerName;
	}

	public void setTransfarDirect(String transfarDirect) {
		this.transfarDirect = transfarDirect;
	}

	public void setTransfarNumber(String transfarNumber) {
		this.transfarNumber = transfarNumber;
	}

	public void setTransfarPartyId(String transfarPartyId) {
		this.transfarPartyId = transfarPartyId;
	}

	public void setUserType(String userType) {
		this.userType = userType;
	}

	/**
	 * Equality and printing come from Object, so two records holding the same values are still
	 * unequal under equals.
	 */
	public void setVerifyType(String verifyType) {
		this.verifyType = verifyType;
	}

}
