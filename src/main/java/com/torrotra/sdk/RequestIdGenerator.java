/*
 * Builds a request id by hashing a random UUID, falling back to the raw UUID string if hashing
 * throws.
 */
package com.torrotra.sdk;

import java.util.UUID;

public class RequestIdGenerator {
    public static String generateRequestId() {
        String s = UUID.randomUUID().toString();
        try {
            return HashUtil.hash(s);
        } catch (Exception e) {
            e.printStackTrace();
            return s;
        }
    }
}
