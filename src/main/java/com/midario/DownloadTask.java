/*
 * Downloads a file over HTTP with OkHttp into localFile, resuming from the local length, then
 * checks its MD5 against updateEntry and extracts it into unzipDir. run first hashes whatever is
 * already on disk; if that content is complete and matches, it finishes without any network
 * request. Otherwise it asks for the bytes from the current size onward, and falls back to a plain
 * request if the server refuses. Content-Range then decides whether writing continues at
 * rangeStart or restarts at zero. Results go to DownloadHandler as MSG_FINISHED or MSG_ERROR,
 * which call the listener. setCancelled may stop the copy loop from another thread, and a
 * cancelled run reports nothing.
 */
package com.midario;

import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.util.Log;

import com.draleno.module.rpc.response.ehuodiapi.AppUpdateEntry;
import com.draleno.module.rpc.response.partyapi.UpgradeVersion;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.RandomAccessFile;
import java.security.MessageDigest;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import net.lingala.zip4j.exception.ZipException;

import okhttp3.HttpUrl;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.ResponseBody;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

import utils.FileUtil2;
import zipfile.ZipReader;
import zipmodel.ZipHeader;

/**
 * Downloads a file with resume support, checks its MD5 and unzips it.
 */
public class DownloadTask implements Runnable {

    public static final String TAG = "DownloadTask";
    public static final String TASK_NAME = "DownloadTask";
    /**
     * Value of Message.what that DownloadHandler maps to listener.onFail().
     */
    public static final int MSG_ERROR = -1;
    /**
     * Value of Message.what that DownloadHandler maps to listener.onSuccess().
     */
    public static final int MSG_FINISHED = 0;

    public UpgradeVersion upgradeVersion;
    /**
     * Filled by verifyMd5 with the uppercase hex digest of localFile.
     */
    public String fileMd5;
    /**
     * Volatile so that a value set by another thread is seen by the copy loop in run.
     */
    public volatile boolean cancelled;  // external cancelled flag
    /**
     * True while the copy loop is running; the finally block resets it on every exit path.
     */
    public boolean writing;    // writing flag
    /**
     * Set by parseContentRange; this is the file offset of the first byte in the response body.
     */
    public long rangeStart = 0;
    public long rangeEnd = 0;
    public long rangeTotal = 0;
    public long totalLength;   // 下载文件总大小，由Content-Range报文头或响应体长度取得
    /**
     * Also serves as the file offset for the next write during the copy loop.
     */
    public long downloadedSize;// downloaded size
    public File localFile;
    public Logger logger = LoggerFactory.getLogger("LOG_DOWNLOAD_TASK");
    public String url;
    public String unzipDir;
    public AppUpdateEntry updateEntry;
    public DownloadHandler handler;
    public DownloadListener2 listener;

    public interface DownloadListener2{
        void onFail();
        void onSuccess();
    }
    public DownloadTask(AppUpdateEntry updateEntry, File localFile, String unzipDir, String url,DownloadListener2 listener2) {
        this.updateEntry = updateEntry;
        this.localFile = localFile;
        // The no-argument Handler binds to the Looper of the constructing thread, so the
        // constructor must run on a Looper thread, and listener calls are delivered there.
        this.handler = new DownloadHandler();
        this.url = url;
        this.unzipDir = unzipDir;
        this.listener = listener2;
    }

