/*
 * Holds one row of a price breakdown as Gson reads it: a label and an amount, both kept as the
 * server's strings and read through getters.
 */
package com.draleno.module.rpc.response.ehuodiapi;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * 价格明细项
 */
public class PriceDetailEntry implements Serializable {
    @SerializedName("itemName")
    private String itemName;
    /**
     * The price stays text, so any sum needs the caller to parse it, and a missing key leaves
     * null.
     */
    @SerializedName("price")
    private String price;

    public String getItemName() {
        return itemName;
    }

    public String getPrice() {
        return price;
    }
}
