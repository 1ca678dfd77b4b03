package com.draleno.module.rpc.response.ehuodiapi;

import java.io.Serializable;

/**
 * Payload of LanrovexApi#selectCityCodeByPartyIdNew. No screen reads its fields, so it declares none.
 */
public class CityCode implements Serializable {
}
