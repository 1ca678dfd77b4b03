/*
 * Downloads a full or patch update package into a target file and reports each stage through a
 * Handler. run first hashes whatever the target file already holds, so a complete copy with the
 * expected MD5 is reported without downloading. Otherwise it opens an HTTP connection, falls back
 * to a plain request when the first response is not 2xx, and streams the body into the file chunk
 * by chunk while posting progress. Each outcome becomes a Handler message whose code
 * DownloadHandler passes to a listener callback, and after a finished copy loadFileText hashes the
 * file and posts that MD5. The volatile cancelled flag is shared between the copy loop and
 * whichever thread calls setCancelled.
 */
package app.update;

import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.util.Log;

import androidx.annotation.NonNull;

import com.draleno.module.appupdate.AppUpdateUtils;
import com.draleno.module.common.utils.FileHelper;
import com.draleno.module.rpc.response.ehuodiapi.AppUpdateEntry;
import com.draleno.module.rpc.response.partyapi.UpgradeVersion;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.RandomAccessFile;
import java.io.UnsupportedEncodingException;
import java.net.HttpURLConnection;
import java.net.URL;
import java.security.MessageDigest;
import java.util.LinkedHashMap;
import java.util.Map;

import okhttp3.HttpUrl;

/**
 * 下载任务
 */
public class DownloadTask implements Runnable {

    /**
     * Positive message codes for normal stages; they share the Handler's what values with the
     * negative error codes below, so each code picks exactly one case in handleMessage.
     */
    public static final int MSG_PROGRESS = 0x01;
    public static final int MSG_COMPLETE = 0x02;
    public static final int MSG_MD5 = 0x03;
    public static final int MSG_START = 0x04;
    public static final int MSG_HTTP_CLIENT_ERROR = 0x06;

    public DownloadListener2 listener;
    public File targetFile;

    public UpgradeVersion upgradeVersion;
    public AppUpdateEntry mUpdateEntry;
    public String mUrl;
    /**
     * Filled only by parseContentRange; run adds rangeStart to the bytes read to get the reported
     * position.
     */
    public long rangeStart = 0;
    public long rangeEnd = 0;
    public long rangeTotal = 0;
    public long downloadedSize;
    public long totalSize;
    /**
     * Stays -1 until run copies the expected full or patch size from the update entry; the copy
     * loop divides by it to get a percentage.
     */
    public long patchSize = -1;
    /**
     * Set to true on each chunk of the copy loop and back to false in its finally block.
     */
    public boolean running;
    /**
     * Volatile so that a value set from another thread is seen by the copy loop, which checks it
     * after every chunk.
     */
    public volatile boolean cancelled;
    public DownloadHandler handler;
    // 0: full package, 1: patch
    public int mUpdateType;
    public final static String TAG = "DownloadTask";
    /**
     * Last MD5 computed by loadFileText; it keeps its earlier value, null at first, when hashing
     * fails.
     */
    public String fdMd5;

    /**
     * Negative codes are sent as empty messages through the same Handler as the stage messages.
     */
    public static final int ERROR_NO_URL = -1;
    public static final int ERROR_NETWORK = -2;
    public static final int ERROR_WRITE = -3;
    public static final int ERROR_INVALID_URL = -4;

    public static final int ERROR_SIZE_MISMATCH = -5;


    /**
     * Leaves the listener, update entry and URL unset, so run with this task passes both size
     * checks and stops at the URL check with ERROR_NO_URL.
     */
    public DownloadTask(@NonNull UpgradeVersion upgradeVersion, @NonNull File targetFile
            , @NonNull Handler activityHandler) {
        this.upgradeVersion = upgradeVersion;
        this.targetFile = targetFile;
        handler = new DownloadHandler();
    }

    /**
     * The no-argument Handler constructor binds to the current thread's Looper, so this must run
     * on a thread that has one; listener callbacks then arrive on that thread while run may
     * execute elsewhere.
     */
    public DownloadTask(@NonNull AppUpdateEntry updateEntry, @NonNull File targetFile
            , @NonNull String url, int type, @NonNull DownloadListener2 listener) {
        this.listener = listener;
        this.mUpdateEntry = updateEntry;
        this.targetFile = targetFile;
        handler = new DownloadHandler();
        mUrl = url;
        mUpdateType = type;
    }

