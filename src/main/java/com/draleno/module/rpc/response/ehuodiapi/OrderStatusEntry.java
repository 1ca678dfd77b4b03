/*
 * Holds one order's number and status text from a remote response, with a fixed set of Chinese
 * status labels kept as constants. Gson fills both fields from the orderStatus and orderNumber
 * keys.
 */
package com.draleno.module.rpc.response.ehuodiapi;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class OrderStatusEntry implements  Serializable{

	/**
	 * Labels for payment succeeded, charging, starting, stopping, settling and order failed.
	 * Nothing here checks orderStatus against them, so other text is stored as is.
	 */
	public static final String SUCCESS = "支付成功";
	public static final String CHARGING = "充电中";
	public static final String STARTING = "启动中";
	public static final String STOPPING = "停止中";
	public static final String COUNTING = "结算中";
	public static final String FAILED = "订单失败";

	@SerializedName("orderStatus")
	private String orderStatus;
	
	@SerializedName("orderNumber")
	private String orderNumber;


	public String getOrderNumber() {
		return orderNumber;
	}

	public String getOrderStatus() {
		return orderStatus;
	}

	public void setOrderNumber(String orderNumber) {
		this.orderNumber = orderNumber;
	}

	public void setOrderStatus(String orderStatus) {
		this.orderStatus = orderStatus;
	}
}
