package com.draleno.module.rpc.response.ehuodiapi;

import java.io.Serializable;

/**
 * Payload of LanrovexApi#selectCollegeAnswerByParyId, LanrovexApi#updateCollegeAnswer. No screen reads its fields, so it declares none.
 */
public class CollegeAnswer implements Serializable {
}
