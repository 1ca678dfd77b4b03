/*
 * Holds the order details returned for a charge, with capitalized keys read by Gson into fields of
 * the same name, plus a list of ChargeSubDetailsEntry segments under ChargeDetails. Every scalar
 * value is kept as text, including times, money, currents, voltages, power and Soc, so callers
 * must parse whatever they compute with. The accessors only copy values, and nothing here totals
 * the detail list or checks it against TotalMoney or TotalPower.
 */
package com.draleno.module.rpc.response.ehuodiapi;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

public class ChargeStopOrderInfoEntry implements Serializable {
    private static final long serialVersionUID = 1L;
    /**
     * Gson builds this list from ChargeSubDetailsEntry elements. A missing key leaves null rather
     * than an empty list, so check for null before iterating.
     */
    @SerializedName("ChargeDetails")
    private List<ChargeSubDetailsEntry> ChargeDetails;
    @SerializedName("ChargeDuration")
    private String ChargeDuration;
    @SerializedName("ConnectorID")
    private String ConnectorID;
    @SerializedName("ConnectorStatus")
    private String ConnectorStatus;
    @SerializedName("CreateDate")
    private String CreateDate;
    /**
     * CurrentA, CurrentB and CurrentC are three parallel text fields, as are VoltageA to VoltageC
     * below; each is read on its own and none are combined here.
     */
    @SerializedName("CurrentA")
    private String CurrentA;
    @SerializedName("CurrentB")
    private String CurrentB;
    @SerializedName("CurrentC")
    private String CurrentC;
    /**
     * ElecMoney, SeviceMoney and TotalMoney are separate strings from the response, and TotalMoney
     * is taken as sent rather than derived from the other two.
     */
    @SerializedName("ElecMoney")
    private String ElecMoney;
    @SerializedName("EndTime")
    private String EndTime;
    /**
     * The key is spelled SeviceMoney, and the field, getter and setter use the same spelling. The
     * annotation string must stay exactly as written for the value to be read.
     */
    @SerializedName("SeviceMoney")
    private String SeviceMoney;
    @SerializedName("Soc")
    private String Soc;
    /**
     * StartChargeSeq and StartChargeSeqStat come from separate keys, and no code here ties a
     * status value to its sequence.
     */
    @SerializedName("StartChargeSeq")
    private String StartChargeSeq;
    @SerializedName("StartChargeSeqStat")
    private String StartChargeSeqStat;
    @SerializedName("StartTime")
    private String StartTime;
    @SerializedName("SumPeriod")
    private String SumPeriod;
    @SerializedName("TotalMoney")
    private String TotalMoney;
    @SerializedName("TotalPower")
    private String TotalPower;
    @SerializedName("VoltageA")
    private String VoltageA;
    @SerializedName("VoltageB")
    private String VoltageB;
    @SerializedName("VoltageC")
    private String VoltageC;

    public List<ChargeSubDetailsEntry> getChargeDetails() {
        return ChargeDetails;
    }

    public String getChargeDuration() {
        return ChargeDuration;
    }

    public String getConnectorID() {
        return ConnectorID;
    }

    public String getConnectorStatus() {
        return ConnectorStatus;
    }

    public String getCreateDate() {
        return CreateDate;
    }

    public String getCurrentA() {
        return CurrentA;
    }

    public String getCurrentB() {
        return CurrentB;
    }

    public String getCurrentC() {
        return CurrentC;
    }

    public String getElecMoney() {
        return ElecMoney;
    }

    public String getEndTime() {
        return EndTime;
    }

    public String getSeviceMoney() {
        return SeviceMoney;
    }

    public String getSoc() {
        return Soc;
    }

    public String getStartChargeSeq() {
        return StartChargeSeq;
    }

    public String getStartChargeSeqStat() {
        return StartChargeSeqStat;
    }

    public String getStartTime() {
        return StartTime;
    }

    public String getSumPeriod() {
        return SumPeriod;
    }

    public String getTotalMoney() {
        return TotalMoney;
    }

    public String getTotalPower() {
        return TotalPower;
    }

    public String getVoltageA() {
        return VoltageA;
    }

    public String getVoltageB() {
        return VoltageB;
    }

    public String getVoltageC() {
        return VoltageC;
    }

    /**
     * These setters assign without this because each parameter starts in lower case and so differs
     * from its capitalized field. Renaming a parameter to the field's exact name would make the
     * line a self-assignment, and the field would never change.
     */
    public void setChargeDetails(List<ChargeSubDetailsEntry> chargeDetails) {
        ChargeDetails = chargeDetails;
    }

    public void setChargeDuration(String chargeDuration) {
        ChargeDuration = chargeDuration;
    }

    public void setConnectorID(String connectorID) {
        ConnectorID = connectorID;
    }

    public void setConnectorStatus(String connectorStatus) {
        ConnectorStatus = connectorStatus;
    }

    public void setCreateDate(String createDate) {
        CreateDate = createDate;
    }

    public void setCurrentA(String currentA) {
        CurrentA = currentA;
    }

    public void setCurrentB(String currentB) {
        CurrentB = currentB;
    }

    public void setCurrentC(String currentC) {
        CurrentC = currentC;
    }

    public void setElecMoney(String elecMoney) {
        ElecMoney = elecMoney;
    }

    public void setEndTime(String endTime) {
        EndTime = endTime;
    }

    public void setSeviceMoney(String seviceMoney) {
        SeviceMoney = seviceMoney;
    }

    public void setSoc(String soc) {
        Soc = soc;
    }

    public void setStartChargeSeq(String startChargeSeq) {
        StartChargeSeq = startChargeSeq;
    }

    public void setStartChargeSeqStat(String startChargeSeqStat) {
        StartChargeSeqStat = startChargeSeqStat;
    }

    public void setStartTime(String startTime) {
        StartTime = startTime;
    }

    public void setSumPeriod(String sumPeriod) {
        SumPeriod = sumPeriod;
    }

    public void setTotalMoney(String totalMoney) {
        TotalMoney = totalMoney;
    }

    public void setTotalPower(String totalPower) {
        TotalPower = totalPower;
    }

    public void setVoltageA(String voltageA) {
        VoltageA = voltageA;
    }

    public void setVoltageB(String voltageB) {
        VoltageB = voltageB;
    }

    public void setVoltageC(String voltageC) {
        VoltageC = voltageC;
    }
}
