package com.draleno.module.rpc.response.ehuodiapi;

import java.io.Serializable;

/**
 * Payload of LanrovexApi#cautionMoneyRelieveApply, LanrovexApi#insertCost, LanrovexApi#insertExtraInfo, LanrovexApi#updateTransLabelByPartyId. No screen reads its fields, so it declares none.
 */
public class OperationResult implements Serializable {
}
