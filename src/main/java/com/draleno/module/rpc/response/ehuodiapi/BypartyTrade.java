package com.draleno.module.rpc.response.ehuodiapi;

import java.io.Serializable;

/**
 * Payload of LanrovexApi#selectListBypartyId. No screen reads its fields, so it declares none.
 */
public class BypartyTrade implements Serializable {
}
