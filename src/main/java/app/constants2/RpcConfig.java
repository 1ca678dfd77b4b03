/*
 * Holds fixed build settings: debugging off, a package name and a release build type.
 */
package app.constants2;

public final class RpcConfig {
    public static final boolean DEBUG = false;
    public static final String PACKAGE_NAME = "com.draleno.module.rpccommon";
    public static final String BUILD_TYPE = "release";
}
