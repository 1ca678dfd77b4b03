package com.draleno.module.rpc.model;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * Reply envelope of a paged list: result ("success" or an error), msg, the page's data and the
 * total count of records.
 */
public class PageResponse<T> implements Serializable {

    @SerializedName("result")
    private String result;

    @SerializedName("msg")
    private String message;

    @SerializedName("count")
    private String total;

    @SerializedName("data")
    private T data;

    public boolean isError() {
        return !"success".equalsIgnoreCase(result);
    }

    public String getMessage() {
        return message;
    }

    public T getData() {
        return data;
    }

    public String getTotal() {
        return total;
    }
}
