package com.draleno.module.rpc.response.ehuodiapi;

import java.io.Serializable;

/**
 * Payload of LanrovexApi#selectVipAutoInsuranceMessage. No screen reads its fields, so it declares none.
 */
public class PartyInfoVip implements Serializable {
}
