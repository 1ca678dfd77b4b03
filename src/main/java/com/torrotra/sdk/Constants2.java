package com.torrotra.sdk;

/**
 * Constants of the splash/native/reward adapters that pick the ad platform by number.
 */
public class Constants2 {
    public static final String TAG = AdConstants.TAG;

    public static final int PLATFORM_1 = 1;
    public static final int PLATFORM_2 = 2;
    public static final int PLATFORM_3 = 3;
    public static final int PLATFORM_4 = 4;
    public static final int PLATFORM_FISSION = 5;

    public static final int BID_TYPE_FIXED_PRICE = 1;

    public static final String ERROR_CONTEXT_NULL = AdConstants.ERROR_CODE_PARAM_INVALID;
    public static final String ERROR_SDK_NOT_IMPORTED = AdConstants.ERROR_CODE_SDK_NOT_IMPORTED;
    public static final String ERROR_AD_NULL = AdConstants.ERROR_CODE_AD_NULL;
    public static final int ERROR_RENDER_FAIL = 3001;
    public static final String ERROR_CONTAINER_NULL = AdConstants.ERROR_CODE_SHOW_FAILED;
    public static final String ERROR_AD_INVALID = AdConstants.ERROR_CODE_SHOW_FAILED;
    public static final String ERROR_SHOW_EXCEPTION = AdConstants.ERROR_CODE_SHOW_FAILED;
}
