/*
 * Holds one vehicle search hit that Gson reads from JSON. It carries the plate number, car type
 * name, city, contract number, customer name, device id and applicationflag, all kept as Strings
 * and reached through plain accessors.
 */
package com.draleno.module.rpc.response.ehuodiapi;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class CarSearchEntry implements Serializable {

	/**
	 * Every key here is all lower case, and Gson matches keys by exact case. A response using
	 * camel case, such as carPlateNumber, leaves these fields null, and the other entry classes in
	 * this package use camel-case keys for the same data.
	 */
	@SerializedName("applicationflag")
	private String applicationflag;
	@SerializedName("carplatenumber")
	private String carplatenumber;
	@SerializedName("cartypename")
	private String cartypename;
	@SerializedName("city")
	private String city;
	@SerializedName("contractnumber")
	private String contractnumber;
	@SerializedName("customername")
	private String customername;
	@SerializedName("deviceid")
	private String deviceid;

	public String getApplicationflag() {
		return applicationflag;
	}

	public void setApplicationflag(String applicationflag) {
		this.applicationflag = applicationflag;
	}

	public String getCarplatenumber() {
		return carplatenumber;
	}

	public void setCarplatenumber(String carplatenumber) {
		this.carplatenumber = carplatenumber;
	}

	public String getCartypename() {
		return cartypename;
	}

	public void setCartypename(String cartypename) {
		this.cartypename = cartypename;
	}

	public String getCity() {
		return city;
	}

	public void setCity(String city) {
		this.city = city;
	}

	public String getContractnumber() {
		return contractnumber;
	}

	public void setContractnumber(String contractnumber) {
		this.contractnumber = contractnumber;
	}

	public String getCustomername() {
		return customername;
	}

	public void setCustomername(String customername) {
		this.customername = customername;
	}

	public String getDeviceid() {
		return deviceid;
	}

	public void setDeviceid(String deviceid) {
		this.deviceid = deviceid;
	}
}
