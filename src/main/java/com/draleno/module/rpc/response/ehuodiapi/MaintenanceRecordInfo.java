package com.draleno.module.rpc.response.ehuodiapi;

import java.io.Serializable;

/**
 * 保养记录 (legacy maintenance list; no screen reads its fields yet).
 */
public class MaintenanceRecordInfo implements Serializable {
}
