/*
 * Holds one pricing plan from a remote response, filled by Gson. Its prices and date range are
 * kept as unparsed text and its breakdown as a list of PriceDetailEntry objects.
 */
package com.draleno.module.rpc.response.ehuodiapi;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.ArrayList;

//价格方案
public class PriceListEntry implements  Serializable{

	@SerializedName("configuration")
	private String configuration;



	@SerializedName("period")
	private String period;


	@SerializedName("finalPrice")
	private String finalPrice;

	@SerializedName("rentAmount")
	private String rentAmount;

	/**
	 * dateStart and dateEnd are independent strings. Nothing checks their format or that the start
	 * comes before the end.
	 */
	@SerializedName("dateStart")
	private String dateStart;

	@SerializedName("dateEnd")
	private String dateEnd;


	/**
	 * Declared as ArrayList rather than List, so Gson builds that concrete type from the JSON
	 * array. The getter returns the same list, so edits through it change this entry.
	 */
	@SerializedName("detail")
	private ArrayList<PriceDetailEntry> detail;

	public String getConfiguration() {
		return configuration;
	}

	public String getDateEnd() {
		return dateEnd;
	}

	public String getDateStart() {
		return dateStart;
	}

	public ArrayList<PriceDetailEntry> getDetail() {
		return detail;
	}

	public String getFinalPrice() {
		return finalPrice;
	}

	public String getPeriod() {
		return period;
	}

	public String getRentAmount() {
		return rentAmount;
	}

	public void setConfiguration(String configuration) {
		this.configuration = configuration;
	}

	public void setDateEnd(String dateEnd) {
		this.dateEnd = dateEnd;
	}

	public void setDateStart(String dateStart) {
		this.dateStart = dateStart;
	}

	public void setDetail(ArrayList<PriceDetailEntry> detail) {
		this.detail = detail;
	}

	public void setFinalPrice(String finalPrice) {
		this.finalPrice = finalPrice;
	}

	public void setPeriod(String period) {
		this.period = period;
	}

	public void setRentAmount(String rentAmount) {
		this.rentAmount = rentAmount;
	}
}
