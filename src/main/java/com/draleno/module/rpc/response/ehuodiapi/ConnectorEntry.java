/*
 * Carries one connector record that Gson fills from JSON through the annotated public fields, and
 * that Android can pass between components as a Parcelable. writeToParcel flattens all eighteen
 * fields into a Parcel, and the Parcel constructor, reached through CREATOR, reads them back in
 * the same order, so those two methods form one format that must change together. The fields are
 * public as well as exposed by getters, so callers can read and write them without the accessors.
 */
package com.draleno.module.rpc.response.ehuodiapi;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

public class ConnectorEntry implements Parcelable {

    @SerializedName("connectorId")
    public String connectorId;


    @SerializedName("connectorName")
    public String connectorName;

    @SerializedName("voltageUpperLimits")
    public String voltageUpperLimits;

    @SerializedName("voltageLowerLimits")
    public String voltageLowerLimits;

    @SerializedName("ratedCurrent")
    public String ratedCurrent;

    @SerializedName("ratedPower")
    public String ratedPower;

    @SerializedName("parkNo")
    public String parkNo;

    @SerializedName("status")
    public String status;

    @SerializedName("parkStatus")
    public String parkStatus;

    @SerializedName("qrCode")
    public String qrCode;

    /**
     * An int rather than a String, so a missing key leaves 0, and a JSON value that is not an
     * integer makes Gson reject the whole parse instead of storing text.
     */
    @SerializedName("evcsConnectorInfoId")
    public int evcsConnectorInfoId;

    /**
     * Also a primitive int, so a connector whose key is missing reads as type 0 and cannot be told
     * apart from one that sends 0.
     */
    @SerializedName("connectorType")
    public int connectorType;

    @SerializedName("equipmentId")
    public String equipmentId;

    @SerializedName("nationalStandard")
    public String nationalStandard;

    @SerializedName("operatorId")
    public String operatorId;

    @SerializedName("stationId")
    public String stationId;

    @SerializedName("lockStatus")
    public String lockStatus;

    @SerializedName("lockId")
    public String lockId;



    public String getConnectorId() {
        return connectorId;
    }

    public String getConnectorName() {
        return connectorName;
    }

    public String getStatus() {
        return status;
    }

    public String getVoltageUpperLimits() {
        return voltageUpperLimits;
    }

    public String getVoltageLowerLimits() {
        return voltageLowerLimits;
    }


    public String getRatedCurrent() {
        return ratedCurrent;
    }

    public String getRatedPower() {
        return ratedPower;
    }

    public String getStationId() {
        return stationId;
    }

    public String getQrCode() {
        return qrCode;
    }

    public String getParkStatus() {
        return parkStatus;
    }

    public String getEquipmentId() {
        return equipmentId;
    }

    public String getNationalStandard() {
        return nationalStandard;
    }

    public String getOperatorId() {
        return operatorId;
    }

    public String getParkNo() {
        return parkNo;
    }

    public int getConnectorType() {
        return connectorType;
    }

    public int getEvcsConnectorInfoId() {
        return evcsConnectorInfoId;
    }

    public String getLockStatus() {
        return lockStatus;
    }

    public String getLockId() {
        return lockId;
    }

    /**
     * Parcel values carry no names, so this constructor reads them strictly in the order
     * writeToParcel wrote them. Reading one value out of place shifts every later field; for
     * example, swapping the two readInt calls would put connectorType into evcsConnectorInfoId and
     * the reverse.
     */
    public ConnectorEntry(Parcel in) {
        evcsConnectorInfoId = in.readInt();
        connectorId = in.readString();
        connectorName = in.readString();
        connectorType = in.readInt();
        operatorId = in.readString();
        stationId = in.readString();
        equipmentId = in.readString();
        voltageUpperLimits = in.readString();
        voltageLowerLimits = in.readString();
        ratedCurrent = in.readString();
        ratedPower = in.readString();
        parkNo = in.readString();
        nationalStandard = in.readString();
        status = in.readString();
        parkStatus = in.readString();
        lockStatus = in.readString();
        qrCode = in.readString();
        lockId = in.readString();
    }

    /**
     * Returns 0 because no field holds a file descriptor, which is the only special content this
     * value reports.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Writes two ints and sixteen strings in a fixed order. Any field added here must be read at
     * the same position in the Parcel constructor. writeString accepts null, so unset string
     * fields come back as null, and flags are not used.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(evcsConnectorInfoId);
        dest.writeString(connectorId);
        dest.writeString(connectorName);
        dest.writeInt(connectorType);
        dest.writeString(operatorId);
        dest.writeString(stationId);
        dest.writeString(equipmentId);
        dest.writeString(voltageUpperLimits);
        dest.writeString(voltageLowerLimits);
        dest.writeString(ratedCurrent);
        dest.writeString(ratedPower);
        dest.writeString(parkNo);
        dest.writeString(nationalStandard);
        dest.writeString(status);
        dest.writeString(parkStatus);
        dest.writeString(lockStatus);
        dest.writeString(qrCode);
        dest.writeString(lockId);
    }

    /**
     * Android finds this factory by its exact name when unparcelling, so it must stay public,
     * static and named CREATOR. newArray supplies typed arrays when a list of entries is
     * unparcelled.
     */
    public static final Creator<ConnectorEntry> CREATOR = new Creator<ConnectorEntry>() {
        @Override
        public ConnectorEntry createFromParcel(Parcel in) {
            return new ConnectorEntry(in);
        }

        @Override
        public ConnectorEntry[] newArray(int size) {
            return new ConnectorEntry[size];
        }
    };

    public void setConnectorId(String connectorId) {
        this.connectorId = connectorId;
    }

    public void setConnectorName(String connectorName) {
        this.connectorName = connectorName;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public void setVoltageUpperLimits(String voltageUpperLimits) {
        this.voltageUpperLimits = voltageUpperLimits;
    }

    public void setVoltageLowerLimits(String voltageLowerLimits) {
        this.voltageLowerLimits = voltageLowerLimits;
    }

    public void setRatedCurrent(String ratedCurrent) {
        this.ratedCurrent = ratedCurrent;
    }


    public void setRatedPower(String ratedPower) {
        this.ratedPower = ratedPower;
    }

    public void setStationId(String stationId) {
        this.stationId = stationId;
    }

    public void setQrCode(String qrCode) {
        this.qrCode = qrCode;
    }

    public void setParkStatus(String parkStatus) {
        this.parkStatus = parkStatus;
    }

    public void setEquipmentId(String equipmentId) {
        this.equipmentId = equipmentId;
    }

    public void setNationalStandard(String nationalStandard) {
        this.nationalStandard = nationalStandard;
    }

    public void setOperatorId(String operatorId) {
        this.operatorId = operatorId;
    }

    public void setParkNo(String parkNo) {
        this.parkNo = parkNo;
    }

    public void setConnectorType(int connectorType) {
        this.connectorType = connectorType;
    }

    public void setEvcsConnectorInfoId(int evcsConnectorInfoId) {
        this.evcsConnectorInfoId = evcsConnectorInfoId;
    }

    public void setLockStatus(String lockStatus) {
        this.lockStatus = lockStatus;
    }
}
