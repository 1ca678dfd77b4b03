/*
 * Reads a whole InputStream into a String, and closes Closeable objects while ignoring errors.
 */
package app.net.http;

import java.io.ByteArrayOutputStream;
import java.io.InputStream;

public class StreamUtils {
    /**
     * Copies 1024-byte chunks into memory until read returns -1, then closes the input and decodes
     * the bytes with the platform default charset. Any exception returns "", so bytes already read
     * are lost, and the caller cannot tell a failure from an empty stream.
     */
    public static String readToString(InputStream in) {
        try {
            ByteArrayOutputStream output = new ByteArrayOutputStream();
            byte[] buffer = new byte[1024];

            int count = 0;
            while ((count = in.read(buffer)) != -1) {
                output.write(buffer, 0, count);
            }
            in.close();
            output.close();
            return new String(output.toByteArray());
        } catch (Exception e) {

        }

        return "";
    }

    /** Closes the stream, ignoring a null stream and any error. */
    public static void close(java.io.Closeable stream) {
        if (stream == null) {
            return;
        }
        try {
            stream.close();
        } catch (Exception e) {
        }
    }
}
