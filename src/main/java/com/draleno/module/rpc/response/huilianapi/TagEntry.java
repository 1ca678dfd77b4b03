package com.draleno.module.rpc.response.huilianapi;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * A label shown as a tag: its text and the kind of label, which picks the tag style.
 */
public class TagEntry implements Serializable {
    @SerializedName("name")
    private String name;
    /**
     * e.g. "serviceCapabilityLabel", "dynamicRatingLabel", "businessLabel"
     */
    @SerializedName("type")
    private String type;

    public String getName() {
        return name;
    }

    public String getType() {
        return type;
    }

    public TagEntry(String name, String type) {
        this.name = name;
        this.type = type;
    }
}
