package com.draleno.module.rpc.response.ehuodiapi;

import java.io.Serializable;

/**
 * 充电验证方式 (handed to StationPickerDialog; no screen reads its fields yet).
 */
public class VerifyTypeInfo implements Serializable {
}
