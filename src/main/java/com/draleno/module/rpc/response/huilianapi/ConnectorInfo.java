/*
 * Holds a single boxed connector count read from the JSON key "connectorInfoCount".
 */
package com.draleno.module.rpc.response.huilianapi;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class ConnectorInfo implements Serializable{
    /**
     * connectorInfoCount : 3
     */

    @SerializedName("connectorInfoCount")
    private Integer connectorInfoCount;

    /**
     * Returns null when the key was absent; unboxing the result into an int would then throw.
     */
    public Integer getConnectorInfoCount() {
        return connectorInfoCount;
    }

    public void setConnectorInfoCount(Integer connectorInfoCount) {
        this.connectorInfoCount = connectorInfoCount;
    }
}
