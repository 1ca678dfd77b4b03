/*
 * Encrypts and decrypts text with RSA using only the server's public key. Both methods split the
 * data into modulus-sized blocks and join the per-block results. The Base64 key string is decoded
 * into an X.509 key afresh on every call.
 */
package com.draleno.module.common.utils;

import android.util.Base64;

import java.io.ByteArrayOutputStream;
import java.nio.charset.StandardCharsets;
import java.security.KeyFactory;
import java.security.interfaces.RSAPublicKey;
import java.security.spec.X509EncodedKeySpec;

import javax.crypto.Cipher;

/**
 * RSA with the server's public key (Base64 X.509, RSA/ECB/PKCS1Padding): encrypts data for the
 * server and decrypts data the server encrypted with its private key. Texts are Base64.
 */
public class DataCryptoUtil {

    private static final String TRANSFORMATION = "RSA/ECB/PKCS1Padding";

    /**
     * The key text is Base64 of a DER-encoded X.509 SubjectPublicKeyInfo.
     */
    private static RSAPublicKey publicKey(String key) throws Exception {
        byte[] der = Base64.decode(key, Base64.DEFAULT);
        return (RSAPublicKey) KeyFactory.getInstance("RSA").generatePublic(new X509EncodedKeySpec(der));
    }

    public static String encryptByPublicKey(String data, String key) throws Exception {
        Cipher cipher = Cipher.getInstance(TRANSFORMATION);
        RSAPublicKey publicKey = publicKey(key);
        cipher.init(Cipher.ENCRYPT_MODE, publicKey);
        byte[] plain = data.getBytes(StandardCharsets.UTF_8);
        // PKCS#1 v1.5 padding takes 11 bytes of each block.
        int block = (publicKey.getModulus().bitLength() + 7) / 8 - 11;
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        // With a 2048-bit key the chunk is 256 - 11 = 245 bytes. A 600-byte input is encrypted as
        // 245, 245 and 110 bytes, giving three 256-byte blocks, 768 bytes in all.
        for (int i = 0; i < plain.length; i += block) {
            out.write(cipher.doFinal(plain, i, Math.min(block, plain.length - i)));
        }
        // NO_WRAP keeps the Base64 on one line, without newlines.
        return Base64.encodeToString(out.toByteArray(), Base64.NO_WRAP);
    }

    public static String decryptByPublicKey(String data, String key) throws Exception {
        Cipher cipher = Cipher.getInstance(TRANSFORMATION);
        RSAPublicKey publicKey = publicKey(key);
        // Decrypting with the public key reverses data the server encrypted with its private key.
        cipher.init(Cipher.DECRYPT_MODE, publicKey);
        byte[] encrypted = Base64.decode(data, Base64.DEFAULT);
        // A ciphertext block is the full modulus length, with nothing subtracted for padding.
        int block = (publicKey.getModulus().bitLength() + 7) / 8;
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        for (int i = 0; i < encrypted.length; i += block) {
            out.write(cipher.doFinal(encrypted, i, Math.min(block, encrypted.length - i)));
        }
        // The blocks are joined before UTF-8 decoding, so a multi-byte character split across two
        // blocks still decodes correctly.
        return new String(out.toByteArray(), StandardCharsets.UTF_8);
    }
}
