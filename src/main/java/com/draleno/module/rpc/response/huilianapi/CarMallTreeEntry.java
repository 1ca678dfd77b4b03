/*
 * Holds a two-level vehicle tree parsed by Gson: a class name, then a list of Child entries that
 * each carry one model id.
 */
package com.draleno.module.rpc.response.huilianapi;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

/**
 * 车型树 (YuanChengApi#getYuanChengCar): a vehicle class and its models.
 */
public class CarMallTreeEntry implements Serializable {
    /**
     * e.g. "超级VAN", "VAN", "轻卡", "小微卡"
     */
    @SerializedName("name")
    private String name;
    /**
     * This stays null, not an empty list, when the JSON lacks the key.
     */
    @SerializedName("children")
    private List<Child> children;

    public String getName() {
        return name;
    }

    public List<Child> getChildren() {
        return children;
    }

    /**
     * 车型
     */
    public static class Child implements Serializable {
        @SerializedName("id")
        private String id;

        public String getId() {
            return id;
        }
    }
}
