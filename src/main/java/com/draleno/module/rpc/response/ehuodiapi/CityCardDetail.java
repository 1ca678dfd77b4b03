package com.draleno.module.rpc.response.ehuodiapi;

import java.io.Serializable;

/**
 * Payload of LanrovexApi#getCityCardsDetail. No screen reads its fields, so it declares none.
 */
public class CityCardDetail implements Serializable {
}
