/*
 * Holds one car type's name together with two lists of MaintainItem, check items and maintenance
 * items, which Gson fills from the JSON keys given in the annotations and which callers read back
 * through plain getters and setters.
 */
package com.draleno.module.rpc.response.ehuodiapi;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

public class MaintainAllProject implements Serializable {

    @SerializedName("carTypeName")
    private String carTypeName;
    @SerializedName("checkItems")
    private List<MaintainItem> checkItems;
    @SerializedName("maintenanceItems")
    private List<MaintainItem> maintenanceItems;

    public MaintainAllProject() {
    }

    public String getCarTypeName() {
        return this.carTypeName;
    }

    /**
     * Returns the stored list itself rather than a copy, so a caller that edits it changes this
     * object; it is null when the JSON had no such key.
     */
    public List<MaintainItem> getCheckItems() {
        return this.checkItems;
    }

    public List<MaintainItem> getMaintenanceItems() {
        return this.maintenanceItems;
    }

    public void setCarTypeName(String carTypeName) {
        this.carTypeName = carTypeName;
    }

    public void setCheckItems(List<MaintainItem> checkItems) {
        this.checkItems = checkItems;
    }

    public void setMaintenanceItems(List<MaintainItem> maintenanceItems) {
        this.maintenanceItems = maintenanceItems;
    }
}
