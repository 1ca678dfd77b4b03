package com.draleno.module.rpc.response.ehuodiapi;

/**
 * VA服务
 */

public class VaServiceEntry extends com.draleno.module.common.VaServiceEntry{

}
