/*
 * Gson envelope for a server reply with result text, a code under one of two keys, a page count, a
 * message and a typed payload; unlike the getters, setCode lets a caller replace the primary code
 * after parsing.
 */
package com.draleno.module.rpc.response;

import android.text.TextUtils;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

import s6.ResponseStatus;

public class ShuttleApiBase<T> implements Serializable, ResponseStatus {
	/**
	 * 结果
	 */
	@SerializedName(value = "result")
	private String result;
	/**
	 * code
	 */
	@SerializedName(value = "code")
	private String code;

	@SerializedName(value = "errorCode")
	private String errorCode;
	/**
	 * 分页
	 */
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
		// errorCode is consulted only while code is null or empty.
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
		return !"success".equalsIgnoreCase(getResult());
	}

	/**
	 * A non-empty value here hides errorCode from getCode, and setting null or "" exposes it
	 * again.
	 */
	public void setCode(String code) {
		this.code = code;
	}

	@Override
	public String toString() {
		return "ShuttleApiBase{" +
				"result='" + result + '\'' +
				", pageCount='" + pageCount + '\'' +
				", message='" + message + '\'' +
				", data=" + data +
				'}';
	}
}
