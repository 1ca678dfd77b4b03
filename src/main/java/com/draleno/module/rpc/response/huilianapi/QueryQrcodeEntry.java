/*
 * Pairs a type string with a resolverResult object that Gson always builds as
 * ChargeEquipBusinessPolicyEntry, a class from the ehuodiapi package.
 */
package com.draleno.module.rpc.response.huilianapi;

import com.draleno.module.rpc.response.ehuodiapi.ChargeEquipBusinessPolicyEntry;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class QueryQrcodeEntry implements Serializable{

    /**
     * Because the field type is fixed, the type value does not change how resolverResult is
     * parsed. A caller reads type after parsing.
     */
    @SerializedName("resolverResult")
    private ChargeEquipBusinessPolicyEntry resolverResult;

    @SerializedName("type")
    private String type;

    public ChargeEquipBusinessPolicyEntry getResolverResult() {
        return resolverResult;
    }

    public String getType() {
        return type;
    }

    public void setResolverResult(ChargeEquipBusinessPolicyEntry resolverResult) {
        this.resolverResult = resolverResult;
    }

    public void setType(String type) {
        this.type = type;
    }
}
