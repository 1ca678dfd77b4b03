package com.belbeza.push;

import android.util.Base64;

/**
 * Base64 decoding of the raw push payload.
 */
public class PushParserBase64Utils {

    public static byte[] decode(String s) {
        return Base64.decode(s, Base64.DEFAULT);
    }
}
