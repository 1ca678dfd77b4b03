package com.draleno.module.rpc.response.ehuodiapi;

import java.io.Serializable;

/**
 * Payload of LanrovexApi#selectDriverList. No screen reads its fields, so it declares none.
 */
public class TeamDriver implements Serializable {
}
