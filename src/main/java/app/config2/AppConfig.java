/*
 * Fixed build constants: package name, release build type and debug switched off.
 */
package app.config2;

public final class AppConfig {
    public static final String PACKAGE_NAME = "com.draleno.module.albumAndPhoto";

    public static final String BUILD_TYPE = "release";

    public static final boolean DEBUG = false;
}
