/*
 * Holds one payment record from a remote response, filled by Gson from the keys named in each
 * @SerializedName. Amounts and dates arrive as text and stay unparsed, so any arithmetic or date
 * handling falls to callers. payForAnother is the one primitive field, so it reads 0 when its key
 * is missing, while every other field stays null.
 */
package com.draleno.module.rpc.response.ehuodiapi;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class PaymentRecordEntry  implements  Serializable{

	/**
	 * amount, giftAmount, payAmount and repaymentAmount come from separate keys. Nothing here
	 * derives one from another or checks that they add up.
	 */
	@SerializedName("amount")
	private String amount;

	@SerializedName("giftAmount")
	private String giftAmount;

	@SerializedName("gmtCreate")
	private String gmtCreate;

	@SerializedName("payAmount")
	private String payAmount;

	@SerializedName("payDate")
	private String payDate;

	/**
	 * An int rather than a boolean: Gson reads a JSON number here, and a JSON true or false fails
	 * parsing of the whole record.
	 */
	@SerializedName("payForAnother")
	private int payForAnother;

	@SerializedName("payMan")
	private String payMan;

	@SerializedName("payMethodName")
	private String payMethodName;

	@SerializedName("payType")
	private String payType;

	@SerializedName("repaymentAmount")
	private String repaymentAmount;

	@SerializedName("repaymentDate")
	private String repaymentDate;

	public String getAmount() {
		return amount;
	}

	public String getGiftAmount() {
		return giftAmount;
	}

	public String getGmtCreate() {
		return gmtCreate;
	}

	public String getPayAmount() {
		return payAmount;
	}

	public String getPayDate() {
		return payDate;
	}

	public int getPayForAnother() {
		return payForAnother;
	}

	public String getPayMan() {
		return payMan;
	}

	public String getPayMethodName() {
		return payMethodName;
	}

	public String getPayType() {
		return payType;
	}

	public String getRepaymentAmount() {
		return repaymentAmount;
	}

	public String getRepaymentDate() {
		return repaymentDate;
	}

	/**
	 * Setters assign without parsing or validation, matching how Gson stores the raw text.
	 */
	public void setAmount(String amount) {
		this.amount = amount;
	}

	public void setGiftAmount(String giftAmount) {
		this.giftAmount = giftAmount;
	}

	public void setGmtCreate(String gmtCreate) {
		this.gmtCreate = gmtCreate;
	}

	public void setPayAmount(String payAmount) {
		this.payAmount = payAmount;
	}

	public void setPayDate(String payDate) {
		this.payDate = payDate;
	}

	public void setPayForAnother(int payForAnother) {
		this.payForAnother = payForAnother;
	}

	public void setPayMan(String payMan) {
		this.payMan = payMan;
	}

	public void setPayMethodName(String payMethodName) {
		this.payMethodName = payMethodName;
	}

	public void setPayType(String payType) {
		this.payType = payType;
	}

	public void setRepaymentAmount(String repaymentAmount) {
		this.repaymentAmount = repaymentAmount;
	}

	public void setRepaymentDate(String repaymentDate) {
		this.repaymentDate = repaymentDate;
	}
}
