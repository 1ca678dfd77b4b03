/*
 * Holds the payload of one pushed message, decoded by Gson with each annotated field read from its
 * named key. It sits in the middle of a three-level chain: MyMessageEntry holds it as content, and
 * it holds a MyMessagePushEntry as data. All three are Serializable, so the whole chain can be
 * serialized together.
 */
package com.draleno.module.rpc.response.ehuodiapi;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class MyMessageContentEntry implements Serializable {

    @SerializedName("appType")
    private String appType;
    /**
     * A nested object decoded from "data". It stays null when the key is absent, so callers must
     * check before reading its fields.
     */
    @SerializedName("data")
    private MyMessagePushEntry data;
    @SerializedName("expire")
    private String expire;
    /**
     * Boxed Long, so it is null when absent. The outer MyMessageEntry decodes its own "guid" into
     * a primitive long instead, and the two values are separate.
     */
    @SerializedName("guid")
    private Long guid;
    @SerializedName("messageType")
    private String messageType;
    @SerializedName("notifyContent")
    private String notifyContent;
    @SerializedName("notifyTitle")
    private String notifyTitle;
    @SerializedName("operatorId")
    private String operatorId;
    @SerializedName("targetId")
    private String targetId;
    /**
     * Kept as text with no parsing or format check.
     */
    @SerializedName("dateTime")
    private String dateTime;

    public String getAppType() {
        return appType;
    }

    public void setAppType(String appType) {
        this.appType = appType;
    }

    public MyMessagePushEntry getData() {
        return data;
    }

    public void setData(MyMessagePushEntry data) {
        this.data = data;
    }

    public String getExpire() {
        return expire;
    }

    public void setExpire(String expire) {
        this.expire = expire;
    }


    public Long getGuid() {
        return guid;
    }

    public void setGuid(Long guid) {
        this.guid = guid;
    }

    public String getMessageType() {
        return messageType;
    }

    public void setMessageType(String messageType) {
        this.messageType = messageType;
    }

    public String getNotifyContent() {
        return notifyContent;
    }

    public void setNotifyContent(String notifyContent) {
        this.notifyContent = notifyContent;
    }

    public String getNotifyTitle() {
        return notifyTitle;
    }

    public void setNotifyTitle(String notifyTitle) {
        this.notifyTitle = notifyTitle;
    }

    public String getOperatorId() {
        return operatorId;
    }

    public void setOperatorId(String operatorId) {
        this.operatorId = operatorId;
    }

    public String getTargetId() {
        return targetId;
    }

    public void setTargetId(String targetId) {
        this.targetId = targetId;
    }

    public String getDateTime() {
        return dateTime;
    }

    public void setDateTime(String dateTime) {
        this.dateTime = dateTime;
    }
}
