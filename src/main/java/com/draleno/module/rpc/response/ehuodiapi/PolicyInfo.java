/*
 * Holds the prices for one time period from a remote response, filled by Gson. The hl prices and
 * originalPrice are doubles that read 0.0 when absent. ElecPrice and SevicePrice stay as text.
 * StartTime and beginTime are mapped from distinct keys, and nothing links them.
 */
package com.draleno.module.rpc.response.ehuodiapi;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class PolicyInfo implements Serializable {

	@SerializedName("StartTime")
	private String StartTime;

	@SerializedName("hlServicePrice")
	private double hlServicePrice;

	@SerializedName("originalPrice")
	private double originalPrice;

	@SerializedName("hlPrice")
	private double hlPrice;

	@SerializedName("beginTime")
	private String beginTime;

	@SerializedName("endTime")
	private String endTime;

	/**
	 * Primitive boolean, so a missing key reads as false.
	 */
	@SerializedName("lowest")
	private boolean lowest;

	@SerializedName("hlElecPrice")
	private double hlElecPrice;

	/**
	 * elecPrice and servicePrice have getters but no setters, so only deserialisation fills them.
	 */
	@SerializedName("ElecPrice")
	private String elecPrice;

	/**
	 * The server key is spelled SevicePrice, and the annotation must keep that spelling to match
	 * it.
	 */
	@SerializedName("SevicePrice")
	private String servicePrice;

	public String getBeginTime() {
		return beginTime;
	}

	public String getEndTime() {
		return endTime;
	}

	public double getHlElecPrice() {
		return hlElecPrice;
	}

	public double getHlPrice() {
		return hlPrice;
	}

	public double getHlServicePrice() {
		return hlServicePrice;
	}

	public double getOriginalPrice() {
		return originalPrice;
	}

	public String getStartTime() {
		return StartTime;
	}

	public boolean isLowest() {
		return lowest;
	}

	public void setBeginTime(String beginTime) {
		this.beginTime = beginTime;
	}

	public void setEndTime(String endTime) {
		this.endTime = endTime;
	}

	public void setHlElecPrice(double hlElecPrice) {
		this.hlElecPrice = hlElecPrice;
	}

	public void setHlPrice(double hlPrice) {
		this.hlPrice = hlPrice;
	}

	public void setHlServicePrice(double hlServicePrice) {
		this.hlServicePrice = hlServicePrice;
	}

	public void setLowest(boolean lowest) {
		this.lowest = lowest;
	}

	public void setOriginalPrice(double originalPrice) {
		this.originalPrice = originalPrice;
	}

	public void setStartTime(String startTime) {
		StartTime = startTime;
	}

	public String getElecPrice() {
		return elecPrice;
	}

	public String getServicePrice() {
		return servicePrice;
	}
}
