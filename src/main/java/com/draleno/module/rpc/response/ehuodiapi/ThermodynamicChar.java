package com.draleno.module.rpc.response.ehuodiapi;

import java.io.Serializable;

/**
 * Payload of LanrovexApi#selectThermodynamicCharByDriver. No screen reads its fields, so it declares none.
 */
public class ThermodynamicChar implements Serializable {
}
