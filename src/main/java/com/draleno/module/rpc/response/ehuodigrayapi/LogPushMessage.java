/*
 * Log-upload task that Gson parses from a message's notifyContent and exposes read-only through
 * getters. It carries a task id, the target device's uuid, a time window, a type and an
 * upload-network setting, all as strings.
 */
package com.draleno.module.rpc.response.ehuodigrayapi;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * 日志上传任务 pushed in a message's notifyContent.
 */
public class LogPushMessage implements Serializable {
    @SerializedName("businesslogtaskid")
    private String businesslogtaskid;
    /**
     * the device the task is for
     */
    @SerializedName("uuid")
    private String uuid;
    /**
     * Start and end times are kept in whatever form the sender used. Nothing here parses or orders
     * them, so an end before the start passes through unchanged.
     */
    @SerializedName("starttime")
    private String starttime;
    @SerializedName("endtime")
    private String endtime;
    @SerializedName("type")
    private String type;
    /**
     * uploadnetwork is raw text, and this class never compares it with the device's current
     * network.
     */
    @SerializedName("uploadnetwork")
    private String uploadnetwork;

    public String getBusinesslogtaskid() {
        return businesslogtaskid;
    }

    public String getUuid() {
        return uuid;
    }

    public String getStarttime() {
        return starttime;
    }

    public String getEndtime() {
        return endtime;
    }

    public String getType() {
        return type;
    }

    public String getUploadnetwork() {
        return uploadnetwork;
    }
}
