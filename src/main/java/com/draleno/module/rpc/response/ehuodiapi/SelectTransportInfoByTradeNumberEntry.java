package com.draleno.module.rpc.response.ehuodiapi;

import java.io.Serializable;

/**
 * Payload of LanrovexApi#selectTransportInfoByTradeNumber. No screen reads its fields, so it declares none.
 */
public class SelectTransportInfoByTradeNumberEntry implements Serializable {
}
