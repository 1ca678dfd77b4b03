/*
 * Holds a JSON entry with an image value, two jump values and an id, bound by Gson keys. The image
 * field is named imageRes in code but reads the key "img", so searches by key must use that name.
 */
package com.draleno.module.rpc.response.huilianapi;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class CarTypeEntry implements Serializable{


    /**
     * img :
     * tdButtonJump :
     * detailButtonJump :
     */

    @SerializedName("img")
    private String imageRes;
    /**
     * Kept as raw text from the key; nothing here checks or parses it.
     */
    @SerializedName("tdButtonJump")
    private String tdButtonJump;
    @SerializedName("detailButtonJump")
    private String detailButtonJump;
    /**
     * A string id, so it is compared as text.
     */
    @SerializedName("id")
    private String id;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    /**
     * Returns the value of the JSON key "img".
     */
    public String getImageRes() {
        return imageRes;
    }

    public void setImageRes(String imageRes) {
        this.imageRes = imageRes;
    }

    public String getTdButtonJump() {
        return tdButtonJump;
    }

    public void setTdButtonJump(String tdButtonJump) {
        this.tdButtonJump = tdButtonJump;
    }

    public String getDetailButtonJump() {
        return detailButtonJump;
    }

    public void setDetailButtonJump(String detailButtonJump) {
        this.detailButtonJump = detailButtonJump;
    }
}
