package com.draleno.module.rpc.response.ehuodiapi;

import java.io.Serializable;

/**
 * Payload of LanrovexApi#selectGoodsseasByNumberAndTopartyid. No screen reads its fields, so it declares none.
 */
public class GoodsseasInfo implements Serializable {
}