    public class DownloadHandler extends Handler {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            // Each case reads msg.obj with the type its sender put there: a Long for progress,
            // completion and start, a String for the MD5, nothing for error codes.
            switch (msg.what) {
                case MSG_PROGRESS: {
                    if (listener != null) {
                        long progress = (long) msg.obj;
                        listener.onProgress(progress);
                    }
                    break;
                }
                case MSG_COMPLETE: {
                    if (listener != null) {
                        long downloaded = (long) msg.obj;
                        listener.onSpeed(downloaded);
                    }
                    break;
                }
                case MSG_MD5: {
                    if (listener != null) {
                        String fileMd5 = (String) msg.obj;
                        listener.onError(fileMd5);
                    }
                    break;
                }

                case MSG_START: {
                    if (listener != null) {
                        long total = (long) msg.obj;
                        listener.onTotal(total);
                    }
                    break;
                }

                case MSG_HTTP_CLIENT_ERROR: {
                    if (listener != null) {
                        listener.onStart();
                    }
                    break;
                }

                case ERROR_NO_URL: {
                    if (listener != null) {
                        listener.onComplete();
                    }
                    break;
                }
                case ERROR_NETWORK: {
                    if (listener != null) {
                        listener.onRetry();
                    }
                    break;
                }
                case ERROR_WRITE: {
                    if (listener != null) {
                        listener.onPause();
                    }
                    break;
                }

                case ERROR_INVALID_URL: {
                    if (listener != null) {
                        listener.onCancel();
                    }
                    break;
                }

                case ERROR_SIZE_MISMATCH: {
                    if (listener != null) {
                        listener.onResume();
                    }
                    break;
                }

            }
        }
    }

    /**
     * Hashes the finished file and posts the result as MSG_MD5; the message is sent even when
     * hashing fails.
     */
    public final void loadFileText() {
        FileInputStream in = null;
        try {
            in = new FileInputStream(targetFile);
            fdMd5 = AppUpdateUtils.getFileMd5(in);
        } catch (Exception e) {
        } finally {
            FileHelper.close(in);
        }
        Message md5Msg = Message.obtain();
        md5Msg.what = MSG_MD5;
        md5Msg.obj = fdMd5;
        handler.sendMessage(md5Msg);
    }

    public boolean isCancelled() {
        return cancelled;
    }

    public void setCancelled(boolean cancelled) {
        this.cancelled = cancelled;
    }

    /**
     * Walks header indexes from 0 until getHeaderField returns null; the LinkedHashMap keeps
     * server order, and a key seen twice keeps its later value.
     */
    public static Map<String, String> getResponseHeaders(HttpURLConnection conn) throws UnsupportedEncodingException {
        Map<String, String> headers = new LinkedHashMap<>();
        int i = 0;
        String value;

        while ((value = conn.getHeaderField(i)) != null) {
            headers.put(conn.getHeaderFieldKey(i), value);
            i++;
        }
        return headers;
    }

    /**
     * Returns whatever conn holds when an exception is caught, which is null if url.openConnection
     * itself threw.
     */
    public final HttpURLConnection openConnection(
            URL url, long start, long didDownload
    ) {
        HttpURLConnection conn = null;
        try {
            conn = (HttpURLConnection) url.openConnection();
            conn.setRequestMethod("GET");
            conn.setConnectTimeout(5000);
        } catch (Exception e) {
        }
        return conn;
    }

    public final HttpURLConnection openRangeConnection(URL url, long start, long didDownload) {
        return openConnection(url, start, didDownload);
    }

    public final HttpURLConnection openPlainConnection(URL url) {
        return openConnection(url, -1, -1);
    }

    // Parses a range value such as "bytes 0-999/443" into rangeStart, rangeEnd and rangeTotal
    public final boolean parseContentRange(String value) {
        // Returns false for null or empty input, and also for any parse error below, such as a
        // value with neither "=" nor a space, where secs[1] does not exist.
        if (TextUtils.isEmpty(value)) return false;
        try {
            String[] secs;
            // Example: "bytes=0-999/1000" splits into "0-999/1000", giving stop 1 and slash 5, so
            // rangeTotal is 1000, rangeStart 0 and rangeEnd 999.
            if (value.contains("=")) {
                secs = value.split("=", 2);
            } else {
                secs = value.split(" ", 2);
            }
            int stop = secs[1].indexOf("-");
            int slash = secs[1].indexOf("/");

            String totalTmp = "";
            if (slash >= 0) {
                // This field is written before the start and end are parsed, so it stays changed
                // even if a later parse fails and false is returned.
                rangeTotal = Long.parseLong(secs[1].substring(slash + 1));
                totalTmp = secs[1].substring(0, slash);
            }

            if (!TextUtils.isEmpty(totalTmp) && "*".equals(totalTmp.trim())) {
                rangeStart = rangeTotal - 1;
                rangeEnd = rangeTotal - 1;
            } else {
                if (stop >= 0) {
                    rangeStart = Long.parseLong(secs[1].substring(0, stop));
                }
                if (stop >= 0 && slash >= 0) {
                    rangeEnd = Long.parseLong(secs[1].substring(stop + 1, slash));
                }
            }


            return true;
        } catch (Exception e) {
            return false;
        }
    }

    @Override
    public void run() {
        // Creates missing parent directories so that both the hashing read and the later
        // RandomAccessFile have a place to open.
        if (targetFile == null) return;
        if (!targetFile.getParentFile().exists()) {
            //noinspection ResultOfMethodCallIgnored
            targetFile.getParentFile().mkdirs();
        }
        // md5 stays empty and downloadedSize stays at the bytes read so far when the file is
        // missing or hashing fails, so the MD5 comparison below fails.
        String md5 = "";
        downloadedSize = 0;
        {
            FileInputStream is = null;
            try {
                // Reads the existing file in 1024-byte chunks, counting its length and hashing it
                // in one pass.
                MessageDigest messagedigest = MessageDigest.getInstance("MD5");
                byte[] buf = new byte[1024];
                is = new FileInputStream(targetFile);
                int count;
                while ((count = is.read(buf)) != -1) {
                    downloadedSize += count;
                    messagedigest.update(buf, 0, count);
                }
                md5 = AppUpdateUtils.bytesToHex(messagedigest.digest());
            } catch (Exception e) {
            } finally {
                FileHelper.close(is);
            }


        }

        // 全量
        if (mUpdateEntry != null && mUpdateType == 0) {
            // A complete copy is assumed when the file is at least fullSize bytes; a fullSize of
            // -1 skips this check.
            patchSize = mUpdateEntry.getFullSize();
            // 全量文件已经下载成功
            if (mUpdateEntry.getFullSize() > -1 && downloadedSize >= mUpdateEntry.getFullSize()) {
                // The hex digest is compared without regard to case; a match posts MSG_MD5 and
                // ends run without any network access.
                if (md5.equalsIgnoreCase(mUpdateEntry.getFullMd5())) {
                    Message md5Msg = Message.obtain();
                    md5Msg.what = MSG_MD5;
                    md5Msg.obj = md5;
                    handler.sendMessage(md5Msg);
                    return;
                }
                // A file of full length with the wrong hash is deleted so that the download starts
                // from zero.
                FileHelper.deleteFile(targetFile);

                downloadedSize = 0;
            }
        // 半量增量
        } else if (mUpdateType == 1) {
            // Same check as the full-package branch, but against the patch size and patch MD5.
            patchSize = mUpdateEntry.getPatchSize();
            // 增量文件已经下载成功
            if (mUpdateEntry.getPatchSize() > -1 && downloadedSize >= mUpdateEntry.getPatchSize()) {
                if (md5.equalsIgnoreCase(mUpdateEntry.getPatchMd5())) {
                    Message md5Msg = Message.obtain();
                    md5Msg.what = MSG_MD5;
                    md5Msg.obj = md5;
                    handler.sendMessage(md5Msg);
                    return;
                }
                FileHelper.deleteFile(targetFile);

                downloadedSize = 0;
            }
        }

        if (mUpdateEntry == null || TextUtils.isEmpty(mUrl)) {
            handler.sendEmptyMessage(ERROR_NO_URL);
            return;
        }
        // HttpUrl.parse returns null for anything it cannot read as an http or https URL, which is
        // reported as ERROR_INVALID_URL.
        HttpUrl httpUrl = HttpUrl.parse(mUrl);
        if (httpUrl == null) {
            handler.sendEmptyMessage(ERROR_INVALID_URL);
            return;
        }

        InputStream is = null;
        try {
            URL url = new URL(mUrl);
            HttpURLConnection conn = openRangeConnection(url, downloadedSize, patchSize);
            // A null connection throws here and lands in the general catch below, which sends
            // ERROR_NETWORK; an IOException from getResponseCode goes to the first catch.
            if (conn.getResponseCode() >= 200 && conn.getResponseCode() < 300) {
                is = conn.getInputStream();
            } else {
                // 从头下
                FileHelper.deleteFile(targetFile);
                // The partial file is deleted before retrying, so the retry always writes from the
                // start of the file.
                conn = openPlainConnection(url);
                if (conn.getResponseCode() >= 200 && conn.getResponseCode() < 300) {
                    is = conn.getInputStream();
                } else {
                    // A 4xx status on the retry is reported apart from other failures, such as
                    // 5xx, which become ERROR_NETWORK.
                    if (conn.getResponseCode() >= 400 && conn.getResponseCode() < 500) {
                        handler.sendEmptyMessage(MSG_HTTP_CLIENT_ERROR);
                        return;
                    }
                    handler.sendEmptyMessage(ERROR_NETWORK);
                    return;
                }
            }

            // getContentLength gives -1 when the length is unknown, and the size check in the loop
            // only runs while totalSize is positive.
            totalSize = conn.getContentLength();
            Message md5Msg = Message.obtain();
            md5Msg.what = MSG_START;
            md5Msg.obj = totalSize;
            handler.sendMessage(md5Msg);

        } catch (IOException e) {
            handler.sendEmptyMessage(ERROR_NETWORK);
            return;
        } catch (Exception e) {
            FileHelper.close(is);
            handler.sendEmptyMessage(ERROR_NETWORK);
            return;
        }

        // The target file is removed again and downloadedSize reset, so every write below begins
        // at offset rangeStart.
        FileHelper.deleteFile(targetFile);
        downloadedSize = 0;
        RandomAccessFile raf = null;
        try {
            raf = new RandomAccessFile(targetFile, "rw");
            byte[] buf = new byte[1024];
            int count;
            long len = 0;
            while ((count = is.read(buf)) != -1) {
                // Seeking to downloadedSize before each write places the chunk right after the
                // previous one, shifted by rangeStart.
                raf.seek(downloadedSize);
                raf.write(buf, 0, count);
                len += count;
                downloadedSize = len + rangeStart;

                // update progress
                handler.removeMessages(MSG_PROGRESS);
                // Pending progress messages are removed first, so the queue never holds more than
                // one stale progress value.
                Message progressMsg = Message.obtain();
                progressMsg.what = MSG_PROGRESS;
                progressMsg.obj = downloadedSize;
                handler.sendMessage(progressMsg);

                running = true;
                // Example: totalSize 1000 and a position of 1024 send ERROR_SIZE_MISMATCH and set
                // cancelled, so no completion message follows.
                if (totalSize > 0 && downloadedSize > totalSize) {
                    handler.sendEmptyMessage(ERROR_SIZE_MISMATCH);
                    cancelled = true;
                    Log.e(TAG, "progress > total, check fail");
                    break;
                }

                // Example: patchSize 1000 and 1024 bytes give 102.4 and end the loop; with
                // patchSize -1 the value is negative and never ends it.
                double downloadedPro = (double) downloadedSize / patchSize * 100;
                if (downloadedPro > 100) {
                    break;
                }
                if (cancelled) break;
            }

        } catch (Exception e) {
            handler.sendEmptyMessage(ERROR_WRITE);
            return;
        } finally {
            // Runs on every exit from the loop, including the ERROR_WRITE return, so both streams
            // are closed.
            running = false;
            FileHelper.close(is);
            FileHelper.close(raf);
        }
        // Only an uncancelled copy posts MSG_COMPLETE with the final position and then hashes the
        // file through loadFileText.
        if (!cancelled) {
            Message finishMsg = Message.obtain();
            finishMsg.what = MSG_COMPLETE;
            finishMsg.obj = downloadedSize;
            handler.sendMessage(finishMsg);
            loadFileText();
        }

    }

}
