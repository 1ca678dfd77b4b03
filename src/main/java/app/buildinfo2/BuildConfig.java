package app.buildinfo2;

public final class BuildConfig {

    public static final String BUILD_TIME = "2024-11-20 02:40";
    public static final String BUILD_TYPE = "release";

    public static final String FLAVOR = "unknown";

    public static final String GIT_SHA = "51852c3";

    public static final String LIBRARY_PACKAGE_NAME = "com.github.gzuliyujiang.wheelview";
    /**
     * Whether it is a debug version or release version.<br/>
     * 调试版或发行版。
     */
    public static final boolean DEBUG = false;
}
