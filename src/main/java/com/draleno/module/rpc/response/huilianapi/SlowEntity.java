/*
 * Holds six int counters that Gson parses, each matched to an underscore-named JSON key through
 * @SerializedName, with getters and setters that keep the underscores in their names. Because the
 * fields are primitive, a missing key or JSON null leaves 0, so an absent counter looks the same
 * as a real zero.
 */
package com.draleno.module.rpc.response.huilianapi;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class SlowEntity implements Serializable {
    /**
     * Gson's int parsing throws on a fractional value or one outside the int range, stopping the
     * parse of this object instead of clamping the number.
     */
    @SerializedName("breakdown")
    private int breakdown;
    @SerializedName("idle")
    private int idle;
    @SerializedName("occupy_charging")
    private int occupy_charging;
    @SerializedName("occupy_ordered")
    private int occupy_ordered;
    @SerializedName("occupy_unused")
    private int occupy_unused;
    @SerializedName("offline")
    private int offline;

    public int getBreakdown() {
        return breakdown;
    }

    public int getIdle() {
        return idle;
    }

    public int getOccupy_charging() {
        return occupy_charging;
    }

    public int getOccupy_ordered() {
        return occupy_ordered;
    }

    public int getOccupy_unused() {
        return occupy_unused;
    }

    public int getOffline() {
        return offline;
    }

    /**
     * Setters store any int, negatives included; no counter is checked against the others.
     */
    public void setBreakdown(int breakdown) {
        this.breakdown = breakdown;
    }

    public void setIdle(int idle) {
        this.idle = idle;
    }

    public void setOccupy_charging(int occupy_charging) {
        this.occupy_charging = occupy_charging;
    }

    public void setOccupy_ordered(int occupy_ordered) {
        this.occupy_ordered = occupy_ordered;
    }

    public void setOccupy_unused(int occupy_unused) {
        this.occupy_unused = occupy_unused;
    }

    public void setOffline(int offline) {
        this.offline = offline;
    }
}
