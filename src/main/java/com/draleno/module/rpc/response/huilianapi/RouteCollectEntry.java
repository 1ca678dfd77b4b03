/*
 * Holds one saved route as Gson maps it: start and end addresses with their coordinates, the route
 * points as a single string, and who created and modified it and when. Coordinates are doubles and
 * the id and deletion flag are ints, so a key missing from the JSON leaves 0 rather than null,
 * while the string fields stay null. Accessors only read and write fields and do no validation.
 */
package com.draleno.module.rpc.response.huilianapi;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class RouteCollectEntry implements Serializable {

    /**
     * A missing key reads as 0, and Gson rejects a JSON number outside the int range instead of
     * truncating it.
     */
    @SerializedName("powerStationRouteId")
    private int powerStationRouteId;
    @SerializedName("startAddress")
    private String startAddress;
    /**
     * Coordinates default to 0.0 when absent, which is also a valid position, so a route whose
     * start is missing looks like one starting at 0,0.
     */
    @SerializedName("startLat")
    private double startLat;
    @SerializedName("startLng")
    private double startLng;
    @SerializedName("endAddress")
    private String endAddress;
    @SerializedName("endLat")
    private double endLat;
    @SerializedName("endLng")
    private double endLng;
    /**
     * routePoints arrives as one string; splitting it into points is left to callers.
     */
    @SerializedName("routePoints")
    private String routePoints;
    @SerializedName("createOperatorName")
    private String createOperatorName;
    @SerializedName("modifyOperatorName")
    private String modifyOperatorName;
    @SerializedName("partyId")
    private String partyId;
    @SerializedName("createOperatorId")
    private String createOperatorId;
    @SerializedName("modifyOperatorId")
    private String modifyOperatorId;
    @SerializedName("powerStationRouteCode")
    private String powerStationRouteCode;
    /**
     * Timestamps are raw strings; comparing gmtCreate and gmtModified as text orders them
     * correctly only if both use the same fixed-width format.
     */
    @SerializedName("gmtCreate")
    private String gmtCreate;
    @SerializedName("gmtModified")
    private String gmtModified;
    /**
     * isDeleted is an int flag that this class gives no meaning; an absent key reads as 0.
     */
    @SerializedName("isDeleted")
    private int isDeleted;
    /**
     * Kept as an opaque string; nothing in this class reads or parses it.
     */
    @SerializedName("extraQueryParam")
    private String extraQueryParam;

    public int getPowerStationRouteId() {
        return powerStationRouteId;
    }

    public String getStartAddress() {
        return startAddress;
    }

    public double getStartLat() {
        return startLat;
    }

    public double getStartLng() {
        return startLng;
    }

    public String getEndAddress() {
        return endAddress;
    }

    public double getEndLat() {
        return endLat;
    }

    public double getEndLng() {
        return endLng;
    }

    public String getRoutePoints() {
        return routePoints;
    }

    public String getCreateOperatorName() {
        return createOperatorName;
    }

    public String getModifyOperatorName() {
        return modifyOperatorName;
    }

    public String getPartyId() {
        return partyId;
    }

    public String getCreateOperatorId() {
        return createOperatorId;
    }

    public String getModifyOperatorId() {
        return modifyOperatorId;
    }

    public String getPowerStationRouteCode() {
        return powerStationRouteCode;
    }

    public String getGmtCreate() {
        return gmtCreate;
    }

    public String getGmtModified() {
        return gmtModified;
    }

    public int getIsDeleted() {
        return isDeleted;
    }

    public String getExtraQueryParam() {
        return extraQueryParam;
    }

    public void setPowerStationRouteId(int powerStationRouteId) {
        this.powerStationRouteId = powerStationRouteId;
    }

    public void setStartAddress(String startAddress) {
        this.startAddress = startAddress;
    }

    /**
     * No range check: any double, NaN included, is stored as given.
     */
    public void setStartLat(double startLat) {
        this.startLat = startLat;
    }

    public void setStartLng(double startLng) {
        this.startLng = startLng;
    }

    public void setEndAddress(String endAddress) {
        this.endAddress = endAddress;
    }

    public void setEndLat(double endLat) {
        this.endLat = endLat;
    }

    public void setEndLng(double endLng) {
        this.endLng = endLng;
    }

    public void setRoutePoints(String routePoints) {
        this.routePoints = routePoints;
    }

    public void setCreateOperatorName(String createOperatorName) {
        this.createOperatorName = createOperatorName;
    }

    public void setModifyOperatorName(String modifyOperatorName) {
        this.modifyOperatorName = modifyOperatorName;
    }

    public void setPartyId(String partyId) {
        this.partyId = partyId;
    }

    public void setCreateOperatorId(String createOperatorId) {
        this.createOperatorId = createOperatorId;
    }

    public void setModifyOperatorId(String modifyOperatorId) {
        this.modifyOperatorId = modifyOperatorId;
    }

    public void setPowerStationRouteCode(String powerStationRouteCode) {
        this.powerStationRouteCode = powerStationRouteCode;
    }

    public void setGmtCreate(String gmtCreate) {
        this.gmtCreate = gmtCreate;
    }

    public void setGmtModified(String gmtModified) {
        this.gmtModified = gmtModified;
    }

    public void setIsDeleted(int isDeleted) {
        this.isDeleted = isDeleted;
    }

    public void setExtraQueryParam(String extraQueryParam) {
        this.extraQueryParam = extraQueryParam;
    }
}
