package com.draleno.module.rpc.response.ehuodiapi;

import java.io.Serializable;

/**
 * Payload of LanrovexApi#selectNewsOrCaseList. No screen reads its fields, so it declares none.
 */
public class NewsOrCase implements Serializable {
}
