/*
 * Holds one entry read from JSON: an id, a pid, a mainImage value and two button jump values. All
 * of them are kept as strings and exposed through plain getters and setters.
 */
package com.draleno.module.rpc.response.huilianapi;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class YuanChengCarEntry implements Serializable {

    /**
     * The two jump fields are opaque strings here: the class neither parses nor checks them, and
     * an absent key leaves the field null.
     */
    @SerializedName("detailButtonJump")
    private String detailButtonJump;
    @SerializedName("id")
    private String id;
    @SerializedName("mainImage")
    private String mainImage;
    @SerializedName("pid")
    private String pid;
    @SerializedName("tdButtonJump")
    private String tdButtonJump;

    public String getDetailButtonJump() {
        return detailButtonJump;
    }

    public String getId() {
        return id;
    }

    public String getMainImage() {
        return mainImage;
    }

    public String getPid() {
        return pid;
    }

    public String getTdButtonJump() {
        return tdButtonJump;
    }

    public void setDetailButtonJump(String detailButtonJump) {
        this.detailButtonJump = detailButtonJump;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setMainImage(String mainImage) {
        this.mainImage = mainImage;
    }

    public void setPid(String pid) {
        this.pid = pid;
    }

    public void setTdButtonJump(String tdButtonJump) {
        this.tdButtonJump = tdButtonJump;
    }
}
