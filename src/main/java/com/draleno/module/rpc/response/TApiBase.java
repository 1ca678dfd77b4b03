/*
 * Gson envelope whose data field stays a raw JSON string while a separate translateData field
 * holds the typed payload of type T, which setTranslateData can replace after parsing. Code,
 * message and the success check follow the same rules as the other reply envelopes.
 */
package com.draleno.module.rpc.response;

import android.text.TextUtils;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

import s6.ResponseStatus;

public class TApiBase<T> implements Serializable, ResponseStatus {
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

    /**
     * Mapped as String, so a JSON object or array under "data" makes Gson fail for the whole
     * reply, while a string or null is accepted.
     */
    @SerializedName(value = "data")
    private String data;

    /**
     * The typed payload is read from its own key and is independent of the data string.
     */
    @SerializedName(value = "translateData")
    private T translateData;

    public T getTranslateData() {
        return translateData;
    }

    /**
     * Overwrites any translateData Gson parsed; nothing links it to data.
     */
    public void setTranslateData(T translateData) {
        this.translateData = translateData;
    }

    @Override
    public String getCode() {
        // Falls back to errorCode only when code is null or empty.
        if (TextUtils.isEmpty(code)) {
            return errorCode;
        }
        return code;
    }

    public String getData() {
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
        // Success is read from result only.
        return !"success".equalsIgnoreCase(getResult());
    }

    @Override
    public String toString() {
        // Prints the raw data string, not translateData, under the LanrovexApiBase label.
        return "LanrovexApiBase{" +
                "result='" + result + '\'' +
                ", pageCount='" + pageCount + '\'' +
                ", message='" + message + '\'' +
                ", data=" + data +
                '}';
    }


}
