/*
 * Holds one fuel-station product as Gson parses it: its name and its price per litre, both
 * strings. An absent key leaves its field null.
 */
package com.draleno.module.rpc.response.huilianapi;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * 油站商品
 */
public class GoodsDetailEntry implements Serializable {
    @SerializedName("goodName")
    private String goodName;
    /**
     * 元/升
     */
    @SerializedName("goodPrice")
    private String goodPrice;

    public String getGoodName() {
        return goodName;
    }

    public String getGoodPrice() {
        return goodPrice;
    }
}
