/*
 * Holds one charging-pile cost line read from JSON: cost, degree, name and number. All four are
 * strings, so numeric values keep their formatting exactly as sent.
 */
package com.draleno.module.rpc.response.huilianapi;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class EleListEntry implements Serializable {

    /**
     * cost : 8.50
     * degree : 1.7000
     * name : 创新谷停车场充电桩_038号桩
     * number : 1NA01CPK072300
     */

    @SerializedName("cost")
    private String cost;
    /**
     * Text such as "1.7000"; trailing zeros survive because the value is not parsed.
     */
    @SerializedName("degree")
    private String degree;
    @SerializedName("name")
    private String name;
    @SerializedName("number")
    private String number;

    /**
     * Cost as text such as "8.50"; parse it before summing.
     */
    public String getCost() {
        return cost;
    }

    public void setCost(String cost) {
        this.cost = cost;
    }

    public String getDegree() {
        return degree;
    }

    public void setDegree(String degree) {
        this.degree = degree;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    /**
     * The pile number is an alphanumeric string, so it is compared as text.
     */
    public String getNumber() {
        return number;
    }

    public void setNumber(String number) {
        this.number = number;
    }
}
