/*
 * Downloads a video with OkHttp and saves it to shared media storage. downloadVideo sends the
 * request and passes the body stream to saveVideo, then reports a path or an error through
 * DownloadCallback on OkHttp's callback thread. On API 33 and above, saveVideoFile inserts a
 * pending MediaStore row under Movies/belbezaVideo, copies the stream into it and then makes it
 * visible, returning the content URI string. On older versions, it writes a file to
 * DCIM/belbezaVideo, asks the media scanner to index it, and returns the absolute path.
 */
package com.lanrovex.mobile.belbeza.utils;

import android.content.ContentResolver;
import android.content.ContentValues;
import android.content.Context;
import android.media.MediaScannerConnection;
import android.net.Uri;
import android.os.Build;
import android.os.Environment;
import android.provider.MediaStore;

import androidx.annotation.NonNull;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.nio.ByteBuffer;
import java.nio.channels.FileChannel;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.ResponseBody;

public class VideoSaver {
    /**
     * A checked IOException leaves this method through sneakyThrow without being declared. The
     * catch (IOException) in downloadVideo still receives it, because that try block already
     * declares IOException from closing the stream.
     */
    public static String saveVideo(Context context, InputStream inputStream) {
        try {
            return saveVideoFile(context, inputStream);
        } catch (Throwable t) {
            throw sneakyThrow(t);
        }
    }

    // 不声明受检异常，原样抛出
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is erased at runtime, so the original throwable is thrown unchanged. The
        // RuntimeException return type lets callers write "throw sneakyThrow(t)".
        throw (T) thrown;
    }


    public static String saveVideoFile(Context context, InputStream inputStream) throws IOException {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            // Android 13 及以上保存视频
            String displayName = "video" + System.currentTimeMillis() + ".mp4";
            // Media store failures and a null insert URI are reported as an IOException.
            Uri uri;
            try {
                uri = saveVideoToMediaStore(context, displayName, inputStream);
            } catch (RuntimeException e) {
                throw new IOException("Failed to save video to media store", e);
            }
            if (uri == null) {
                throw new IOException("Failed to create media store entry");
            }
            return uri.toString();
        } else {
            // Android 13之前保存视频
            File moviesDir = new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DCIM), "belbezaVideo");
            if (!moviesDir.exists()) {
                moviesDir.mkdirs();
            }
            String fileName = "video" + System.currentTimeMillis() + ".mp4";
            File file = new File(moviesDir, fileName);
            // Copy errors are logged and rethrown, so no partial or empty file path is returned.
            try (FileChannel output = new FileOutputStream(file).getChannel()) {
                ByteBuffer buffer = ByteBuffer.allocate(4096);
                int bytesRead;
                while ((bytesRead = inputStream.read(buffer.array())) != -1) {
                    // The limit is set to the bytes actually read, so a short read writes only
                    // those bytes. Example: 1000 bytes read into the 4096-byte array writes 1000.
                    buffer.limit(bytesRead);
                    buffer.position(0);
                    output.write(buffer);
                    buffer.clear();
                }
            } catch (IOException e) {
                e.printStackTrace();
                throw e;
            } finally {
                // The scan request is sent in finally, so it happens even when the copy failed.
                MediaScannerConnection.scanFile(context, new String[]{file.getAbsolutePath()}, null, null);
            }
            return file.getAbsolutePath();
        }
    }

    public static Uri saveVideoToMediaStore(@NonNull Context context, String fileName, InputStream inputStream) {
        ContentValues values = new ContentValues();
        values.put(MediaStore.MediaColumns.DISPLAY_NAME, fileName);
        values.put(MediaStore.MediaColumns.MIME_TYPE, "video/mp4");
        values.put(MediaStore.MediaColumns.RELATIVE_PATH, Environment.DIRECTORY_MOVIES + "/belbezaVideo");
        // IS_PENDING 1 keeps other apps from seeing the row while it is being written.
        values.put(MediaStore.Video.Media.IS_PENDING, 1);

        ContentResolver resolver = context.getContentResolver();
        // insert can return null; the null goes back to saveVideoFile, which reports it as an
        // IOException.
        Uri uri = resolver.insert(MediaStore.Video.Media.EXTERNAL_CONTENT_URI, values);

        if (uri != null) {
            try (OutputStream outputStream = resolver.openOutputStream(uri)) {
                copyStream(inputStream, outputStream);
            } catch (IOException e) {
                // A failed copy removes the pending row and surfaces as an unchecked
                // exception, not as a callback.
                resolver.delete(uri, null, null);
                throw new RuntimeException("Failed to copy file to media store", e);
            }
            // Clearing first means the update changes only IS_PENDING, which publishes the
            // finished video.
            values.clear();
            values.put(MediaStore.Video.Media.IS_PENDING, 0);
            resolver.update(uri, values, null, null);
        }
        return uri;
    }


    /**
     * Neither stream is closed here; the callers own and close them.
     */
    public static void copyStream(InputStream inputStream, OutputStream outputStream) throws IOException {
        byte[] buffer = new byte[4096];
        int bytesRead;
        while ((bytesRead = inputStream.read(buffer)) != -1) {
            outputStream.write(buffer, 0, bytesRead);
        }
    }

    // 网络请求方法，获取视频流并调用保存方法
    public static void downloadVideo(final Context context, String videoUrl, final DownloadCallback callback) {
        // A new client is built for each download.
        OkHttpClient client = new OkHttpClient();
        Request request = new Request.Builder()
                .url(videoUrl)
                .build();

        client.newCall(request).enqueue(new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                if (callback != null) {
                    callback.onDownloadFailed(e.getMessage());
                }
            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {
                // A non-success HTTP status is reported with the response's text and nothing is
                // saved.
                if (!response.isSuccessful()) {
                    if (callback != null) {
                        callback.onDownloadFailed("Unexpected code " + response);
                    }
                    response.close();
                    return;
                }

                ResponseBody responseBody = response.body();
                if (responseBody != null) {
                    // The try block closes the body stream after the save, on success and on
                    // failure.
                    try (InputStream inputStream = responseBody.byteStream()) {
                        String filePath = saveVideo(context, inputStream);
                        if (callback != null) {
                            callback.onDownloadCompleted(filePath); //下载完成回调
                        }
                    } catch (IOException e) {
                        if (callback != null) {
                            callback.onDownloadFailed("Error saving video: " + e.getMessage());
                        }
                    }
                } else {
                    if (callback != null) {
                        callback.onDownloadFailed("Response body is null");
                    }
                }
            }
        });
    }

    /**
     * Both methods are called on OkHttp's background thread, so UI work inside them needs to
     * switch threads.
     */
    public interface DownloadCallback {
        void onDownloadCompleted(String path);

        void onDownloadFailed(String errorMessage);
    }
}
