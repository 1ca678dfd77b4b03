package app.config;

/**
 * Fixed build flags for this module; this is a release build with debug turned off.
 */
public final class WeixinSdkConfig {

    /** Whether the current build is a debug build */
    public static final boolean debug = false;

    /** Package name */
    public static final String packageName = "com.draleno.thirdparty.weixinsdk";

    /** Build type */
    public static final String buildType = "release";
}
