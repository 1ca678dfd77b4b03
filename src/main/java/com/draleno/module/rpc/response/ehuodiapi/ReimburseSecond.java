package com.draleno.module.rpc.response.ehuodiapi;

import java.io.Serializable;

/**
 * Payload of LanrovexApi#submitReimburseSecond. No screen reads its fields, so it declares none.
 */
public class ReimburseSecond implements Serializable {
}
