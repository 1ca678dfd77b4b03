package zipio;

import net.lingala.zip4j.io.ZipOutputStream;

import java.io.OutputStream;

/**
 * The app's name for zip4j's ZipOutputStream.
 */
public class ZipWriter extends ZipOutputStream {

    public ZipWriter(OutputStream out) {
        super(out);
    }
}
