package com.draleno.module.rpc.response.ehuodiapi;

import java.io.Serializable;

/**
 * Payload of LanrovexApi#uploadUnloadImage. No screen reads its fields, so it declares none.
 */
public class UnloadImage implements Serializable {
}
