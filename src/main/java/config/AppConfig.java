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

    /**
     * Tag value, set under R.id.key_edit_format_344, that makes EditTextWatcher show a phone
     * number as 3-4-4 groups; the other names are the same value.
     */
    public final static String EDIT_FORMAT_344 = "344";
    public final static String EDIT_FORMAT_PHONE = EDIT_FORMAT_344;
    public final static String PHONE_FORMAT = EDIT_FORMAT_344;
    public final static String PHONE_EDIT_FORMAT = EDIT_FORMAT_344;
    public final static String MOBILE_FORMAT_TAG = EDIT_FORMAT_344;
    public final static String phoneFormat = EDIT_FORMAT_344;
    /** SaveData keys: the last account, the phone and token of the last login, the code id. */
    public final static String KEY_ACCOUNT = "login_account";
    public final static String SAVED_ACCOUNT_KEY = KEY_ACCOUNT;
    public final static String KEY_LOGIN_PHONE = "login_phone";
    public final static String LOGIN_PHONE_KEY = KEY_LOGIN_PHONE;
    public final static String KEY_LOGIN_TOKEN = "login_token";
    public final static String SEND_CODE_ID_KEY = "send_code_id";
    public final static String KEY_USER_MOBILE = "user_mobile";
    /** The app's datasource (and identity) in login requests. */
    public final static String DATA_SOURCE = APPLICATION_ID;
}
