/*
 * Handles a broadcast requesting a log upload, doing the work on a new thread. It reads a time
 * range, task id, log type and allowed network type from the intent, then asks the shared
 * LogCollector for a matching log file. If the current network is allowed, the file is uploaded
 * with type "HM"; otherwise an "upload_error" state is reported. The file is deleted in every
 * outcome.
 */
package com.midario;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import com.midario.configs.LogCollector;

import java.io.File;
import java.util.HashMap;
import java.util.Map;

import org.slf4j.LoggerFactory;

public class UploadReceiver extends BroadcastReceiver {

    public static final String EXTRA_START_TIME = "startTime";
    public static final String EXTRA_END_TIME = "endTime";
    public static final String ACTION_UPLOAD = "com.chuanhua.goodstaxi.logmodule.upload_action";
    /*
    *唯一标志符
    */
    public static final String EXTRA_TASK_ID = "businesslogtaskid";
    public static final String EXTRA_LOG_TYPE = "log_type";
    public static final String EXTRA_NETWORK = "network";

    /**
     * Does nothing for a null or missing file. The file is deleted after both success and failure,
     * so a failed upload is not retried.
     */
    public final void uploadFile(final Context context, final File logFile, String uploadId) {
        if (logFile != null && logFile.exists()) {
            UploadUtil.uploadLogs(context, uploadId, logFile, "HM", new UploadUtil.UploadCallback() {
                @Override
                public void onSuccess() {
                    if (logFile != null && logFile.exists()) {
                        logFile.delete();
                    }
                }

                @Override
                public void onFail() {
                    if (logFile != null && logFile.exists()) {
                        logFile.delete();
                    }
                }
            });
        }
    }

    /**
     * Reports the file size in whole KB, for example 5000 bytes as "4kb", or "file not found" when
     * there is no file. The file is deleted before the report is sent.
     */
    public final void sendUploadError(Context context, File logFile, String uploadId) {
        Map kv = new HashMap();
        kv.put("result", "deviceNet not allowed");
        if (logFile != null && logFile.exists()) {
            kv.put("size", (logFile.length() / 1024) + "kb");
            logFile.delete();
        } else {
            kv.put("file", "file not found");
        }
        UploadUtil.reportState(context, uploadId, "upload_error", kv, "HM");
    }

    @Override
    public void onReceive(final Context context, final Intent intent) {
        // onReceive runs on the main thread, so the file search and upload move to a new thread.
        new Thread() {
            @Override
            public void run() {
                // Missing time extras default to the moment the thread runs, which gives an almost
                // empty range.
                long tStart = intent.getLongExtra(EXTRA_START_TIME, System.currentTimeMillis());
                long tEnd = intent.getLongExtra(EXTRA_END_TIME, System.currentTimeMillis());
                String uploadId = intent.getStringExtra(EXTRA_TASK_ID);

                String logFileType = intent.getStringExtra(EXTRA_LOG_TYPE);

                String networkType = intent.getStringExtra(EXTRA_NETWORK);
                LoggerFactory.getLogger("UploadReceiver").info("taskid={},start={},end={},logType={},netWork={}", uploadId, tStart, tEnd, logFileType, networkType);
                //先查找
                if (LogConfig.logCollector == null) {
                    // The collector is created on first use and then kept in LogConfig for later
                    // broadcasts.
                    LogConfig.logCollector = new LogCollector();
                }
                File logFile = LogConfig.logCollector.findLogFiles(context, uploadId, tStart, tEnd, logFileType);
                //判断网络是否在允许的范围
                String currentNet = DeviceInfo.getNetworkType(context);
                // Compares the current network type with the type the request allows, and reports
                // an error instead of uploading when they don't match.
                if (!UploadUtil.isNetworkAllowed(currentNet, networkType)) {
                    sendUploadError(context, logFile, uploadId);
                } else {
                    uploadFile(context, logFile, uploadId);
                }
            }
        }.start();
    }

}
