/*
 * Build-time constants for a bundled encryption SDK: release build type, debug off, an empty
 * flavor, a version code and name, and its package name repeated in a deprecated field.
 */
package app.sdk;

public final class SdkBuildConfig {
  public static final boolean DEBUG = false;
  public static final String PACKAGE_NAME = "com.huawei.secure.android.common.encrypt";
  /**
   * @deprecated 使用 {@code #PACKAGE_NAME}
   */
  @Deprecated
  public static final String PACKAGE_NAME_LEGACY = "com.huawei.secure.android.common.encrypt";
  public static final int VERSION_CODE = 10200303;
  public static final String VERSION_NAME = "1.2.0.307";
  public static final String BUILD_TYPE = "release";
  public static final String FLAVOR = "";
}