    public class DownloadHandler extends Handler {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            switch (msg.what) {
                case MSG_FINISHED:
                    logger.debug("downloadTask PROGRESS_FINISHED");
                    if (listener!=null){
                        listener.onSuccess();
                    }
                    break;
                case MSG_ERROR:
                    logger.debug("downloadTask result_error_bug");
                    if (listener!=null){
                        listener.onFail();
                    }
                    break;
                default:
                    break;
            }
        }
    }

    /**
     * bytes转换成十六进制表示
     *
     * @param bytes MD5的byte数组
     * @return 十六进制字符串
     */
    public static String bytesToHex(byte[] bytes) {
        // Turns each byte into two uppercase hex digits, high nibble first. Masking with 0xFF
        // stops a negative byte from producing a negative index. For example, byte -1 becomes
        // v=255, which gives "FF".
        char[] HEX_CHAR_TABLE = {
                '0', '1', '2', '3', '4', '5',
                '6', '7', '8', '9', 'A', 'B',
                'C', 'D', 'E', 'F'
        };
        char[] hex_char = new char[bytes.length * 2];
        int index = 0;
        for (byte b : bytes) {
            int v = b & 0xFF;
            hex_char[index++] = HEX_CHAR_TABLE[v >>> 4 & 0xF];
            hex_char[index++] = HEX_CHAR_TABLE[v & 0xF];
        }
        return new String(hex_char);
    }

    /**
     * 计算MD5
     *
     * @param in 输入流
     * @return 输入流内容的MD5
     */
    public static String computeMd5(InputStream in) {
        // Reads the stream to its end in 1 KB chunks; the caller must close it. Any exception is
        // logged and "" is returned, which callers treat as a mismatch.
        try {
            MessageDigest digest = MessageDigest.getInstance("MD5");
            byte[] buffer = new byte[1024];
            int len;
            while ((len = in.read(buffer)) != -1) {
                digest.update(buffer, 0, len);
            }
            return bytesToHex(digest.digest());
        } catch (Exception e) {
            Log.e(TAG, "get MD5 fail", e);
        }
        return "";
    }

    public static Logger getLogger(DownloadTask task) {
        return task.logger;
    }

    public static DownloadListener2 getListener(DownloadTask task) {
        return task.listener;
    }

    public final boolean verifyMd5(){
        // 计算MD5
        InputStream in = null;
        try {
            in = new FileInputStream(localFile);
            // md5 and fileMd5 receive the same digest in one assignment.
            String md5 = fileMd5 = computeMd5(in);
            logger.debug("file md5 = {}", md5);
        } catch (Exception e) {
            logger.debug("get MD5 fail= {}", e.getMessage());
        } finally {
            logger.debug("close fileinputStream for md5");
            FileUtil2.closeQuietly(in);
        }
        // The comparison ignores case because bytesToHex always produces uppercase digits.
        if (!TextUtils.isEmpty(fileMd5) && fileMd5.equalsIgnoreCase(updateEntry.getFullMd5())){
            logger.info("downloadPolicyZip ok unZip begin");
            return true;
        }
        logger.info("downloadPolicyZip md5Check error");
        return false;
    }
    public final boolean parseContentRange(String contentRange)
    {
        // Parses a header such as "bytes 100-199/1000": splitting at the first space leaves
        // "100-199/1000", which gives rangeStart=100, rangeEnd=199 and rangeTotal=1000.
        boolean parseRange = false;

        // With no header, the result is false and the range fields keep their previous values.
        if (TextUtils.isEmpty(contentRange))
        {
            return parseRange;
        }
        try
        {
            String sp[] = contentRange.split(" ", 2);
            int end_insert = sp[1].indexOf("-");
            int total_insert = sp[1].indexOf("/");
            String temp_sizeStr = "";
            if (total_insert >= 0)
            {
                rangeTotal = Long.parseLong(sp[1]
                        .substring(total_insert + 1));
                temp_sizeStr = sp[1].substring(0, total_insert);
            }
            if (!TextUtils.isEmpty(temp_sizeStr) && ("*").equals(temp_sizeStr.trim()))
            {
                parseRange = true;
                // The unsatisfied-range form carries no start, so the start is placed just past the
                // last byte; run() then reads rangeStart >= rangeTotal as "already complete".
                rangeStart = rangeTotal;
                rangeEnd = rangeTotal - 1;
            }
            else
            {
                if (end_insert >= 0)
                {
                    rangeStart = Long.parseLong(sp[1]
                            .substring(0, end_insert));
                }
                if (end_insert >= 0 && total_insert >= 0)
                {
                    rangeEnd = Long.parseLong(sp[1].substring(
                            end_insert + 1, total_insert));
                }
                parseRange = true;
            }

            logger.debug(
                            String.format("rangeStart=%s, rangeEnd=%s, rangeTotal=%s",
                                    rangeStart, rangeEnd, rangeTotal));
        }
        catch (Exception e)
        {
            // A value with no space, or with non-numeric parts, lands here; any field assigned
            // before the failure keeps its new value.
            parseRange = false;
        }
        return parseRange;
    }

    /**
     * 设置下载取消标记，外部线程调用
     *
     * @param value 是否取消下载
     */
    public void setCancelled(boolean value) {
        cancelled = value;
    }

    /**
     * 解压zip
     *
     * @param fromZipFile  源文件
     * @param destFilePath 目标目录
     *
     * @return 压缩包中的文件列表
     */
    public File[] unzip(File fromZipFile, String destFilePath) {
        // Checks that the archive is valid, clears the destination's direct children and checks
        // every entry path. Only then does it extract everything, returning the non-directory
        // entries as files under the destination. Any exception yields null, which run treats as
        // failure.
        try {
            ZipReader localZipReader = new ZipReader(fromZipFile);
            localZipReader.setFileNameCharset("utf-8");
            if (!localZipReader.isValidZipFile()) {
                throw new ZipException("压缩文件不合法,可能被损坏.");
            }
            File file = new File(destFilePath);
            if ((file.isDirectory()) && (!file.exists())) {
                file.mkdir();
            } else {
                // Each direct child of the destination is deleted before extraction, so the output
                // holds only the new archive's files.
                File[] files = file.listFiles();
                if (files != null && files.length > 0) {
                    for (File f : files)
                        f.delete();
                }
            }
            // When the archive reports encryption, the reader's own password is applied, but only
            // if it is not blank.
            if (localZipReader.isEncrypted()) {
                String psw = localZipReader.getPassword();
                if (psw != null && !psw.trim().equalsIgnoreCase("")) {
                    localZipReader.setPassword(psw.toCharArray());
                }
            }
            List headers = localZipReader.getFileHeaders();
            if (headers != null) {
                for (Object header : headers) {
                    // Every entry is checked before anything is extracted, so one entry such as
                    // "../x" that resolves outside the destination aborts the whole extraction.
                    if (!isInsideDir(file, ((ZipHeader) header).getFileName())) {
                        throw new ZipException("压缩文件条目路径不合法.");
                    }
                }
            }
            localZipReader.extractAll(destFilePath);
            List<File> fileList = new ArrayList<File>();
            Iterator localIterator = headers.iterator();
            while (localIterator.hasNext()) {
                ZipHeader zipHeader = (ZipHeader) localIterator.next();
                // Directory entries are left out, so the returned array lists only extracted
                // files.
                if (!zipHeader.isDirectory()) {
                    fileList.add(new File(file, zipHeader.getFileName()));
                }
            }
            File[] strarray = new File[fileList.size()];
            fileList.toArray(strarray);
            return strarray;
        } catch (Exception e) {
            return null;
        }
    }

    private static boolean isInsideDir(File dir, String name) throws IOException {
        // Canonical paths resolve ".." and symbolic links before the comparison.
        String base = dir.getCanonicalPath();
        String target = new File(dir, name).getCanonicalPath();
        // The trailing separator stops a sibling directory from matching by prefix. For example,
        // base /data/out does not accept /data/out2/a.
        String prefix = base.endsWith(File.separator) ? base : base + File.separator;
        return target.equals(base) || target.startsWith(prefix);
    }

    @Override
    public void run() {
        // 1.本地文件为空，直接返回
        if (null == localFile) {
            logger.debug("localFile null");
            return;
        }

        // 2.本地文件父目录不存在，建立父目录
        if (!localFile.getParentFile().exists()) {
            localFile.getParentFile().mkdirs();
        }

        // 3.检测本地文件的完整性

        String md5 = "";
        // The length is counted in the same pass as the hash. A missing file throws at open,
        // leaving md5 as "" and fileSize as 0.
        long fileSize = 0;
        try {
            // 计算MD5
            InputStream in = null;
            try {
                MessageDigest digest = MessageDigest.getInstance("MD5");
                in = new FileInputStream(localFile);
                byte[] buffer = new byte[1024];
                int len;
                while ((len = in.read(buffer)) != -1) {
                    fileSize += len;
                    digest.update(buffer, 0, len);
                }
                md5 = bytesToHex(digest.digest());
            } catch (Exception e) {
                logger.debug("md5 error:", e);
                md5 = "";
            } finally {
                FileUtil2.closeQuietly(in);
            }
        } catch (Exception e) {
            md5 = "";
        }

        downloadedSize = fileSize;
        // 如果本地文件的大小 >= 完整文件大小
        if (updateEntry.getFullSize() > -1 && downloadedSize >= updateEntry.getFullSize()) {
            //校验md5不相等，需要删除从头开始下载
            if (md5.equalsIgnoreCase(updateEntry.getFullMd5())) {
                Message completeMsg = Message.obtain();
                completeMsg.what = MSG_FINISHED;
                completeMsg.obj = md5;
                // obj carries the MD5 here but the byte count elsewhere; DownloadHandler reads
                // only what.
                handler.sendMessage(completeMsg);
                return;
            } else {
                FileUtil2.deleteFile(localFile);
                fileSize = 0;
                downloadedSize = 0;
            }
        }

        if (null == updateEntry || TextUtils.isEmpty(url)) {
            handler.sendEmptyMessage(MSG_ERROR);
            return;
        }
        HttpUrl httpUrl = HttpUrl.parse(url);
        if (httpUrl == null) {
            handler.sendEmptyMessage(MSG_ERROR);
            logger.debug("url is not a good url");
            return;
        }
        OkHttpClient client = new OkHttpClient();
        // The range starts at the local length. For example, 5000 bytes on disk gives
        // "bytes=5000-", and an empty file gives "bytes=0-".
        Request request = new Request.Builder()
                .url(httpUrl)
                .header("Range", String.format("bytes=%s-", downloadedSize))
                .build();
        InputStream in =null;
        logger.debug("request={}",request.headers());
        boolean isMultiDownload = false;
        try {
            Response response = client.newCall(request).execute();
            ResponseBody body;

            if (response.isSuccessful()) {
                body = response.body();
            } else {
                // A non-success answer to the ranged request, such as 416, leads to a fresh
                // request with no Range header after the partial file is deleted.
                response.close();
                //删除本地文件，重新完整下载
                FileUtil2.deleteFile(localFile);
                Request requestNormal = new Request.Builder()
                        .url(httpUrl)
                        .build();
                response = client.newCall(requestNormal).execute();
                if (response.isSuccessful()) {
                    body = response.body();
                } else {
                    // Both branches close the response and report MSG_ERROR the same way.
                    if (response.code() >= 400 && response.code() < 500) {
                        response.close();
                        handler.sendEmptyMessage(MSG_ERROR);
                        return;
                    } else {
                        response.close();
                        handler.sendEmptyMessage(MSG_ERROR);
                        return;
                    }
                }
            }
            logger.debug("head=>{}", response.headers());
            // Defaults to "" so a missing header makes parseContentRange return false.
            String contentRange = response.header("Content-Range", "");
            boolean resumed = parseContentRange(contentRange);
            // When resumed, the total comes from Content-Range and writing starts at rangeStart.
            // Otherwise the body is treated as the whole file, and its length may be -1 when the
            // server does not send it.
            if (resumed) {
                // 一定要parseContentRange
                totalLength = rangeTotal;
                downloadedSize = rangeStart;
                isMultiDownload = true;
            } else {
                // 因为有的地址，我们header请求是range，但是后台不支持range，就会从头开始。这个时候，返回的是整个体，所以，文件下载指针要赋值为0 ，即替换文件
                totalLength = body.contentLength();
                downloadedSize = 0;
                isMultiDownload = false;
            }
            logger.debug("body.contentLength()={}", body.contentLength() + ", rangeTotal=" + rangeTotal);
            in = body.byteStream();
            logger.debug("request apk, contentLength={}", totalLength);

            // The server reports the range starts beyond the last byte, so nothing is left
            // to write; the file is verified and unzipped as it stands.
            if (isMultiDownload && rangeStart >= rangeTotal) {
                logger.debug("progress >= total, not need write file");
                FileUtil2.closeQuietly(in);
                // Here downloadedSize still equals rangeStart, and that value is what the finish
                // message carries.
                if (verifyMd5() && unzip(localFile,unzipDir) != null) {
                    Message completeMsg = Message.obtain();
                    completeMsg.what = MSG_FINISHED;
                    completeMsg.obj = downloadedSize;
                    handler.sendMessage(completeMsg);
                } else {
                    handler.sendEmptyMessage(MSG_ERROR);
                }

                return;
            }

            // 不是断点续传时，先删除旧文件
            if (!isMultiDownload) {
                FileUtil2.deleteFile(localFile);
            }
            RandomAccessFile out = null;
            long progress = 0;
            try {
                out = new RandomAccessFile(localFile, "rw");
                byte[] buffer = new byte[1024];
                int len;
                // Each chunk is written at downloadedSize, which then becomes rangeStart plus the
                // bytes written so far. For example, rangeStart 5000 plus two 1024-byte chunks
                // gives 7048.
                while ((len = in.read(buffer)) != -1) {
                    out.seek(downloadedSize);
                    out.write(buffer, 0, len);
                    progress += len;
                    downloadedSize = progress + rangeStart;
                    // 如果外部取消了
                    if (cancelled) {
                        break;
                    }
                    writing = true;
                    // 重要：写入到文件中，如果已下载大小大于总大小，说明下载有误
                    if (totalLength > 0 && downloadedSize > totalLength) {
                        handler.sendEmptyMessage(MSG_ERROR);
                        Log.e(TAG, "progress > total, check fail");
                        return;
                    }

                }
            } catch (Exception e) {
                logger.debug("边读文件边写文件出错了 >= {}",e.getMessage());
                handler.sendEmptyMessage(MSG_ERROR);
                return;
            } finally {
                // Runs on every exit from the loop, including the early returns, so both streams
                // are always closed.
                writing = false;
                logger.debug("close inputstream and outputstream");
                FileUtil2.closeQuietly(in);
                FileUtil2.closeQuietly(out);
            }
            // 如果下载没被外部cancel
            if (!cancelled) {
                logger.debug("localfile={},write={},totle={}",fileSize, progress, totalLength);

                if (verifyMd5() && unzip(localFile,unzipDir) != null) {
                    Message completeMsg = Message.obtain();
                    completeMsg.what = MSG_FINISHED;
                    completeMsg.obj = downloadedSize;
                    handler.sendMessage(completeMsg);
                } else {
                    Message failmsg = Message.obtain();
                    failmsg.what = MSG_ERROR;
                    failmsg.obj = downloadedSize;
                    handler.sendMessage(failmsg);
                }
            }
        } catch (Exception e) {
            // Network and request failures end up here and report MSG_ERROR.
            logger.debug("网络出错了={}",e.getMessage());
            FileUtil2.closeQuietly(in);
            handler.sendEmptyMessage(MSG_ERROR);
        }
    }
}
