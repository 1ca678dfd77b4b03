/*
 * Holds cache name constants, where the default name equals the eternal one, and an init hook that
 * does nothing.
 */
package com.draleno.module.common.utils;

import android.content.Context;

public class CacheHelper {
    public static final String DEFAULT_CACHE_NAME = "cache.expired.eternal";
    public static final String ETERNAL_CACHE_NAME = "cache.expired.eternal";
    public static final String ONE_HOUR_CACHE_NAME = "cache.expired.onehour";

    public static void init(Context context) {
    }
}
