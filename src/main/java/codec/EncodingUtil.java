package codec;

import android.util.Base64;

/**
 * Bytes as one line of Base64 text.
 */
public class EncodingUtil {

    public static String encode(byte[] data) {
        return Base64.encodeToString(data, Base64.NO_WRAP);
    }
}
