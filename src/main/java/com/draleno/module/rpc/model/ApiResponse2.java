package com.draleno.module.rpc.model;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * Reply envelope: result ("success" or an error), msg and data.
 */
public class ApiResponse2<T> implements Serializable {

    @SerializedName("result")
    private String result;

    @SerializedName("msg")
    private String message;

    @SerializedName("data")
    private T data;
}
