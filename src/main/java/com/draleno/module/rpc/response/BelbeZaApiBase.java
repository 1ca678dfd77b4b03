/*
 * Abstract Gson envelope for a server reply, used only through a subclass: result text, a code
 * read from one of two keys, a page count, a message and a payload of type T, with getCode and
 * getMessage serving ResponseStatus.
 */
package com.draleno.module.rpc.response;

import android.text.TextUtils;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

import s6.ResponseStatus;

public abstract class BelbeZaApiBase<T> implements Serializable, ResponseStatus {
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
		// A null or empty code falls back to errorCode, which may itself be null.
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
		// The comparison runs on the constant, so a null result counts as an error, and any letter
		// case of success passes.
		return !"success".equalsIgnoreCase(getResult());
	}
	
	@Override
	public String toString() {
		return "BelbeZaApiBase{" +
				"result='" + result + '\'' +
				", pageCount='" + pageCount + '\'' +
				", message='" + message + '\'' +
				", data=" + data +
				'}';
	}

}
