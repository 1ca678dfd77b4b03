/*
 * Compile-time constants describing a release build of a library package: no flavor, debugging
 * off, and a fixed numeric version code paired with its version name.
 */
package app.cylefen;

public final class SecureBuildConfig {
  public static final String LIBRARY_PACKAGE_NAME = "com.huawei.secure.android.common.base";
  @Deprecated
  public static final String APPLICATION_ID = "com.huawei.secure.android.common.base";
  public static final String BUILD_TYPE = "release";
  public static final String FLAVOR = "";
  public static final int VERSION_CODE = 10200303;
  public static final String VERSION_NAME = "1.2.0.307";
  public static final boolean DEBUG = false;
}
