/*
 * Holds the service settings of one outlet as Gson maps them from JSON: the reservation lead time,
 * the service window and a status code. The accessors pass values through unchanged.
 */
package com.draleno.module.rpc.response.ehuodiapi;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * 业务端（管理端）---根据网点获取网点服务配置
 */
public class SegmentEntry implements Serializable {
    /**
     * 提前多少小时
     */
    @SerializedName("reservationAheadHour")
    private int reservationAheadHour;

    /**
     * 网点code
     */
    @SerializedName("segmentCode")
    private String segmentCode;

    /**
     * 服务结束时间
     */
    @SerializedName("serveEndTime")
    private String serveEndTime;

    /**
     * 服务开始时间
     */
    @SerializedName("serveStartTime")
    private String serveStartTime;

    /**
     * 状态: 1启用  2停用  3删除
     */
    @SerializedName("status")
    private int status;

    /**
     * Primitive int, so an absent "reservationAheadHour" reads as 0 hours.
     */
    public int getReservationAheadHour() {
        return reservationAheadHour;
    }

    public String getSegmentCode() {
        return segmentCode;
    }

    /**
     * The service window ends are strings, so comparing them to a time needs parsing first.
     */
    public String getServeEndTime() {
        return serveEndTime;
    }

    public String getServeStartTime() {
        return serveStartTime;
    }

    /**
     * The field comment lists 1, 2 and 3; as a primitive int, an absent key leaves 0, which
     * matches none of them.
     */
    public int getStatus() {
        return status;
    }

    public void setReservationAheadHour(int reservationAheadHour) {
        this.reservationAheadHour = reservationAheadHour;
    }

    public void setSegmentCode(String segmentCode) {
        this.segmentCode = segmentCode;
    }

    public void setServeEndTime(String serveEndTime) {
        this.serveEndTime = serveEndTime;
    }

    public void setServeStartTime(String serveStartTime) {
        this.serveStartTime = serveStartTime;
    }

    public void setStatus(int status) {
        this.status = status;
    }
}
