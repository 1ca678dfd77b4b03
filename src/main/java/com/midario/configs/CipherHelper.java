/*
 * Adapts CryptoUtil to the CipherProvider interface, turning errors into fallback values instead
 * of exceptions.
 */
package com.midario.configs;

import android.text.TextUtils;

import app.logupload.CipherProvider;
import crypto.CryptoUtil;

public class CipherHelper extends CipherProvider {
    @Override
    public String decrypt(String encrypted, String key) {
        // Empty input, an empty key or a failed decrypt all give "".
        if (!TextUtils.isEmpty(encrypted) && !TextUtils.isEmpty(key)) {
            try {
                return CryptoUtil.decrypt(encrypted, key);
            } catch (Exception e) {
                e.printStackTrace();
                return "";
            }
        }
        return "";
    }

    @Override
    public String encrypt(String content, String key) {
        String encryptStr = content;
        try {
            // A null or blank key returns the content unchanged, and so does a failed encrypt.
            if (key != null && !key.trim().equalsIgnoreCase("")) {
                encryptStr = CryptoUtil.encrypt(content, key);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return encryptStr;
    }

}
