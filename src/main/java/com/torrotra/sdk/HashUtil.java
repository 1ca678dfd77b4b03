/*
 * Hashes the UTF-8 bytes of a text with MD5 and spells the 16-byte digest as lower-case hex.
 */
package com.torrotra.sdk;

import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;

/**
 * MD5 of a text as 32 lower-case hex digits.
 */
class HashUtil {

    static String hash(String text) throws NoSuchAlgorithmException {
        byte[] digest = MessageDigest.getInstance("MD5").digest(text.getBytes(StandardCharsets.UTF_8));
        StringBuilder hex = new StringBuilder(32);
        for (byte b : digest) {
            // The mask turns the signed byte into 0 to 255, so byte -1 prints as ff, and %02x pads
            // 10 to 0a, giving exactly 32 characters.
            hex.append(String.format("%02x", b & 0xff));
        }
        return hex.toString();
    }
}
