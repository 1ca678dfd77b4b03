package com.draleno.module.rpc.response.ehuodiapi;

import java.io.Serializable;

/**
 * Payload of LanrovexApi#extracteQuestions, LanrovexApi#selectPersonalQuestionDetail. No screen reads its fields, so it declares none.
 */
public class CollegeQuestion implements Serializable {
}
