/*
 * Holds one review label as Gson maps it: its level and type each arrive as a code plus a display
 * name, alongside the label name and a count, all as strings. drawableId is the only int and has
 * no annotation; it stays 0 unless setDrawableId or a matching JSON key fills it.
 */
package com.draleno.module.rpc.response.huilianapi;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class ReviewDetailEntity implements Serializable {

    @SerializedName("labelLevel")
    private String labelLevel;

    @SerializedName("labelLevelName")
    private String labelLevelName;

    @SerializedName("labelName")
    private String labelName;

    @SerializedName("labelType")
    private String labelType;

    @SerializedName("labelTypeName")
    private String labelTypeName;

    /**
     * count is text, so ordering by it needs parsing first; compared as strings, "10" sorts before
     * "9".
     */
    @SerializedName("count")
    private String count;

    private int drawableId;

    public String getCount() {
        return count;
    }

    public int getDrawableId() {
        return drawableId;
    }

    public String getLabelLevel() {
        return labelLevel;
    }

    public String getLabelLevelName() {
        return labelLevelName;
    }

    public String getLabelName() {
        return labelName;
    }

    public String getLabelType() {
        return labelType;
    }

    public String getLabelTypeName() {
        return labelTypeName;
    }

    public void setCount(String count) {
        this.count = count;
    }

    public void setDrawableId(int drawableId) {
        this.drawableId = drawableId;
    }

    public void setLabelLevel(String labelLevel) {
        this.labelLevel = labelLevel;
    }

    public void setLabelLevelName(String labelLevelName) {
        this.labelLevelName = labelLevelName;
    }

    public void setLabelName(String labelName) {
        this.labelName = labelName;
    }

    public void setLabelType(String labelType) {
        this.labelType = labelType;
    }

    public void setLabelTypeName(String labelTypeName) {
        this.labelTypeName = labelTypeName;
    }
}
