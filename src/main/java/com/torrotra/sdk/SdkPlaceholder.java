package com.torrotra.sdk;

/**
 * 占位类
 */
public class SdkPlaceholder {
}
