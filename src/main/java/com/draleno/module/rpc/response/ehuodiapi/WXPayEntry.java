/*
 * Holds the payment parameters returned in a JSON response for starting a WeChat Pay payment, each
 * decoded by Gson from the key named in its SerializedName annotation. All nine fields are Strings
 * and are stored with no checks or conversion. The getters and setters only read or replace one
 * field each.
 */
package com.draleno.module.rpc.response.ehuodiapi;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class WXPayEntry implements Serializable{
	@SerializedName("appId")
	private String appId;
	@SerializedName("businessRecordNumber")
	private String businessRecordNumber;
	@SerializedName("mchId")
	private String mchId;
	@SerializedName("nonceStr")
	private String nonceStr;
	/**
	 * The JSON key itself is "packageValue", so a response that uses any other key for this value
	 * leaves the field null.
	 */
	@SerializedName("packageValue")
	private String packageValue;
	@SerializedName("paySign")
	private String paySign;
	@SerializedName("prePayUrl")
	private String prePayUrl;
	@SerializedName("prepayId")
	private String prepayId;
	/**
	 * The time stamp is kept as text, so it is passed on exactly as sent, with no numeric
	 * conversion that could alter it.
	 */
	@SerializedName("timeStamp")
	private String timeStamp;
	
	public String getAppId() {
		return appId;
	}
	public String getBusinessRecordNumber() {
		return businessRecordNumber;
	}
	public String getMchId() {
		return mchId;
	}
	public String getNonceStr() {
		return nonceStr;
	}
	public String getPackageValue() {
		return packageValue;
	}
	public String getPaySign() {
		return paySign;
	}
	public String getPrePayUrl() {
		return prePayUrl;
	}
	public String getPrepayId() {
		return prepayId;
	}
	public String getTimeStamp() {
		return timeStamp;
	}
	public void setAppId(String appId) {
		this.appId = appId;
	}
	public void setBusinessRecordNumber(String businessRecordNumber) {
		this.businessRecordNumber = businessRecordNumber;
	}
	public void setMchId(String mchId) {
		this.mchId = mchId;
	}
	public void setNonceStr(String nonceStr) {
		this.nonceStr = nonceStr;
	}
	public void setPackageValue(String packageValue) {
		this.packageValue = packageValue;
	}
	public void setPaySign(String paySign) {
		this.paySign = paySign;
	}
	public void setPrePayUrl(String prePayUrl) {
		this.prePayUrl = prePayUrl;
	}
	public void setPrepayId(String prepayId) {
		this.prepayId = prepayId;
	}
	public void setTimeStamp(String timeStamp) {
		this.timeStamp = timeStamp;
	}
	
}
