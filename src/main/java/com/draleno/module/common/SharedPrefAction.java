package com.draleno.module.common;

/**
 * Marker that CacheUtil holds while its preference access is enabled (CacheUtil.Obj).
 */
public class SharedPrefAction {
}
