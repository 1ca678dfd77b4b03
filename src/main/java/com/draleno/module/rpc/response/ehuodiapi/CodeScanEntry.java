/*
 * Wraps the single "tradenumber" value of a JSON reply for Gson. A fixed version id keeps stored
 * serialized copies readable.
 */
package com.draleno.module.rpc.response.ehuodiapi;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class CodeScanEntry implements Serializable {


    private static final long serialVersionUID = 1L;

    @SerializedName("tradenumber")
    private String tradenumber;

    public String getTradenumber() {
        return tradenumber;
    }

    public void setTradenumber(String tradenumber) {
        this.tradenumber = tradenumber;
    }
}
