/*
 * Defines a pluggable string cipher where subclasses supply encrypt and decrypt, and encode and
 * decode simply forward to them with the same key. decodeFile runs decode over a text file one
 * line at a time and writes the output to a sibling file whose name is the original prefixed with
 * "decode_".
 */
package app.logupload;

import android.text.TextUtils;

import java.io.BufferedReader;
import java.io.BufferedWriter;
import java.io.File;
import java.io.FileReader;
import java.io.FileWriter;
import java.io.IOException;

public abstract class CipherProvider {

    public abstract String encrypt(String encodeStr,String secretKey);

    public abstract String decrypt(String decodeStr,String secretKey);

    /**
     * Forwards unchanged, so a subclass that overrides encrypt changes encode as well.
     */
    public String encode(String encodeStr,String secretKey) {
        return encrypt(encodeStr, secretKey);
    }

    public String decode(String decodeStr,String secretKey) {
        return decrypt(decodeStr, secretKey);
    }

    public File decodeFile(File file, String key) {
        File desFile = null;
        // If the file is missing or the key is null or empty, nothing is read and null is
        // returned.
        if (file.exists() && !TextUtils.isEmpty(key)) {
            // FileWriter truncates any earlier decode_ file at this path.
            desFile = new File(file.getParentFile(), "decode_" + file.getName());
            BufferedReader reader =null;
            BufferedWriter writer = null;
            try {
                reader = new BufferedReader(new FileReader(file));
                writer = new BufferedWriter(new FileWriter(desFile));
                String str = "";
                // readLine drops line terminators and append adds none, so the decoded lines are
                // written back to back.
                while ((str = reader.readLine()) != null) {
                    String encode_str_des = decode(str, key);
                    writer.append(encode_str_des);
                }
                writer.flush();
            } catch (Exception e) {
                // Any failure, including one thrown by decode, returns null; the finally block
                // still closes both streams.
                return null;
            } finally {
                try {
                    if (writer != null) {
                        writer.close();
                    }
                } catch (IOException e) {
                    e.printStackTrace();
                }
                try {
                    if (reader != null) {
                        reader.close();
                    }
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
        }
        return desFile;
    }
}
