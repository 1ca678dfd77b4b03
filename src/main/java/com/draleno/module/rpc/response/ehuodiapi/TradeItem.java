package com.draleno.module.rpc.response.ehuodiapi;

import java.io.Serializable;

/**
 * Payload of LanrovexApi#selectBusinessTradeListByDriverPartyId, LanrovexApi#selectTradeListByDriverPartyId. No screen reads its fields, so it declares none.
 */
public class TradeItem implements Serializable {
}
