/*
 * Holds the two text values bindCarNum and rentCarNum decoded from JSON by Gson, passed through
 * plain getters and setters unchanged.
 */
package com.draleno.module.rpc.response.ehuodiapi;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class BindCarNumEntry implements Serializable{

	@SerializedName("bindCarNum")
	private String bindCarNum;
	
	@SerializedName("rentCarNum")
	private String rentCarNum;

	public String getBindCarNum() {
		return bindCarNum;
	}

	public String getRentCarNum() {
		return rentCarNum;
	}

	public void setBindCarNum(String bindCarNum) {
		this.bindCarNum = bindCarNum;
	}

	public void setRentCarNum(String rentCarNum) {
		this.rentCarNum = rentCarNum;
	}
	
}
