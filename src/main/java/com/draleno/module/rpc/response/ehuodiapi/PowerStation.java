package com.draleno.module.rpc.response.ehuodiapi;

import java.io.Serializable;

/**
 * Payload of LanrovexApi#getNearest, LanrovexApi#getcheapeststation. No screen reads its fields, so it declares none.
 */
public class PowerStation implements Serializable {
}
