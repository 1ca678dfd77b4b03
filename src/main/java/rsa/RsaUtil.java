package rsa;

import android.text.TextUtils;
import android.util.Base64;

import java.security.KeyFactory;
import java.security.PublicKey;
import java.security.spec.X509EncodedKeySpec;

import javax.crypto.Cipher;

/**
 * RSA public-key encryption of small secrets.
 */
public class RsaUtil {

    public static final String TRANSFORMATION = "RSA/ECB/PKCS1Padding";

    /** The key from its Base64 X.509 (PEM body) text; null when there is none or it does not parse. */
    public static PublicKey getPublicKey(String base64Key) {
        if (TextUtils.isEmpty(base64Key)) {
            return null;
        }
        try {
            String body = base64Key.replace("-----BEGIN PUBLIC KEY-----", "")
                    .replace("-----END PUBLIC KEY-----", "").replaceAll("\\s", "");
            byte[] bytes = Base64.decode(body, Base64.DEFAULT);
            return KeyFactory.getInstance("RSA").generatePublic(new X509EncodedKeySpec(bytes));
        } catch (Exception e) {
            return null;
        }
    }

    public static byte[] encrypt(byte[] data, PublicKey publicKey) throws Exception {
        Cipher cipher = Cipher.getInstance(TRANSFORMATION);
        cipher.init(Cipher.ENCRYPT_MODE, publicKey);
        return cipher.doFinal(data);
    }
}
