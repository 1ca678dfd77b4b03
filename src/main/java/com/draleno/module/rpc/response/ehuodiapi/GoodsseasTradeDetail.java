package com.draleno.module.rpc.response.ehuodiapi;

import java.io.Serializable;

/**
 * Payload of LanrovexApi#selectGoodsseasTradeDetailByTradeNumber. No screen reads its fields, so it declares none.
 */
public class GoodsseasTradeDetail implements Serializable {
}
