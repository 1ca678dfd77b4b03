package com.lanrovex.mobile.belbeza.push;

/**
 * The push client's configuration (PushConfig) under the name the push start-up uses.
 */
public class HLPushConfig extends PushConfig {
}
