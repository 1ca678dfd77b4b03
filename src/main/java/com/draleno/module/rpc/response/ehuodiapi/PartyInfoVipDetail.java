package com.draleno.module.rpc.response.ehuodiapi;

import java.io.Serializable;

/**
 * Payload of LanrovexApi#selectUsingDrumbeatingListPopup. No screen reads its fields, so it declares none.
 */
public class PartyInfoVipDetail implements Serializable {
}
