package com.draleno.module.rpc.response.ehuodiapi;

import java.io.Serializable;

/**
 * Payload of LanrovexApi#getReimburseDetail. No screen reads its fields, so it declares none.
 */
public class ReimburseDetail implements Serializable {
}
