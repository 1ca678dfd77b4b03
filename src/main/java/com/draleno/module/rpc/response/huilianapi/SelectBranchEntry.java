/*
 * Wraps two Gson-mapped lists of SupplierEntry, read from the keys lastSupplierBranchList and
 * supplierBranchList, with plain accessors.
 */
package com.draleno.module.rpc.response.huilianapi;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

public class SelectBranchEntry implements Serializable {


    @SerializedName("lastSupplierBranchList")
    private List<SupplierEntry> lastSupplierBranchList;
    @SerializedName("supplierBranchList")
    private List<SupplierEntry> supplierBranchList;

    /**
     * Returns the stored list itself, so changes made by a caller show up in this object; it is
     * null when the key was missing.
     */
    public List<SupplierEntry> getLastSupplierBranchList() {
        return lastSupplierBranchList;
    }

    public List<SupplierEntry> getSupplierBranchList() {
        return supplierBranchList;
    }

    public void setLastSupplierBranchList(
            List<SupplierEntry> lastSupplierBranchList) {
        this.lastSupplierBranchList = lastSupplierBranchList;
    }

    public void setSupplierBranchList(List<SupplierEntry> supplierBranchList) {
        this.supplierBranchList = supplierBranchList;
    }
}
