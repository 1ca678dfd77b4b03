/*
 * Downloads a contract file through the system DownloadManager and reports the outcome to a
 * StringCallback. Call setListener before startDownload, otherwise onPrepare is missed.
 * startDownload builds the request, chooses the destination and stores it in filePath, enqueues
 * the request and keeps the returned downloadId, then registers downloadReceiver. When a
 * completion broadcast arrives, the receiver looks up that id in the same manager, calls onSuccess
 * with filePath or onFailed, and unregisters itself. Any exception while setting up only shows a
 * toast; the listener is not told.
 */
package com.lanrovex.mobile.belbeza.utils;

import android.app.DownloadManager;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.database.Cursor;
import android.net.Uri;
import android.os.Build;
import android.os.Environment;

import app.toast.ToastUtils;

import java.io.File;

public class ContractDownloader {
    public Context context;
    public String url;
    public String filePath;
    public String fileName;
    public DownloadManager downloadManager;
    public long downloadId;
    public StringCallback listener;

    public ContractDownloader(Context context, String url) {
        this(context, url, extractFileName(url));
    }

    public ContractDownloader(Context context, String url, String fileName) {
        this.context = context;
        this.url = url;
        this.fileName = fileName;
    }

    /**
     * Keeps the text after the last "/" and drops any query part. For example,
     * "a/b/contract.pdf?x=1" gives "contract.pdf", and a URL that ends in "/" gives an empty name.
     */
    public static final String extractFileName(String url) {
        String fileName = url.substring(url.lastIndexOf("/") + 1);
        fileName = fileName.substring(0, fileName.indexOf("?") != -1 ? fileName.indexOf("?") : fileName.length());
        return fileName;
    }

    public void startDownload() {
        try {
            DownloadManager.Request request = new DownloadManager.Request(Uri.parse(url));
            // 漫游时不允许下载
            request.setAllowedOverRoaming(false);
            // 下载过程中显示通知栏
            request.setNotificationVisibility(DownloadManager.Request.VISIBILITY_VISIBLE);
            request.setTitle(fileName);
            request.setDescription("电子合同下载");
            request.setVisibleInDownloadsUi(true);
            //设置下载的路径
            File destinationFile;
            // From API 29 the file goes into the app's external files directory, before that into
            // the shared "belbeza" folder; either way it is named fileName.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                // If getExternalFilesDir returns null, this line throws, and the catch below turns
                // that into the failure toast.
                destinationFile = new File(context.getExternalFilesDir(null).getAbsolutePath(), fileName);
            } else {
                destinationFile = new File(Environment.getExternalStorageDirectory() + File.separator + "belbeza", fileName);
            }

            // Creates the folder that holds the target file, before the download manager writes to
            // it.
            if (!destinationFile.getParentFile().exists()) {
                destinationFile.getParentFile().mkdirs();
            }

            request.setDestinationUri(Uri.fromFile(destinationFile));
            filePath = destinationFile.getAbsolutePath();

            // The manager is looked up once and kept, and the receiver queries this same instance.
            if (downloadManager == null) {
                downloadManager = (DownloadManager) context.getSystemService(Context.DOWNLOAD_SERVICE);
            }
            if (downloadManager != null) {
                if (listener != null) {
                    listener.onPrepare();
                }
                // The receiver filters by downloadId, so calling startDownload again overwrites it
                // and only the latest download is tracked.
                downloadId = downloadManager.enqueue(request);
            }
            // The receiver is registered even when nothing was enqueued; it is removed only after
            // a matching successful or failed status.
            // The completion broadcast is sent by the system's download provider, so from API 33 the
            // receiver is registered as exported; older versions use the two-argument call.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                context.registerReceiver(downloadReceiver, new IntentFilter(DownloadManager.ACTION_DOWNLOAD_COMPLETE), Context.RECEIVER_EXPORTED);
            } else {
                context.registerReceiver(downloadReceiver, new IntentFilter(DownloadManager.ACTION_DOWNLOAD_COMPLETE));
            }

        } catch (Exception e) {
            ToastUtils.showToast("下载失败");
        }
    }

    /**
     * Any completion broadcast wakes this receiver, but the query by downloadId keeps it to this
     * download only.
     */
    public BroadcastReceiver downloadReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            DownloadManager.Query query = new DownloadManager.Query();
            query.setFilterById(downloadId);
            Cursor cursor = downloadManager.query(query);
            if (cursor.moveToFirst()) {
                int columnIndex = cursor.getColumnIndex(DownloadManager.COLUMN_STATUS);
                int status = cursor.getInt(columnIndex);
                // Statuses other than successful or failed (pending, running, paused) give no
                // callback, and the receiver stays registered.
                switch (status) {
                    case DownloadManager.STATUS_SUCCESSFUL:
                        if (listener != null) {
                            listener.onSuccess(filePath);
                        }
                        cursor.close();
                        context.unregisterReceiver(downloadReceiver);
                        break;
                    case DownloadManager.STATUS_FAILED:
                        if (listener != null) {
                            listener.onFailed(new Exception("下载失败"));
                        }
                        cursor.close();
                        context.unregisterReceiver(downloadReceiver);
                        break;
                }
            }
        }
    };

    /**
     * Returns this so calls can be chained, for example new ContractDownloader(ctx,
     * url).setListener(cb).startDownload().
     */
    public ContractDownloader setListener(StringCallback listener) {
        this.listener = listener;
        return this;
    }
}
