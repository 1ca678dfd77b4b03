/*
 * Holds one entry of a bill's extra detail list: a key with its value and display name, all
 * strings. Gson fills it from JSON, or code builds it through the setters.
 */
package com.draleno.module.rpc.response.huilianapi;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * One key/value/name entry of a bill's extraDetail JSON array (fee totals, waivers, kWh).
 */
public class ExtraDetail implements Serializable {
    @SerializedName("key")
    private String key;
    @SerializedName("value")
    private String value;
    @SerializedName("name")
    private String name;

    public String getKey() {
        return key;
    }

    public void setKey(String key) {
        this.key = key;
    }

    public String getValue() {
        return value;
    }

    public void setValue(String value) {
        this.value = value;
    }

    public void setName(String name) {
        this.name = name;
    }
}
