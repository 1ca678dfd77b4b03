/*
 * Builds random strings of the requested length, drawing each character uniformly from the 62
 * letters and digits of ALPHABET with one SecureRandom shared by all callers.
 */
package codec;

import java.security.SecureRandom;

/**
 * Random keys of letters and digits.
 */
public class RandomStrings {

    public static final String ALPHABET = "ABCDEFGHIJKLMNOPQRSTUVWXYZabcdefghijklmnopqrstuvwxyz0123456789";
    public static final SecureRandom RANDOM = new SecureRandom();

    public static String generate(int length) {
        StringBuilder builder = new StringBuilder(length);
        for (int i = 0; i < length; i++) {
            // nextInt(62) gives an index from 0 to 61, so every character of ALPHABET is equally
            // likely.
            builder.append(ALPHABET.charAt(RANDOM.nextInt(ALPHABET.length())));
        }
        return builder.toString();
    }
}
