/*
 * Holds one service-type group as Gson reads it. The serveType code and serveTypeName text come
 * from their own keys, and the serveDetailList JSON array is read into a list of ServeDetail
 * objects.
 */
package com.draleno.module.rpc.response.huilianapi;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

public class BranchServeType implements Serializable {
    @SerializedName("serveType")
    private String serveType;
    @SerializedName("serveDetailList")
    private List<ServeDetail> serveDetailList;
    @SerializedName("serveTypeName")
    private String serveTypeName;

    /**
     * Returns the held list itself, not a copy, or null when the key was absent, so callers must
     * check for null before iterating.
     */
    public List<ServeDetail> getServeDetailList() {
        return serveDetailList;
    }

    public String getServeType() {
        return serveType;
    }

    public String getServeTypeName() {
        return serveTypeName;
    }

    public void setServeDetailList(List<ServeDetail> serveDetailList) {
        this.serveDetailList = serveDetailList;
    }

    public void setServeType(String serveType) {
        this.serveType = serveType;
    }

    public void setServeTypeName(String serveTypeName) {
        this.serveTypeName = serveTypeName;
    }
}
