/*
 * Hashes text with MD5 into a 32-character lower-case hex string.
 */
package com.draleno.module.common.utils;

import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;

public class MD5 {

    /**
     * Lower-case hex MD5 of the UTF-8 text.
     */
    public static String getMD5(String text) {
        try {
            // Explicit UTF-8 makes the digest the same whatever the device's default charset.
            byte[] digest = MessageDigest.getInstance("MD5").digest(text.getBytes(StandardCharsets.UTF_8));
            StringBuilder sb = new StringBuilder();
            for (byte b : digest) {
                sb.append(String.format("%02x", b));
            }
            return sb.toString();
        } catch (NoSuchAlgorithmException e) {
            // Every Java platform must support MD5, so this is reported unchecked instead of being
            // declared.
            throw new IllegalStateException(e);
        }
    }
}
