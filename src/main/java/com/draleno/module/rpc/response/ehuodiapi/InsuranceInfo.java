package com.draleno.module.rpc.response.ehuodiapi;

import java.io.Serializable;

/**
 * 保险信息 (legacy insurance list; no screen reads its fields yet).
 */
public class InsuranceInfo implements Serializable {
}
