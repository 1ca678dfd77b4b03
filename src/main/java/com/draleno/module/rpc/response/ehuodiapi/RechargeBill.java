package com.draleno.module.rpc.response.ehuodiapi;

import java.io.Serializable;

/**
 * Payload of LanrovexApi#rechargeBillApply. No screen reads its fields, so it declares none.
 */
public class RechargeBill implements Serializable {
}
