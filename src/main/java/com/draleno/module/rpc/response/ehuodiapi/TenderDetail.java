package com.draleno.module.rpc.response.ehuodiapi;

import java.io.Serializable;

/**
 * Payload of LanrovexApi#selectTenderDetailByIdDriver. No screen reads its fields, so it declares none.
 */
public class TenderDetail implements Serializable {
}
