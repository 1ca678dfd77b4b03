/*
 * Gson envelope for a server reply, mapping result, code, errorCode, count, msg and a typed data
 * payload onto getters only, so its values come solely from deserialization.
 */
package com.draleno.module.rpc.response;

import android.text.TextUtils;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

import s6.ResponseStatus;

public class PartyApiBase<T> implements Serializable, ResponseStatus {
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
		// Prefers code; if it is null or empty, errorCode is returned as is.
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
		// A missing result yields true, since the comparison runs on the constant.
		return !"success".equalsIgnoreCase(getResult());
	}

}
