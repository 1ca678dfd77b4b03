package com.draleno.module.rpc.response;

import android.text.TextUtils;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

import s6.ResponseStatus;

/**
 * Response envelope of LanrovexApi, UpLoadApi and the older screens' BelbeZaApi calls: result
 * ("success" or an error), code, msg, count and the typed data.
 */
public class ApiResponse<T> implements Serializable, ResponseStatus, ApiResult<T> {
	/**
	 * 结果
	 */
	@SerializedName(value = "result")
	private String status;

	@SerializedName(value = "code")
	private String code;

	@SerializedName(value = "errorCode")
	private String errorCode;

	@SerializedName(value = "count")
	private String total;
	/**
	 * 信息
	 */
	@SerializedName(value = "msg")
	private String message;

	@SerializedName(value = "data")
	private T data;

	@Override
	public String getCode() {
		// Some responses fill only errorCode.
		if (TextUtils.isEmpty(code)) {
			return errorCode;
		}
		return code;
	}

	@Override
	public T getData() {
		return data;
	}

	@Override
	public String getMessage() {
		return message;
	}

	public String getErrorMessage() {
		return message;
	}

	@Override
	public String getStatus() {
		return status;
	}

	public String getTotal() {
		return total;
	}

	/**
	 * Anything other than "success" in any case counts as an error, including a missing result.
	 */
	public boolean isError() {
		return !"success".equalsIgnoreCase(status);
	}

	public boolean hasError() {
		return isError();
	}

	public boolean isFailed() {
		return isError();
	}
}
