package com.lanrovex.mobile.belbeza.utils;

/**
 * The app's key-value store (MmkvStore) under the name some loaders use.
 */
public class ConfigManager extends MmkvStore {
}
