// Stand-in for the ad server's payload encryption (the ad server is not rebuilt, and neither its scheme nor key is
// known): payloads pass as plain JSON both ways.
package com.torrotra.sdk;

public final class JsonCrypto {
    private JsonCrypto() {
    }

    public static String encode(String json) {
        return json;
    }

    public static String decrypt(String payload) {
        return payload;
    }
}
