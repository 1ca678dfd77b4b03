package com.draleno.module.rpc.response.ehuodiapi;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * Extra data of a charging feedback: the equipment and policy of the scanned code, sent as JSON.
 */
public class FeedbackExtra implements Serializable {
    @SerializedName("equipId")
    private String equipId;
    @SerializedName("policyId")
    private String policyId;

    public void setEquipId(String equipId) {
        this.equipId = equipId;
    }

    public void setPolicyId(String policyId) {
        this.policyId = policyId;
    }
}
