/*
 * Carries one server flag saying whether moving balance needs an SMS check; a missing key leaves
 * the int at 0, which means off.
 */
package com.draleno.module.rpc.response.huilianapi;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * 余额分配短信验证开关 (BelbeZaNewApi#getByChargeAllocationSMSByParty).
 */
public class AllocationSwitchEntry implements Serializable {
    /**
     * 1 为开启短信验证, 0 为关闭
     */
    @SerializedName("chargeAllocationSMS")
    private int chargeAllocationSMS;

    public int getChargeAllocationSMS() {
        return chargeAllocationSMS;
    }
}
