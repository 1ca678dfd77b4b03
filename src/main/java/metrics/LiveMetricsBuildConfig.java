/*
 * Compile-time build constants: release build type, debugging off, and the application ID.
 */
package metrics;

public final class LiveMetricsBuildConfig {

    public static final boolean DEBUG = false;
    public static final String APPLICATION_ID = "com.bytedance.android.livemetrics";
    public static final String BUILD_TYPE = "release";
}
