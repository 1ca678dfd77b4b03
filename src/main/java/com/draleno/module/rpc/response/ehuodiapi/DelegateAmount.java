package com.draleno.module.rpc.response.ehuodiapi;

import java.io.Serializable;

/**
 * Payload of LanrovexApi#getAmout, LanrovexApi#selectRegularBusDelegateAmount. No screen reads its fields, so it declares none.
 */
public class DelegateAmount implements Serializable {
}
