/*
 * Holds the SDK's shared constants as public static fields that are not final: the log tag,
 * integer result codes, ad-type ids, keys for the cached config, encoded endpoints, priority
 * levels and string error codes grouped by stage. The later blocks define aliases that copy
 * earlier values, so several names share one value. For example, six adapter show-side names all
 * equal "3004". Static fields are set in textual order, so each alias copies its source's value
 * once, when the class initializes. Reassigning the source afterwards does not update the alias.
 */
package com.torrotra.sdk;

public class AdConstants {
    //通用
    public static String TAG = "HXSDK";//日志Tag
    /**
     * String codes must be compared with equals. The CODE_* values below are ints and are compared
     * with ==.
     */
    public static String ERROR_CODE_SDK_NOT_IMPORTED = "4001";//sdk未接入
    public static String ERROR_CODE_INIT_FAILED = "5001";//初始化失败
    public static int CODE_SUCCESS = 200;//成功
    public static int CODE_SERVER_ERROR = 300;//服务器错误
    public static int CODE_CLIENT_ERROR = 400;//客户端错误
    public static String SDK_VERSION = "3.1.5";//sdk版本号
    //配置
    public static int STATE_NONE = 0;
    public static int STATE_LOADED = 1;
    public static String CONFIG_FILE_NAME = "hx_config_file";//配置接口请求成功后保存的本地文件的名字
    public static String CONFIG_RESULT_KEY = "config_result";
    public static String CONFIG_UPDATE_TIME_KEY = "config_update_time";
    //广告类型
    public static int AD_TYPE_SPLASH = 101;
    public static int AD_TYPE_BANNER = 102;
    public static int AD_TYPE_REWARD_VIDEO = 103;
    public static int AD_TYPE_NATIVE = 104;
    public static int AD_TYPE_INTERSTITIAL = 105;
    //Base64编码的值
    public static String ENCODED_PRIMARY = "aHR0cDovL3N0cmF0ZWd5LmRhc2hpc3guY29tL2Rhc2gvYXBpL2NvbmZpZw==";
    public static String ENCODED_SECONDARY = "aHR0cDovL2V2ZW50LmRhc2hpc3guY29tL2Rhc2gvYXBpL2V2ZW50L2xvZw==";

    //渠道优先级类型
    public static int PRIORITY_HIGH = 1;
    public static int PRIORITY_MEDIUM = 2;
    public static int PRIORITY_LOW = 3;
    //错误码
    //请求阶段
    public static String ERROR_CODE_CONFIG_FAILED = "1001";//配置接口请求失败
    // 广告请求阶段
    public static String ERROR_CODE_PARAM_INVALID = "2000";//请求参数不合法
    public static String ERROR_CODE_LOAD_FAILED = "2001";//广告请求失败
    public static String ERROR_CODE_TIMEOUT = "2002";//请求超时
    public static String ERROR_CODE_NO_FILL = "2003";//请求无填充
    //广告展示
    public static String ERROR_CODE_RENDER_FAILED = "3001";//广告渲染失败
    public static String ERROR_CODE_AD_NULL = "3002";//广告为空
    public static String ERROR_CODE_CACHE_FAILED = "3003";//视频缓存失败
    public static String ERROR_CODE_SHOW_FAILED = "3004";//广告展示失败

    //配置接口地址、事件上报地址（编码值，使用处解码）与本地缓存键
    public static String DEFAULT_CONFIG_URL = Base64Util.decode(ENCODED_PRIMARY);
    public static String REPORT_URL = ENCODED_SECONDARY;
    public static String KEY_CONFIG_CACHE = CONFIG_RESULT_KEY;
    public static String KEY_CONFIG_TIME = CONFIG_UPDATE_TIME_KEY;
    //日志
    public static String LOG_PREFIX = "[" + TAG + "]";
    public static String UBIX_NAME = "ubix";
    public static String FISSION_NAME = "fission";
    //渠道（配置里的广告类型）: the channel ids are the AD_TYPE_* values, as the adapters' log labels and
    //RewardVideoAdapterLoader show (101 Octopus, 102 Meishu, 103 UBiX, 104 Ptg, 105 Fission)
    public static int PLATFORM_UBIX = AD_TYPE_REWARD_VIDEO;
    public static int PLATFORM_FEED = AD_TYPE_NATIVE;
    public static int PLATFORM_NATIVE = AD_TYPE_INTERSTITIAL;
    public static int PLATFORM_BANNER = AD_TYPE_INTERSTITIAL;
    public static int PLATFORM_SPLASH_V2 = AD_TYPE_NATIVE;
    public static int PLATFORM_FISSION = AD_TYPE_INTERSTITIAL;
    public static int PLATFORM_INTERSTITIAL_UNSUPPORTED = AD_TYPE_SPLASH;
    public static int PLATFORM_NO_INTERSTITIAL = AD_TYPE_BANNER;
    //价格类型: a channel's bid type is STATE_NONE (0) for a fixed price and STATE_LOADED (1) for bidding,
    //as BaseAdManager reads it
    public static int PRICE_TYPE_FIXED = STATE_NONE;
    public static int BIDDING_TYPE_FIXED = PRICE_TYPE_FIXED;
    //适配器错误码
    public static String ERROR_RESPONSE = ERROR_CODE_CONFIG_FAILED;
    public static String ERROR_INVALID_PARAM = ERROR_CODE_PARAM_INVALID;
    public static String ERROR_CONTEXT_NULL = ERROR_CODE_PARAM_INVALID;
    public static String ERROR_SDK_NOT_IMPORTED = ERROR_CODE_SDK_NOT_IMPORTED;
    public static String ERROR_SDK_NOT_IMPORT = ERROR_CODE_SDK_NOT_IMPORTED;
    public static String ERROR_NO_AD = ERROR_CODE_NO_FILL;
    public static String ERROR_AD_NULL = ERROR_CODE_AD_NULL;
    public static String ERROR_AD_INVALID = ERROR_CODE_SHOW_FAILED;
    public static String ERROR_CONTAINER_NULL = ERROR_CODE_SHOW_FAILED;
    public static String ERROR_NOT_ACTIVITY = ERROR_CODE_SHOW_FAILED;
    public static String ERROR_SHOW_FAILED = ERROR_CODE_SHOW_FAILED;
    public static String ERROR_SHOW_EXCEPTION = ERROR_CODE_SHOW_FAILED;
    public static String ERROR_EXCEPTION = ERROR_CODE_SHOW_FAILED;
}
