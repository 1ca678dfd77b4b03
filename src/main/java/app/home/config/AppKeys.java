/*
 * Groups the app's identifier and key strings as public static final constants, which Java inlines
 * at compile time wherever they are read.
 */
package app.home.config;

public class AppKeys {
    //微信AppId
    public static final String WECHAT_APP_ID = "YOUR_WECHAT_APP_ID";
    public static final String MINI_APP_CODE = "YOUR_MINI_APP_CODE";
    public static final String ACCESS_TOKEN_KEY = "YOUR_ACCESS_TOKEN_KEY";
    public static final String DEVICE_KEY = "YOUR_DEVICE_KEY";
    public static final String SIGN_KEY = "YOUR_SIGN_KEY";
}
