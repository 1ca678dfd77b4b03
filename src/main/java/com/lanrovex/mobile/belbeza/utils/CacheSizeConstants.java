/*
 * Cache byte limits: the maximum is a quarter of the heap limit, or CapacityUnit.MB.toByte(10.0F)
 * when maxMemory reports no limit. The minimum is a tenth of the maximum, but never below
 * CapacityUnit.MB.toByte(1.0F).
 */
package com.lanrovex.mobile.belbeza.utils;

public interface CacheSizeConstants {

     long MAX_CACHE_SIZE = Runtime.getRuntime().maxMemory() == Long.MAX_VALUE
            ? CapacityUnit.MB.toByte(10.0F) : (Runtime.getRuntime().maxMemory() / 4);

    long MIN_CACHE_SIZE = Math.max(
            CapacityUnit.MB.toByte(1.0F),
            MAX_CACHE_SIZE / 10
    );
}
