/*
 * Carries one maintenance record as Gson maps it from JSON, binding each field to the key named in
 * its SerializedName annotation. Nearly every value, including costs, dates and mileages, is kept
 * as text, so no number or date is parsed here. Getters and setters read and write the fields
 * directly, except getStatus, which turns the stored status code into a Chinese label instead of
 * returning the code. The two int fields are the only numeric ones.
 */
package com.draleno.module.rpc.response.ehuodiapi;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class MaintenanceListEntry implements Serializable {

    @SerializedName("agent")
    private String agent;
    @SerializedName("approachDate")
    private String approachDate;
    /**
     * Cost values stay strings, so callers must parse them before adding or comparing, and a
     * missing key leaves null rather than zero.
     */
    @SerializedName("carMaintenanceCosts")
    private String carMaintenanceCosts;
    /**
     * No date format is enforced; whatever text the JSON carries is stored and returned unchanged.
     */
    @SerializedName("carMaintenanceDate")
    private String carMaintenanceDate;
    @SerializedName("carMaintenanceLocation")
    private String carMaintenanceLocation;
    @SerializedName("carMaintenanceMile")
    private String carMaintenanceMile;
    @SerializedName("carMaintenanceProject")
    private String carMaintenanceProject;
    @SerializedName("carMaintenanceType")
    private String carMaintenanceType;
    @SerializedName("carPlateNumber")
    private String carPlateNumber;
    @SerializedName("carTypeName")
    private String carTypeName;
    @SerializedName("city")
    private String city;
    @SerializedName("createDate")
    private String createDate;
    /**
     * Mileage is text too, so currentMiles and carMaintenanceMile can only be compared numerically
     * after both are parsed.
     */
    @SerializedName("currentMiles")
    private String currentMiles;
    @SerializedName("deviceId")
    private String deviceId;
    @SerializedName("estimateCosts")
    private String estimateCosts;
    /**
     * Gson matches on the annotation value, not the field name, so the field can be renamed
     * without breaking parsing as long as the annotation keeps this key.
     */
    @SerializedName("belbezaCarMaintenanceInfoId")
    private String belbezaCarMaintenanceInfoId;
    @SerializedName("ingredientsCosts")
    private String ingredientsCosts;
    @SerializedName("laborCosts")
    private String laborCosts;
    @SerializedName("maintainer")
    private String maintainer;
    @SerializedName("maintainerPhone")
    private String maintainerPhone;
    @SerializedName("maintenanceBillId")
    private String maintenanceBillId;
    /**
     * Unlike the MaintainItem list in MaintainAllProject, this key is held as a single string, so
     * a JSON array under it would make Gson fail the parse rather than bind.
     */
    @SerializedName("maintenanceItems")
    private String maintenanceItems;
    @SerializedName("malfunctionDesc")
    private String malfunctionDesc;
    @SerializedName("mountings")
    private String mountings;
    @SerializedName("mountingsCosts")
    private String mountingsCosts;
    /**
     * An absent or JSON-null ownership leaves the Java default 0, which cannot be told apart from
     * a real 0, and a non-numeric value makes Gson reject the whole record.
     */
    @SerializedName("ownership")
    private int ownership;
    /**
     * Follows the same int rules as ownership, so a missing key reads back as 0.
     */
    @SerializedName("preWarningStatus")
    private int preWarningStatus;
    @SerializedName("principals")
    private String principals;
    @SerializedName("requireMaintenanceDate")
    private String requireMaintenanceDate;
    @SerializedName("serviceItems")
    private String serviceItems;
    @SerializedName("settleChannel")
    private String settleChannel;
    @SerializedName("settlementList")
    private String settlementList;
    @SerializedName("siteAccessory")
    private String siteAccessory;
    @SerializedName("stampDate")
    private String stampDate;
    /**
     * Holds the raw code exactly as received, expected to be "0" to "7"; only getStatus interprets
     * it.
     */
    @SerializedName("status")
    private String status;

    /**
     * Gson can create the object through this no-arg constructor and then set fields by
     * reflection, so any key missing from the JSON leaves its field null or 0.
     */
    public MaintenanceListEntry() {
    }

    public String getAgent() {
        return this.agent;
    }

    public String getApproachDate() {
        return this.approachDate;
    }

    public String getCarMaintenanceCosts() {
        return this.carMaintenanceCosts;
    }

    public String getCarMaintenanceDate() {
        return this.carMaintenanceDate;
    }

    public String getCarMaintenanceLocation() {
        return this.carMaintenanceLocation;
    }

    public String getCarMaintenanceMile() {
        return this.carMaintenanceMile;
    }

    public String getCarMaintenanceProject() {
        return this.carMaintenanceProject;
    }

    public String getCarMaintenanceType() {
        return this.carMaintenanceType;
    }

    public String getCarPlateNumber() {
        return this.carPlateNumber;
    }

    public String getCarTypeName() {
        return this.carTypeName;
    }

    public String getCity() {
        return this.city;
    }

    public String getCreateDate() {
        return this.createDate;
    }

    public String getCurrentMiles() {
        return this.currentMiles;
    }

    public String getDeviceId() {
        return this.deviceId;
    }

    public String getEstimateCosts() {
        return this.estimateCosts;
    }

    public String getBelbezaCarMaintenanceInfoId() {
        return this.belbezaCarMaintenanceInfoId;
    }

    public String getIngredientsCosts() {
        return this.ingredientsCosts;
    }

    public String getLaborCosts() {
        return this.laborCosts;
    }

    public String getMaintainer() {
        return this.maintainer;
    }

    public String getMaintainerPhone() {
        return this.maintainerPhone;
    }

    public String getMaintenanceBillId() {
        return this.maintenanceBillId;
    }

    public String getMaintenanceItems() {
        return this.maintenanceItems;
    }

    public String getMalfunctionDesc() {
        return this.malfunctionDesc;
    }

    public String getMountings() {
        return this.mountings;
    }

    public String getMountingsCosts() {
        return this.mountingsCosts;
    }

    public int getOwnership() {
        return this.ownership;
    }

    public int getPreWarningStatus() {
        return this.preWarningStatus;
    }

    public String getPrincipals() {
        return this.principals;
    }

    public String getRequireMaintenanceDate() {
        return this.requireMaintenanceDate;
    }

    public String getServiceItems() {
        return this.serviceItems;
    }

    public String getSettleChannel() {
        return this.settleChannel;
    }

    public String getSettlementList() {
        return this.settlementList;
    }

    public String getSiteAccessory() {
        return this.siteAccessory;
    }

    public String getStampDate() {
        return this.stampDate;
    }

    /**
     * Compares the stored code by string equality against "0" through "7" and returns the matching
     * label. For example, "2" gives "已完成" and "5" gives "维保审批退回", while null, "8", " 2" or "02"
     * all fall through to the empty string. Because "0".equals(null) is false, a null status never
     * throws. The raw code cannot be read through this getter, but Gson serializes the field
     * itself, so JSON output still carries the code.
     */
    public String getStatus() {
        return "0".equals(this.status) ? "待办" : ("1".equals(this.status) ? "维修中" : ("2".equals(this.status) ? "已完成" : ("3".equals(this.status) ? "完成对账" : ("4".equals(this.status) ? "维保审批中" : ("5".equals(this.status) ? "维保审批退回" : ("6".equals(this.status) ? "维保对账审批中" : ("7".equals(this.status) ? "维保对账审批退回" : "")))))));
    }

    public void setAgent(String agent) {
        this.agent = agent;
    }

    public void setApproachDate(String approachDate) {
        this.approachDate = approachDate;
    }

    public void setCarMaintenanceCosts(String carMaintenanceCosts) {
        this.carMaintenanceCosts = carMaintenanceCosts;
    }

    public void setCarMaintenanceDate(String carMaintenanceDate) {
        this.carMaintenanceDate = carMaintenanceDate;
    }

    public void setCarMaintenanceLocation(String carMaintenanceLocation) {
        this.carMaintenanceLocation = carMaintenanceLocation;
    }

    public void setCarMaintenanceMile(String carMaintenanceMile) {
        this.carMaintenanceMile = carMaintenanceMile;
    }

    public void setCarMaintenanceProject(String carMaintenanceProject) {
        this.carMaintenanceProject = carMaintenanceProject;
    }

    public void setCarMaintenanceType(String carMaintenanceType) {
        this.carMaintenanceType = carMaintenanceType;
    }

    public void setCarPlateNumber(String carPlateNumber) {
        this.carPlateNumber = carPlateNumber;
    }

    public void setCarTypeName(String carTypeName) {
        this.carTypeName = carTypeName;
    }

    public void setCity(String city) {
        this.city = city;
    }

    public void setCreateDate(String createDate) {
        this.createDate = createDate;
    }

    public void setCurrentMiles(String currentMiles) {
        this.currentMiles = currentMiles;
    }

    public void setDeviceId(String deviceId) {
        this.deviceId = deviceId;
    }

    public void setEstimateCosts(String estimateCosts) {
        this.estimateCosts = estimateCosts;
    }

    public void setBelbezaCarMaintenanceInfoId(String belbezaCarMaintenanceInfoId) {
        this.belbezaCarMaintenanceInfoId = belbezaCarMaintenanceInfoId;
    }

    public void setIngredientsCosts(String ingredientsCosts) {
        this.ingredientsCosts = ingredientsCosts;
    }

    public void setLaborCosts(String laborCosts) {
        this.laborCosts = laborCosts;
    }

    public void setMaintainer(String maintainer) {
        this.maintainer = maintainer;
    }

    public void setMaintainerPhone(String maintainerPhone) {
        this.maintainerPhone = maintainerPhone;
    }

    public void setMaintenanceBillId(String maintenanceBillId) {
        this.maintenanceBillId = maintenanceBillId;
    }

    public void setMaintenanceItems(String maintenanceItems) {
        this.maintenanceItems = maintenanceItems;
    }

    public void setMalfunctionDesc(String malfunctionDesc) {
        this.malfunctionDesc = malfunctionDesc;
    }

    public void setMountings(String mountings) {
        this.mountings = mountings;
    }

    public void setMountingsCosts(String mountingsCosts) {
        this.mountingsCosts = mountingsCosts;
    }

    /**
     * Accepts any int value; no range is checked here.
     */
    public void setOwnership(int ownership) {
        this.ownership = ownership;
    }

    public void setPreWarningStatus(int preWarningStatus) {
        this.preWarningStatus = preWarningStatus;
    }

    public void setPrincipals(String principals) {
        this.principals = principals;
    }

    public void setRequireMaintenanceDate(String requireMaintenanceDate) {
        this.requireMaintenanceDate = requireMaintenanceDate;
    }

    public void setServiceItems(String serviceItems) {
        this.serviceItems = serviceItems;
    }

    public void setSettleChannel(String settleChannel) {
        this.settleChannel = settleChannel;
    }

    public void setSettlementList(String settlementList) {
        this.settlementList = settlementList;
    }

    public void setSiteAccessory(String siteAccessory) {
        this.siteAccessory = siteAccessory;
    }

    public void setStampDate(String stampDate) {
        this.stampDate = stampDate;
    }

    /**
     * Stores the code unchanged. Passing a label returned by getStatus back in stores text that no
     * branch of getStatus matches, so the next read returns the empty string.
     */
    public void setStatus(String status) {
        this.status = status;
    }
}
