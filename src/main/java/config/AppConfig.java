package config;

/**
 * Build constants; the key, secret, token and hash fields hold placeholder text rather than real
 * values.
 */
public final class AppConfig {

    public final static boolean DEBUG = false;
    public final static String APPLICATION_ID = "com.lanrovex.mobile.belbeza";
    public final static String BUILD_TYPE = "release";
    public final static String FLAVOR = "guanwang";
    public final static int VERSION_CODE = 201;
    public final static String VERSION_NAME = "3.7.1";
    public final static String GIT_HASH = "YOUR_GIT_HASH";
    public final static String CHANNEL = "guanwang";
    public final static String APP_KEY = "YOUR_APP_KEY";
    public final static String APP_SECRET = "YOUR_APP_SECRET";
    public final static String API_TOKEN = "YOUR_API_TOKEN";
    public final static String WECHAT_APP_ID = "YOUR_WECHAT_APP_ID";
}
