/*
 * The parameters are copied into a TreeMap, so the caller's map order does not matter. Only the
 * pairs with a value are joined, then the key is appended; e.g. {b:"2", a:"1", c:""} with key K
 * hashes "a=1&b=2&key=K".
 */
package sign;

import java.math.BigInteger;
import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.util.Map;
import java.util.TreeMap;

/**
 * Signs request parameters: MD5 (lower-case hex) of "k1=v1&k2=v2...&key=KEY", the parameters
 * sorted by name and empty values left out.
 */
public class SignHelper {

    public static String sign(Map<String, String> params, String key) {
        StringBuilder content = new StringBuilder();
        for (Map.Entry<String, String> entry : new TreeMap<>(params).entrySet()) {
            if (entry.getValue() == null || entry.getValue().isEmpty()) {
                continue;
            }
            content.append(entry.getKey()).append('=').append(entry.getValue()).append('&');
        }
        content.append("key=").append(key);
        try {
            byte[] digest = MessageDigest.getInstance("MD5").digest(content.toString().getBytes(StandardCharsets.UTF_8));
            // %032x pads with leading zeros, so a digest that starts with zero bits still gives 32
            // characters.
            return String.format("%032x", new BigInteger(1, digest));
        } catch (Exception e) {
            // A missing MD5 digest turns into an unchecked exception, so callers need no checked
            // catch.
            throw new IllegalStateException(e);
        }
    }
}
