package com.draleno.module.rpc.response.ehuodiapi;

import java.io.Serializable;

/**
 * Payload of LanrovexApi#insertActionLogByPartyId. No screen reads its fields, so it declares none.
 */
public class ActionLog implements Serializable {
}
