/*
 * Concrete Gson envelope for a server reply with result text, a code taken from one of two keys, a
 * page count, a message and a payload of type T, exposed to status handling through
 * ResponseStatus.
 */
package com.draleno.module.rpc.response;

import android.text.TextUtils;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

import s6.ResponseStatus;

public class LanrovexApiBase<T> implements Serializable, ResponseStatus {
	/**
	 * 结果
	 */
	@SerializedName(value = "result")
	private String result;
	
	@SerializedName(value = "code")
	private String code;

	@SerializedName(value = "errorCode")
	private String errorCode;

	@SerializedName(value = "count")
	private String pageCount;
	/**
	 * 信息
	 */
	@SerializedName(value = "msg")
	private String message;

	@SerializedName(value = "data")

	private T data;

	@Override
	public String getCode() {
		// Example: code "" with errorCode "E1" returns "E1", while code "0" returns "0" whatever
		// errorCode holds.
		if(TextUtils.isEmpty(code)){
			return errorCode;
		}
		return code;
	}

	public T getData() {
		return data;
	}
	
	@Override
	public String getMessage() {
		return message;
	}

	public String getPageCount() {
		return pageCount;
	}

	public String getResult() {
		return result;
	}
	
	public boolean isError() {
		// Depends on result alone; the code plays no part in it.
		return !"success".equalsIgnoreCase(getResult());
	}
	
	@Override
	public String toString() {
		return "LanrovexApiBase{" +
				"result='" + result + '\'' +
				", pageCount='" + pageCount + '\'' +
				", message='" + message + '\'' +
				", data=" + data +
				'}';
	}

}
