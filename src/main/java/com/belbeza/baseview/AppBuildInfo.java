package com.belbeza.baseview;

/**
 * Fixed build constants; debug is off for this release build.
 */
public final class AppBuildInfo {
    /**
     * Whether the current build type is debug.
     */
    public static final boolean DEBUG_ENABLED = false;

    public static final String BUILD_TYPE = "release";

    public static final String PACKAGE_NAME = "com.belbeza.baseview";
}
