/*
 * Pairs a serveDetail code string with its serveDetailName, both read by Gson from keys of the
 * same names and exposed through plain accessors.
 */
package com.draleno.module.rpc.response.huilianapi;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class ServeDetail implements Serializable {

    @SerializedName("serveDetail")
    private String serveDetail;
    @SerializedName("serveDetailName")
    private String serveDetailName;

    public String getServeDetail() {
        return serveDetail;
    }

    public String getServeDetailName() {
        return serveDetailName;
    }

    public void setServeDetail(String serveDetail) {
        this.serveDetail = serveDetail;
    }

    public void setServeDetailName(String serveDetailName) {
        this.serveDetailName = serveDetailName;
    }
}
