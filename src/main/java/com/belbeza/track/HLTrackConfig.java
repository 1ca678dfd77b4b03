/*
 * Holds the event endpoint URL that HLTrackSDK.init extends with query parameters.
 */
package com.belbeza.track;

public class HLTrackConfig {

    public static final String BASE_URL = "https://tracking.example/userInsight/buriedPointcs/event";
}
