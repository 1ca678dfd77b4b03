package com.draleno.module.rpc.response.ehuodiapi;

import java.io.Serializable;

/**
 * Payload of LanrovexApi#selectCarTeamInfo. No screen reads its fields, so it declares none.
 */
public class CarTeamInfo implements Serializable {
}
