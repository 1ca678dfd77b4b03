package com.draleno.module.rpc.response.ehuodiapi;

import java.io.Serializable;

/**
 * Payload of LanrovexApi#selectDetailByTradenumberDriver. No screen reads its fields, so it declares none.
 */
public class TradeDetailDriver implements Serializable {
}
