/*
 * Holds one station photo URL. It has a setter but no getter, so code fills url by hand and cannot
 * read it back through this class.
 */
package com.draleno.module.rpc.response.ehuodiapi;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * 电站图片
 */
public class StationPhoto implements Serializable {
    @SerializedName("url")
    private String url;

    public void setUrl(String url) {
        this.url = url;
    }
}
