/*
 * Streams a URL's response body into a file with OkHttp, starting a new thread for each call and
 * sharing one client through a lazily created singleton. Progress arrives as whole-percent steps,
 * followed by onComplete, or by onError for any exception thrown along the way.
 */
package com.lanrovex.mobile.belbeza.utils;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.ResponseBody;

/**
 * Downloads a file on a worker thread; the listener is called on that thread.
 */
public class DownloadManager2 {

    public interface DownloadListener2 {
        void onProgress(int progress);

        void onError(Exception e);

        void onComplete(File file);
    }

    /**
     * volatile makes the instance created inside the synchronized block fully visible to threads
     * that read it without locking.
     */
    private static volatile DownloadManager2 instance;
    private final OkHttpClient client = new OkHttpClient();

    public static DownloadManager2 getInstance() {
        if (instance == null) {
            synchronized (DownloadManager2.class) {
                // The second check stops two threads that both saw null from creating two
                // instances.
                if (instance == null) {
                    instance = new DownloadManager2();
                }
            }
        }
        return instance;
    }

    /**
     * Saves url to dirPath/fileName, reporting progress in percent (when the size is known).
     */
    public void download(final String url, final String dirPath, final String fileName, final DownloadListener2 listener) {
        new Thread(new Runnable() {
            @Override
            public void run() {
                File dir = new File(dirPath);
                File file = new File(dir, fileName);
                // try-with-resources closes the response, and with it the connection, on both
                // success and failure.
                try (Response response = client.newCall(new Request.Builder().url(url).build()).execute()) {
                    ResponseBody body = response.body();
                    // A non-2xx status or a missing body becomes an IOException, so onError is
                    // called before any directory or file is touched.
                    if (!response.isSuccessful() || body == null) {
                        throw new IOException("HTTP " + response.code());
                    }
                    if (!dir.exists() && !dir.mkdirs()) {
                        throw new IOException("cannot create " + dirPath);
                    }
                    // contentLength is -1 when the size is unknown; the total > 0 check then skips
                    // progress entirely.
                    long total = body.contentLength();
                    long done = 0;
                    int lastPercent = -1;
                    byte[] buffer = new byte[8192];
                    try (InputStream in = body.byteStream(); OutputStream out = new FileOutputStream(file)) {
                        int read;
                        while ((read = in.read(buffer)) != -1) {
                            out.write(buffer, 0, read);
                            done += read;
                            if (total > 0) {
                                // Multiplying before dividing keeps integer precision, e.g. 4096
                                // of 8192 bytes gives 50.
                                int percent = (int) (done * 100 / total);
                                // Many 8 KB chunks can fall within the same percent, so only
                                // changes are reported.
                                if (percent != lastPercent) {
                                    lastPercent = percent;
                                    listener.onProgress(percent);
                                }
                            }
                        }
                    }
                    // Called after the streams are closed, so the file is complete. Like the other
                    // callbacks, it runs on the worker thread.
                    listener.onComplete(file);
                } catch (Exception e) {
                    listener.onError(e);
                }
            }
        }).start();
    }
}
