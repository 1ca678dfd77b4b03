/*
 * Holds one notification record from a remote response, filled by Gson. compareTo orders records
 * by their datetime text, so a list of them can be sorted. guid and expire are boxed, so missing
 * keys leave null rather than 0.
 */
package com.draleno.module.rpc.response.ehuodiapi;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class RecordInfo implements Serializable, Comparable {

    /**
     * Keeps the serial identity fixed, so compatible member changes still let earlier serialised
     * records be read.
     */
    private static final long serialVersionUID = 1L;

    @SerializedName("guid")
    private Long guid;
    @SerializedName("appType")
    private String appType;
    @SerializedName("messageType")
    private String messageType;
    @SerializedName("targetId")
    private String targetId;
    @SerializedName("datetime")
    private String datetime;
    /**
     * datetime and dateTime are filled from two different keys, since Gson matches case exactly.
     * Only datetime takes part in ordering.
     */
    @SerializedName("dateTime")
    private String dateTime;
    @SerializedName("notifyTitle")
    private String notifyTitle;
    @SerializedName("notifyContent")
    private String notifyContent;
    @SerializedName("operatorId")
    private String operatorId;
    @SerializedName("expire")
    private Integer expire;

    /**
     * Compares the datetime strings character by character, so the order is chronological only
     * when both use the same fixed-width layout: "9" sorts after "10" because '9' > '1'. A null
     * datetime on either record throws NullPointerException, and a non-RecordInfo argument throws
     * ClassCastException. Equal strings give 0, so a sorted set keeps only one of two records with
     * the same datetime.
     */
    @Override
    public int compareTo(Object other) {
        String comparedDate = ((RecordInfo) other).getDatetime();
        return datetime.compareTo(comparedDate);
    }

    public String getAppType() {
        return appType;
    }

    public String getDateTime() {
        return dateTime;
    }

    public String getDatetime() {
        return datetime;
    }

    public Integer getExpire() {
        return expire;
    }

    public Long getGuid() {
        return guid;
    }

    public String getMessageType() {
        return messageType;
    }

    public String getNotifyContent() {
        return notifyContent;
    }

    public String getNotifyTitle() {
        return notifyTitle;
    }

    public String getOperatorId() {
        return operatorId;
    }

    public String getTargetId() {
        return targetId;
    }

    public void setAppType(String appType) {
        this.appType = appType;
    }

    public void setDateTime(String dateTime) {
        this.dateTime = dateTime;
    }

    public void setDatetime(String datetime) {
        this.datetime = datetime;
    }

    public void setExpire(Integer expire) {
        this.expire = expire;
    }

    public void setGuid(Long guid) {
        this.guid = guid;
    }

    public void setMessageType(String messageType) {
        this.messageType = messageType;
    }

    public void setNotifyContent(String notifyContent) {
        this.notifyContent = notifyContent;
    }

    public void setNotifyTitle(String notifyTitle) {
        this.notifyTitle = notifyTitle;
    }

    public void setOperatorId(String operatorId) {
        this.operatorId = operatorId;
    }

    public void setTargetId(String targetId) {
        this.targetId = targetId;
    }
}
