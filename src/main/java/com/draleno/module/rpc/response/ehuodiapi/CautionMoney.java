package com.draleno.module.rpc.response.ehuodiapi;

import java.io.Serializable;

/**
 * Payload of LanrovexApi#selectCautionMoneyByPartyId. No screen reads its fields, so it declares none.
 */
public class CautionMoney implements Serializable {
}
