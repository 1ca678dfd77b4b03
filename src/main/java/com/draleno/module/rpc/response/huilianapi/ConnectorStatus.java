/*
 * Splits connector data into a fast group and a slow group, each read as a nested JSON object into
 * FastEntity or SlowEntity through its Gson key.
 */
package com.draleno.module.rpc.response.huilianapi;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class ConnectorStatus implements Serializable{

    /**
     * fast : {"AVAILABLE":1,"CHARGING":0,"FAULTY":0,"OTHER":0}
     * slow : {"AVAILABLE":0,"CHARGING":0,"FAULTY":0,"OTHER":0}
     */

    @SerializedName("fast")
    private FastEntity fast;
    /**
     * Null when the JSON has no slow object, so check it before reading it.
     */
    @SerializedName("slow")
    private SlowEntity slow;

    /**
     * Null when the JSON has no fast object.
     */
    public FastEntity getFast() {
        return fast;
    }

    public void setFast(FastEntity fast) {
        this.fast = fast;
    }

    public SlowEntity getSlow() {
        return slow;
    }

    public void setSlow(SlowEntity slow) {
        this.slow = slow;
    }

}
