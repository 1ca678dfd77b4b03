package app.security;

import android.text.TextUtils;

import java.util.Map;
import java.util.TreeMap;
import java.util.regex.Pattern;

/**
 * Request signing for the login/party servers: the parameters (dog_sk among them) are sorted by
 * name, joined as name=value&..., and the MD5 of that text is the tf_sign value.
 */
public class SignUtils {

    private static final Pattern PHONE = Pattern.compile("^1\\d{10}$");

    /** The tf_timestamp value: milliseconds since the epoch, as text. */
    public static String currentTimestamp() {
        return String.valueOf(System.currentTimeMillis());
    }

    /** A mainland mobile number: 11 digits starting with 1 (spaces of the edit format ignored). */
    public static boolean isPhoneNumber(String mobile) {
        if (TextUtils.isEmpty(mobile)) {
            return false;
        }
        return PHONE.matcher(mobile.replace(" ", "")).matches();
    }

    /** MD5 (lower-case hex) over the parameters sorted by name; empty values take no part. */
    public static String md5Sign(Map<String, String> params) {
        StringBuilder content = new StringBuilder();
        if (params != null) {
            for (Map.Entry<String, String> entry : new TreeMap<>(params).entrySet()) {
                if (TextUtils.isEmpty(entry.getValue())) {
                    continue;
                }
                if (content.length() > 0) {
                    content.append('&');
                }
                content.append(entry.getKey()).append('=').append(entry.getValue());
            }
        }
        return CryptoUtils.md5Hex(content.toString());
    }
}
