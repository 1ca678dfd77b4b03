package com.draleno.module.rpc.response.ehuodiapi;

import java.io.Serializable;

/**
 * Payload of LanrovexApi#selectAppversion. No screen reads its fields, so it declares none.
 */
public class AppVersion implements Serializable {
}
