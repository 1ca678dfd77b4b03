/*
 * Carries one OCR response body as twenty String fields, each bound by @SerializedName to the JSON
 * key of the same spelling. Gson fills these fields by reflection when a response is parsed and
 * writes them back under the same keys when the object is serialized. No value is validated,
 * trimmed or converted, so weights, dates and capacities reach callers as the raw text in the
 * payload. A key absent from the payload leaves its field null, and the getter then returns null.
 * Java object serialization works on instances because every field is a String.
 */
package com.draleno.module.rpc.response.huilianapi;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class OcrResponse implements Serializable {

    @SerializedName("address")
    private String address;

    /**
     * This field is read from its own "carPlateNumber" key and is separate from licensePlateNumber
     * further down. The two are filled independently and nothing here reconciles them, so either
     * can be null while the other is set.
     */
    @SerializedName("carPlateNumber")
    private String carPlateNumber;

    /**
     * This weight is kept as text, as are permittedWeight, totalWeight and tractionWeight. A
     * caller that needs arithmetic must parse it and handle null or non-numeric values itself.
     */
    @SerializedName("curbWeight")
    private String curbWeight;

    @SerializedName("energySign")
    private String energySign;

    @SerializedName("engineNumber")
    private String engineNumber;

    @SerializedName("inspectionRecord")
    private String inspectionRecord;

    /**
     * Dates are stored exactly as received, with no parsing. Their format is whatever the payload
     * carries, so compare or sort them only after parsing.
     */
    @SerializedName("issueDate")
    private String issueDate;

    @SerializedName("licensePlateNumber")
    private String licensePlateNumber;

    @SerializedName("model")
    private String model;

    /**
     * The whole dimension value is held in one string, and splitting it into separate measures is
     * left to the caller.
     */
    @SerializedName("overallDimension")
    private String overallDimension;

    @SerializedName("owner")
    private String owner;

    /**
     * Because this is a String, a non-numeric value deserializes without error. The same value in
     * an int field would make Gson throw and fail the whole parse.
     */
    @SerializedName("passengerCapacity")
    private String passengerCapacity;

    @SerializedName("permittedWeight")
    private String permittedWeight;

    @SerializedName("recordNumber")
    private String recordNumber;

    @SerializedName("registrationDate")
    private String registrationDate;

    @SerializedName("totalWeight")
    private String totalWeight;

    @SerializedName("tractionWeight")
    private String tractionWeight;

    @SerializedName("useNature")
    private String useNature;

    @SerializedName("vehicleType")
    private String vehicleType;

    @SerializedName("vinCode")
    private String vinCode;

    /**
     * Gson reads and writes the fields directly, not through these accessors. Validation or
     * conversion added to a getter or setter would therefore not run during parsing.
     */
    public String getAddress() {
        return address;
    }

    public String getCarPlateNumber() {
        return carPlateNumber;
    }

    public String getCurbWeight() {
        return curbWeight;
    }

    public String getEnergySign() {
        return energySign;
    }

    public String getEngineNumber() {
        return engineNumber;
    }

    public String getInspectionRecord() {
        return inspectionRecord;
    }

    public String getIssueDate() {
        return issueDate;
    }

    public String getLicensePlateNumber() {
        return licensePlateNumber;
    }

    public String getModel() {
        return model;
    }

    public String getOverallDimension() {
        return overallDimension;
    }

    public String getOwner() {
        return owner;
    }

    public String getPassengerCapacity() {
        return passengerCapacity;
    }

    public String getPermittedWeight() {
        return permittedWeight;
    }

    public String getRecordNumber() {
        return recordNumber;
    }

    public String getRegistrationDate() {
        return registrationDate;
    }

    public String getTotalWeight() {
        return totalWeight;
    }

    public String getTractionWeight() {
        return tractionWeight;
    }

    public String getUseNature() {
        return useNature;
    }

    public String getVehicleType() {
        return vehicleType;
    }

    public String getVinCode() {
        return vinCode;
    }

    /**
     * A value set here is what Gson emits on serialization. A field left null is omitted from Gson
     * output under default settings.
     */
    public void setAddress(String address) {
        this.address = address;
    }

    public void setCarPlateNumber(String carPlateNumber) {
        this.carPlateNumber = carPlateNumber;
    }

    public void setCurbWeight(String curbWeight) {
        this.curbWeight = curbWeight;
    }

    public void setEnergySign(String energySign) {
        this.energySign = energySign;
    }

    public void setEngineNumber(String engineNumber) {
        this.engineNumber = engineNumber;
    }

    public void setInspectionRecord(String inspectionRecord) {
        this.inspectionRecord = inspectionRecord;
    }

    public void setIssueDate(String issueDate) {
        this.issueDate = issueDate;
    }

    public void setLicensePlateNumber(String licensePlateNumber) {
        this.licensePlateNumber = licensePlateNumber;
    }

    public void setModel(String model) {
        this.model = model;
    }

    public void setOverallDimension(String overallDimension) {
        this.overallDimension = overallDimension;
    }

    public void setOwner(String owner) {
        this.owner = owner;
    }

    public void setPassengerCapacity(String passengerCapacity) {
        this.passengerCapacity = passengerCapacity;
    }

    public void setPermittedWeight(String permittedWeight) {
        this.permittedWeight = permittedWeight;
    }

    public void setRecordNumber(String recordNumber) {
        this.recordNumber = recordNumber;
    }

    public void setRegistrationDate(String registrationDate) {
        this.registrationDate = registrationDate;
    }

    public void setTotalWeight(String totalWeight) {
        this.totalWeight = totalWeight;
    }

    public void setTractionWeight(String tractionWeight) {
        this.tractionWeight = tractionWeight;
    }

    public void setUseNature(String useNature) {
        this.useNature = useNature;
    }

    public void setVehicleType(String vehicleType) {
        this.vehicleType = vehicleType;
    }

    public void setVinCode(String vinCode) {
        this.vinCode = vinCode;
    }
}
