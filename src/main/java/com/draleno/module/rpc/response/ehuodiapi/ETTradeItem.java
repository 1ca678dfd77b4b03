package com.draleno.module.rpc.response.ehuodiapi;

import java.io.Serializable;

/**
 * Payload of LanrovexApi#selectListByDriver. No screen reads its fields, so it declares none.
 */
public class ETTradeItem implements Serializable {
}
