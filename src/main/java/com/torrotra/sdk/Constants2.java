package com.torrotra.sdk;

/**
 * Constants of the splash/native/reward adapters that pick the ad platform by number.
 */
public class Constants2 {
    public static final String TAG = AdConstants.TAG;

    // Channel ids (see AdConstants.AD_TYPE_*): 1 Octopus, 2 Meishu, 3 Ptg, 4 UBiX, FISSION Fission.
    public static final int PLATFORM_1 = 101;
    public static final int PLATFORM_2 = 102;
    public static final int PLATFORM_3 = 104;
    public static final int PLATFORM_4 = 103;
    public static final int PLATFORM_FISSION = 105;

    // Bid type of a fixed-price channel (AdConstants.STATE_NONE).
    public static final int BID_TYPE_FIXED_PRICE = 0;

    public static final String ERROR_CONTEXT_NULL = AdConstants.ERROR_CODE_PARAM_INVALID;
    public static final String ERROR_SDK_NOT_IMPORTED = AdConstants.ERROR_CODE_SDK_NOT_IMPORTED;
    public static final String ERROR_AD_NULL = AdConstants.ERROR_CODE_AD_NULL;
    public static final int ERROR_RENDER_FAIL = 3001;
    public static final String ERROR_CONTAINER_NULL = AdConstants.ERROR_CODE_SHOW_FAILED;
    public static final String ERROR_AD_INVALID = AdConstants.ERROR_CODE_SHOW_FAILED;
    public static final String ERROR_SHOW_EXCEPTION = AdConstants.ERROR_CODE_SHOW_FAILED;
}
