/*
 * Decodes Base64 text with Android's DEFAULT flags into a String; any failure is printed and
 * yields an empty string instead.
 */
package com.torrotra.sdk;

import android.util.Base64;

/**
 * Base64的工具类
 */
public class Base64Util {
    /**
     * 解码操作，失败时返回空字符串
     */
    public static String decode(String data) {
        String encode = "";
        try {
            encode = new String(Base64.decode(data, Base64.DEFAULT));
        } catch (Exception e) {
            e.printStackTrace();
        }
        return encode;
    }
}
