/*
 * Holds one transaction detail record decoded by Gson from a JSON response, with each field filled
 * from the key named in its SerializedName annotation. Amounts, dates and codes are kept as the
 * text received and nothing here parses or checks them. The only numeric field is the int id, and
 * getters and setters just read or replace one field at a time. The class is Serializable, and
 * every field type is a String or an int.
 */
package com.draleno.module.rpc.response.ehuodiapi;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class TransactionDetailEntry implements Serializable{
	/**
	 * Keys are spelled out even where they equal the field names, so renaming a field or applying
	 * a Gson naming policy does not change which JSON key fills it.
	 */
	@SerializedName("accountNumber")
	private String accountNumber;
	@SerializedName("afterAmount")
	private String afterAmount;
	@SerializedName("agentAccountNumber")
	private String agentAccountNumber;
	@SerializedName("agentName")
	private String agentName;
	@SerializedName("bizType")
	private String bizType;
	@SerializedName("city")
	private String city;
	@SerializedName("customerName")
	private String customerName;
	/**
	 * gmtCreate and transactionDate are raw text, so their format is whatever the response used.
	 * Ordering records by these fields compares characters, not instants.
	 */
	@SerializedName("gmtCreate")
	private String gmtCreate;
	/**
	 * Primitive int, so a missing or null key leaves 0. A value outside int range, or one that is
	 * not numeric, makes Gson fail the entire decode.
	 */
	@SerializedName("htTransfarWasteId")
	private int htTransfarWasteId;
	@SerializedName("memo")
	private String memo;
	@SerializedName("partyId")
	private String partyId;
	@SerializedName("payChannel")
	private String payChannel;
	@SerializedName("payType")
	private String payType;
	/**
	 * preAmount, afterAmount and transactionAmount are separate strings and no relation between
	 * them is checked. A JSON number 100 arrives as "100" and 80.5 as "80.5", unchanged. Any
	 * balance check has to parse all three first.
	 */
	@SerializedName("preAmount")
	private String preAmount;
	@SerializedName("status")
	private String status;
	@SerializedName("terminal")
	private String terminal;
	@SerializedName("transactionAmount")
	private String transactionAmount;
	@SerializedName("transactionDate")
	private String transactionDate;
	@SerializedName("transfarAccountNumber")
	private String transfarAccountNumber;
	@SerializedName("transfarCustomerName")
	private String transfarCustomerName;
	@SerializedName("transfarDirect")
	private String transfarDirect;
	@SerializedName("transfarNumber")
	private String transfarNumber;
	@SerializedName("transfarPartyId")
	private String transfarPartyId;
	@SerializedName("userType")
	private String userType;
	@SerializedName("userTypeName")
	private String userTypeName;
	
	
	
	public String getAccountNumber() {
		return accountNumber;
	}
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
	public String getGmtCreate() {
		return gmtCreate;
	}
	/**
	 * Returns 0 both when the id was sent as 0 and when it was missing, since the field is
	 * primitive.
	 */
	public int getHtTransfarWasteId() {
		return htTransfarWasteId;
	}
	public String getMemo() {
		return memo;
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
	public String getPreAmount() {
		return preAmount;
	}
	public String getStatus() {
		return status;
	}
	public String getTerminal() {
		return terminal;
	}
	public String getTransactionAmount() {
		return transactionAmount;
	}
	public String getTransactionDate() {
		return transactionDate;
	}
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
	public String getUserTypeName() {
		return userTypeName;
	}
	/**
	 * Setters assign the argument as is, null included, without touching any other field.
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
	public void setGmtCreate(String gmtCreate) {
		this.gmtCreate = gmtCreate;
	}
	public void setHtTransfarWasteId(int htTransfarWasteId) {
		this.htTransfarWasteId = htTransfarWasteId;
	}
	public void setMemo(String memo) {
		this.memo = memo;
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
	public void setUserTypeName(String userTypeName) {
		this.userTypeName = userTypeName;
	}
	
	
}
