package com.draleno.module.rpc.response.ehuodiapi;

import java.io.Serializable;

/**
 * Payload of LanrovexApi#SelectCarLoadGradeInterface. No screen reads its fields, so it declares none.
 */
public class CarLoadGrade implements Serializable {
}
