/*
 * A bean for one event report. It has only setters, and toString builds the JSON text by hand.
 */
package com.torrotra.sdk;

/**
 * 上报数据的Bean类
 */
public class ReportData {
    private String reqId;
    private String appId;
    private String spaceId;
    private int channelId;
    private String channelAppId;
    private String channelSpaceId;
    private int eventCode;
    private long ts;
    private int ecpm;
    private int profit;

    public void setReqId(String reqId) {
        this.reqId = reqId;
    }

    public void setAppId(String appId) {
        this.appId = appId;
    }

    public void setSpaceId(String spaceId) {
        this.spaceId = spaceId;
    }

    public void setChannelId(int channelId) {
        this.channelId = channelId;
    }

    public void setChannelAppId(String channelAppId) {
        this.channelAppId = channelAppId;
    }

    public void setChannelSpaceId(String channelSpaceId) {
        this.channelSpaceId = channelSpaceId;
    }

    public void setEventCode(int eventCode) {
        this.eventCode = eventCode;
    }

    public void setTs(long ts) {
        this.ts = ts;
    }

    public void setEcpm(int ecpm) {
        this.ecpm = ecpm;
    }

    public void setProfit(int profit) {
        this.profit = profit;
    }

    @Override
    public String toString() {
        // Values are inserted as they are, so a null string field comes out as "null" inside
        // quotes. ts is written as a quoted string, while channelId, eventCode, ecpm and profit
        // are bare numbers. For example, channelId 103 and ts 5 give "channelId":103 and "ts":"5".
        return "{" +
                "\"reqId\":\"" + reqId + "\"" +
                ", \"appId\":\"" + appId + "\"" +
                ", \"spaceId\":\"" + spaceId + "\"" +
                ", \"channelId\":" + channelId +
                ", \"channelAppId\":\"" + channelAppId + "\"" +
                ", \"channelSpaceId\":\"" + channelSpaceId + "\"" +
                ", \"eventCode\":" + eventCode +
                ", \"ts\":\"" + ts + "\"" +
                ", \"ecpm\":" + ecpm +
                ", \"profit\":" + profit +
                '}';
    }
}
