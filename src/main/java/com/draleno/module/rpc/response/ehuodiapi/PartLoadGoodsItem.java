package com.draleno.module.rpc.response.ehuodiapi;

import java.io.Serializable;

/**
 * Payload of LanrovexApi#selectOutOfOrderLessListInterface. No screen reads its fields, so it declares none.
 */
public class PartLoadGoodsItem implements Serializable {
}
