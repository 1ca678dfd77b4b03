package com.draleno.module.rpc.response.ehuodiapi;

import java.io.Serializable;

/**
 * Payload of LanrovexApi#updateTradeStatusToWaitConfirmv2_1_0. No screen reads its fields, so it declares none.
 */
public class TradeWaitConfirm implements Serializable {
}
