/*
 * Holds the charging state of one connector and its order from a remote query, filled by Gson from
 * the exact, case-sensitive keys in each @SerializedName. Currents, voltages, Soc and TotalPower
 * are doubles and the two status codes are ints, so they all read 0 when their keys are missing.
 * Fields typed Object take whatever JSON shape the server sends, and callers must inspect them
 * before use.
 */
package com.draleno.module.rpc.response.ehuodiapi;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class QueryEquipChargeStatusEntry implements Serializable {


	@SerializedName("verifyType")
	private String verifyType;

	public String getVerifyType() {
		return verifyType;
	}

	public void setVerifyType(String verifyType) {
		this.verifyType = verifyType;
	}

	@SerializedName("OrderNumber")
	private String OrderNumber;
	/**
	 * Declared as Object, so Gson picks the Java type from the JSON value: a number becomes a
	 * Double, a string a String, an object a map and an array a list. Callers must test with
	 * instanceof before casting.
	 */
	@SerializedName("StartChargeSeq")
	private Object StartChargeSeq;
	@SerializedName("ConnectorID")
	private Object ConnectorID;
	/**
	 * Also Object, so a nested object or array arrives as a generic map or list, not as a typed
	 * entry.
	 */
	@SerializedName("ChargeDetails")
	private Object ChargeDetails;
	@SerializedName("SumPeriod")
	private Object SumPeriod;
	/**
	 * A missing TotalPower or Soc reads 0.0, the same as a reported zero.
	 */
	@SerializedName("TotalPower")
	private double TotalPower;
	@SerializedName("StartTime")
	private Object StartTime;
	@SerializedName("Soc")
	private double Soc;
	/**
	 * TotalMoney is text while ElecMoney and SeviceMoney are Object, so the three cannot be summed
	 * or compared without first converting each one.
	 */
	@SerializedName("TotalMoney")
	private String TotalMoney;
	@SerializedName("ElecMoney")
	private Object ElecMoney;
	/**
	 * CurrentA to CurrentC and VoltageA to VoltageC are six separate doubles, and nothing here
	 * combines them.
	 */
	@SerializedName("CurrentA")
	private double CurrentA;
	@SerializedName("EndTime")
	private Object EndTime;
	@SerializedName("VoltageB")
	private double VoltageB;
	/**
	 * StartChargeSeqStat and ConnectorStatus are raw int codes. Nothing here maps them to
	 * meanings, and a missing key reads as 0.
	 */
	@SerializedName("StartChargeSeqStat")
	private int StartChargeSeqStat;
	@SerializedName("CurrentC")
	private double CurrentC;
	/**
	 * The annotation must keep the SeviceMoney spelling to match the server key, and the accessors
	 * use that spelling too.
	 */
	@SerializedName("SeviceMoney")
	private Object SeviceMoney;
	@SerializedName("couponsCode")
	private String couponsCode;
	@SerializedName("PowerStationName")
	private String PowerStationName;
	/**
	 * The key is lowercase orderstatus, unlike the capitalised OrderNumber. Gson matches keys by
	 * exact case, so an OrderStatus key would leave this null.
	 */
	@SerializedName("orderstatus")
	private String orderstatus;
	@SerializedName("CreateDate")
	private String CreateDate;
	@SerializedName("StationCode")
	private String StationCode;
	@SerializedName("couponsServerSupport")
	private String couponsServerSupport;
	@SerializedName("CurrentB")
	private double CurrentB;
	@SerializedName("ChargeDuration")
	private String ChargeDuration;
	@SerializedName("VoltageA")
	private double VoltageA;
	@SerializedName("VoltageC")
	private double VoltageC;
	@SerializedName("ConnectorStatus")
	private int ConnectorStatus;

	/**
	 * Getters for Object fields return the raw deserialised value itself.
	 */
	public Object getChargeDetails() {
		return ChargeDetails;
	}

	public String getChargeDuration() {
		return ChargeDuration;
	}

	public Object getConnectorID() {
		return ConnectorID;
	}

	public int getConnectorStatus() {
		return ConnectorStatus;
	}

	public String getCouponsCode() {
		return couponsCode;
	}

	public String getCouponsServerSupport() {
		return couponsServerSupport;
	}

	public String getCreateDate() {
		return CreateDate;
	}

	public double getCurrentA() {
		return CurrentA;
	}

	public double getCurrentB() {
		return CurrentB;
	}

	public double getCurrentC() {
		return CurrentC;
	}

	public Object getElecMoney() {
		return ElecMoney;
	}

	public Object getEndTime() {
		return EndTime;
	}

	public String getOrderNumber() {
		return OrderNumber;
	}

	public String getOrderstatus() {
		return orderstatus;
	}

	public String getPowerStationName() {
		return PowerStationName;
	}

	public Object getSeviceMoney() {
		return SeviceMoney;
	}

	public double getSoc() {
		return Soc;
	}

	public Object getStartChargeSeq() {
		return StartChargeSeq;
	}

	public int getStartChargeSeqStat() {
		return StartChargeSeqStat;
	}

	public Object getStartTime() {
		return StartTime;
	}

	public String getStationCode() {
		return StationCode;
	}

	public Object getSumPeriod() {
		return SumPeriod;
	}

	public String getTotalMoney() {
		return TotalMoney;
	}

	public double getTotalPower() {
		return TotalPower;
	}

	public double getVoltageA() {
		return VoltageA;
	}

	public double getVoltageB() {
		return VoltageB;
	}

	public double getVoltageC() {
		return VoltageC;
	}

	/**
	 * Setters assign without conversion. An Object setter accepts any value, so readers cannot
	 * rely on the field's runtime type.
	 */
	public void setChargeDetails(Object chargeDetails) {
		ChargeDetails = chargeDetails;
	}

	public void setChargeDuration(String chargeDuration) {
		ChargeDuration = chargeDuration;
	}

	public void setConnectorID(Object connectorID) {
		ConnectorID = connectorID;
	}

	public void setConnectorStatus(int connectorStatus) {
		ConnectorStatus = connectorStatus;
	}

	public void setCouponsCode(String couponsCode) {
		this.couponsCode = couponsCode;
	}

	public void setCouponsServerSupport(String couponsServerSupport) {
		this.couponsServerSupport = couponsServerSupport;
	}

	public void setCreateDate(String createDate) {
		CreateDate = createDate;
	}

	public void setCurrentA(double currentA) {
		CurrentA = currentA;
	}

	public void setCurrentB(double currentB) {
		CurrentB = currentB;
	}

	public void setCurrentC(double currentC) {
		CurrentC = currentC;
	}

	public void setElecMoney(Object elecMoney) {
		ElecMoney = elecMoney;
	}

	public void setEndTime(Object endTime) {
		EndTime = endTime;
	}

	public void setOrderNumber(String orderNumber) {
		OrderNumber = orderNumber;
	}

	public void setOrderstatus(String orderstatus) {
		this.orderstatus = orderstatus;
	}

	public void setPowerStationName(String powerStationName) {
		PowerStationName = powerStationName;
	}

	public void setSeviceMoney(Object seviceMoney) {
		SeviceMoney = seviceMoney;
	}

	public void setSoc(double soc) {
		Soc = soc;
	}

	public void setStartChargeSeq(Object startChargeSeq) {
		StartChargeSeq = startChargeSeq;
	}

	public void setStartChargeSeqStat(int startChargeSeqStat) {
		StartChargeSeqStat = startChargeSeqStat;
	}

	public void setStartTime(Object startTime) {
		StartTime = startTime;
	}

	public void setStationCode(String stationCode) {
		StationCode = stationCode;
	}

	public void setSumPeriod(Object sumPeriod) {
		SumPeriod = sumPeriod;
	}

	public void setTotalMoney(String totalMoney) {
		TotalMoney = totalMoney;
	}

	public void setTotalPower(double totalPower) {
		TotalPower = totalPower;
	}

	public void setVoltageA(double voltageA) {
		VoltageA = voltageA;
	}

	public void setVoltageB(double voltageB) {
		VoltageB = voltageB;
	}

	public void setVoltageC(double voltageC) {
		VoltageC = voltageC;
	}
}
