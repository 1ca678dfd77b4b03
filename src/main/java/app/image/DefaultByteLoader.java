package app.image;

import java.io.BufferedInputStream;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FilterInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URI;
import java.net.URISyntaxException;
import java.net.URL;

/**
 * Loads raw bytes from an http URL, a file: URI or a plain path. Every failure, including a null
 * name or a missing file, returns null instead of throwing.
 */
public class DefaultByteLoader implements ByteLoader {
    public static final String TAG = "q";

    public static final int BUFFER_SIZE = 8192;

    @Override
    public byte[] load(String fileName) {
        if (fileName == null) {
            return null;
        }

        // The prefix "http" also matches "https". The check trims and lowercases the name, but
        // readUrl receives it unchanged.
        if (fileName.trim().toLowerCase().startsWith("http")) {
            return readUrl(fileName);
        } else if (fileName.trim().toLowerCase().startsWith("file:")) {
            try {
                // A malformed URI returns null at once; a missing or unreadable file falls through
                // to the final null.
                File file = new File(new URI(fileName));
                if (file.exists() && file.canRead()) {
                    return readFile(file);
                }
            } catch (URISyntaxException e) {
                return null;
            }
        } else {
            File file = new File(fileName);
            if (file.exists() && file.canRead()) {
                return readFile(file);
            }
        }
        return null;
    }

    public final byte[] readFile(File file) {
        if (file == null) {
            return null;
        }
        FileInputStream is = null;
        try {
            is = new FileInputStream(file);
            ByteArrayOutputStream output = new ByteArrayOutputStream();
            // Any exception while reading returns null, and the finally block closes the stream
            // either way.
            byte[] buffer = new byte[1024];
            int n = 0;
            while ((n = is.read(buffer)) != -1) {
                output.write(buffer, 0, n);
            }
            return output.toByteArray();
        } catch (Exception e) {
            return null;
        } finally {
            try {
                if (is != null) {
                    is.close();
                }
            } catch (IOException e) {
            }
        }
    }

    public final byte[] readUrl(String url) {
        HttpURLConnection httpURLConnection = null;
        InputStream urlStream = null;
        try {
            httpURLConnection = (HttpURLConnection) new URL(url)
                    .openConnection();
            // The wrapper makes skip() advance the full count even when the network stream reports
            // that it skipped nothing.
            urlStream = new SkipFixInputStream(new BufferedInputStream(httpURLConnection.getInputStream(), BUFFER_SIZE));
            ByteArrayOutputStream output = new ByteArrayOutputStream();
            int data;
            // Reads one byte at a time; the buffer keeps this from reaching the connection for
            // every byte.
            while ((data = urlStream.read()) != -1) {
                output.write(data);
            }
            return output.toByteArray();

        } catch (IOException e) {
        } finally {
            // Runs after both success and failure; an IOException falls through to the null below.
            if (httpURLConnection != null) {
                httpURLConnection.disconnect();
            }
            try {
                if (urlStream != null) {
                    urlStream.close();
                }
            } catch (IOException e) {
            }

        }
        return null;
    }

    /**
     * Keeps skipping until the requested count is reached, reading single
     * bytes when the wrapped stream skips nothing.
     */
    public class SkipFixInputStream extends FilterInputStream {

        /**
         * Constructor
         *
         * @param inputStream
         *            wrapped input stream
         */
        public SkipFixInputStream(InputStream inputStream) {
            super(inputStream);
        }

        @Override
        public long skip(long byteCount) throws IOException {
            // If the wrapped stream skips 0 bytes, one byte is read to force progress. End of
            // stream stops the loop, so the result can be below byteCount.
            long skip = 0;
            while (skip < byteCount) {
                long skipR = this.in.skip(byteCount - skip);
                if (skipR == 0) {
                    if (this.read() < 0) {
                        break; // we may have reached EOF
                    } else {
                        skipR = 1;
                    }
                }
                skip += skipR;
            }
            return skip;
        }
    }
}
