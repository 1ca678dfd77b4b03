package com.draleno.module.common.utils;

import com.draleno.module.common.Constants;

/**
 * Encrypts secrets (such as a payment password) for the server with RSA.
 */
public class EncryptUtils {

    /**
     * RSA-encrypts the text with the given Base64 public key, or with the server's key
     * (Constants.PUBLIC_KEY) when publicKey is null; the result is Base64.
     */
    public static String encrypt(String text, String publicKey) {
        try {
            return DataCryptoUtil.encryptByPublicKey(text, publicKey == null ? Constants.PUBLIC_KEY : publicKey);
        } catch (Exception e) {
            throw new IllegalStateException("encrypt failed", e);
        }
    }
}
