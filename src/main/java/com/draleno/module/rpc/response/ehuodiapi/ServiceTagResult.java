package com.draleno.module.rpc.response.ehuodiapi;

import java.io.Serializable;

/**
 * Payload of LanrovexApi#selectServiceQualityGradeInterface. No screen reads its fields, so it declares none.
 */
public class ServiceTagResult implements Serializable {
}
