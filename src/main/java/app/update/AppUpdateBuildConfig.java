/*
 * Compile-time build constants for this module: release build type with debugging off.
 */
package app.update;

public final class AppUpdateBuildConfig {

    public static final boolean DEBUG = false;
    public static final String APPLICATION_ID = "com.example.module.appupdate";
    public static final String BUILD_TYPE = "release";
}
