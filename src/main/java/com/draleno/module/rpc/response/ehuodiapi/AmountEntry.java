/*
 * Gson-bound pair of account totals, the allocated sum and the overall amount, both kept as
 * unparsed strings with plain accessors; neither value is computed from the other here.
 */
package com.draleno.module.rpc.response.ehuodiapi;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class AmountEntry implements Serializable {
	/**
	 * 所有调拨的金额
	 */
	@SerializedName("allocationAmount")
	private String allocationAmount;
	/**
	 * 账户总金额
	 */
	@SerializedName("amount")
	private String amount;
	
	public String getAllocationAmount() {
		return allocationAmount;
	}

	public String getAmount() {
		return amount;
	}

	public void setAllocationAmount(String allocationAmount) {
		this.allocationAmount = allocationAmount;
	}

	public void setAmount(String amount) {
		this.amount = amount;
	}

}
