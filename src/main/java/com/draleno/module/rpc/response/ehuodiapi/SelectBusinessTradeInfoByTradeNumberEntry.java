package com.draleno.module.rpc.response.ehuodiapi;

import java.io.Serializable;

/**
 * Payload of LanrovexApi#selectBusinessTradeInfoByTradeNumber. No screen reads its fields, so it declares none.
 */
public class SelectBusinessTradeInfoByTradeNumberEntry implements Serializable {
}
