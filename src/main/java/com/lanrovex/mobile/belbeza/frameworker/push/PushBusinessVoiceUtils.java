package com.lanrovex.mobile.belbeza.frameworker.push;

/**
 * Holds no members; nothing in this package refers to it.
 */
public class PushBusinessVoiceUtils {

}
