/*
 * Holds one message record decoded by Gson from JSON, with each annotated field read from its
 * named key. It holds a MyMessageContentEntry as content, which in turn holds a
 * MyMessagePushEntry. The accessors only read and write fields.
 */
package com.draleno.module.rpc.response.ehuodiapi;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class MyMessageEntry implements Serializable {

    @SerializedName("appName")
    private String appName;
    /**
     * Null when the response has no "content" object. Any chain such as getContent().getData()
     * needs a null check at each level.
     */
    @SerializedName("content")
    private MyMessageContentEntry content;
    @SerializedName("createTime")
    private String createTime;
    /**
     * A primitive long, so a missing key leaves 0 rather than null.
     */
    @SerializedName("guid")
    private long guid;
    @SerializedName("h5Url")
    private String h5Url;
    /**
     * Kept as a String, so callers compare the text received rather than a boolean.
     */
    @SerializedName("hasRead")
    private String hasRead;
    /**
     * The JSON key "partyid" is stored under the field name jobcard, and its accessors are
     * getJobcard and setJobcard. Renaming the field does not change decoding while the annotation
     * stays.
     */
    @SerializedName("partyid")
    private String jobcard;
    @SerializedName("messageType")
    private String messageType;
    @SerializedName("pushFinishTime")
    private String pushFinishTime;
    @SerializedName("uuid")
    private String uuid;

    public MyMessageContentEntry getContent() {
        return content;
    }

    public void setContent(MyMessageContentEntry content) {
        this.content = content;
    }

    public String getAppName() {
        return appName;
    }

    public void setAppName(String appName) {
        this.appName = appName;
    }

    public String getCreateTime() {
        return createTime;
    }

    public void setCreateTime(String createTime) {
        this.createTime = createTime;
    }

    public long getGuid() {
        return guid;
    }

    public void setGuid(long guid) {
        this.guid = guid;
    }

    public String getH5Url() {
        return h5Url;
    }

    public void setH5Url(String h5Url) {
        this.h5Url = h5Url;
    }

    public String getHasRead() {
        return hasRead;
    }

    public void setHasRead(String hasRead) {
        this.hasRead = hasRead;
    }

    public String getJobcard() {
        return jobcard;
    }

    public void setJobcard(String jobcard) {
        this.jobcard = jobcard;
    }

    public String getMessageType() {
        return messageType;
    }

    public void setMessageType(String messageType) {
        this.messageType = messageType;
    }

    public String getPushFinishTime() {
        return pushFinishTime;
    }

    public void setPushFinishTime(String pushFinishTime) {
        this.pushFinishTime = pushFinishTime;
    }

    public String getUuid() {
        return uuid;
    }

    public void setUuid(String uuid) {
        this.uuid = uuid;
    }
}
