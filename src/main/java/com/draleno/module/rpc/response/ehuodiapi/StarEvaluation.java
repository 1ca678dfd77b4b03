package com.draleno.module.rpc.response.ehuodiapi;

import java.io.Serializable;

/**
 * Payload of LanrovexApi#selectStarGradeEvaluateInformationInterface. No screen reads its fields, so it declares none.
 */
public class StarEvaluation implements Serializable {
}
