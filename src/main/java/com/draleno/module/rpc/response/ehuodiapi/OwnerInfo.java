package com.draleno.module.rpc.response.ehuodiapi;

import java.io.Serializable;

/**
 * 车主信息 (legacy wallet screen; no screen reads its fields yet).
 */
public class OwnerInfo implements Serializable {
}
