/*
 * Gates and sends log uploads. It checks the device network against a policy's network setting,
 * deletes expired "MX" zips instead of uploading them, and forwards uploads and status reports to
 * LogConfig.logOptionProvider. That provider must be set before uploadLogs or reportState is
 * called.
 */
package com.midario;

import android.content.Context;
import android.text.TextUtils;

import com.midario.logpolicy.PolicyBean;

import java.io.File;
import java.util.Map;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class UploadUtil {
    public static Logger logger = LoggerFactory.getLogger("UploadUtil");

    public interface UploadCallback {
        void onSuccess();

        void onFail();
    }

    /**
     * Plain strings that fit the String status parameter of reportState.
     */
    public static class UploadStatus {
        public static final String START = "start";
        public static final String CMD_SEND = "cmd_send";
        public static final String CMD_GET = "cmd_get";
        public static final String LOGS_FINDING = "logs_finding";
        public static final String LOGS_FIND_ERROR = "logs_find_error";
        public static final String UPLOAD_BEGIN = "upload_begin";
        public static final String UPLOAD_ERROR = "upload_error";
        public static final String FINISH = "finish";
    }

    public static boolean isNetworkAllowed(String currentNet, String policyNet) {
        logger.info("checkNetWork,deviceNet={},netWork={}", currentNet, policyNet);
        // A missing or empty value on either side denies the upload.
        if (TextUtils.isEmpty(currentNet) || TextUtils.isEmpty(policyNet)) {
            return false;
        }
        if ("all".equalsIgnoreCase(policyNet)) {
            return true;
        }
        // Only 2g, 3g and 4g count as mobile; any other policy value must match the device network
        // ignoring case, e.g. "wifi" and "WIFI".
        if ("mobile".equalsIgnoreCase(policyNet)) {
            return "2g".equalsIgnoreCase(currentNet) || "3g".equalsIgnoreCase(currentNet) || "4g".equalsIgnoreCase(currentNet);
        }
        return policyNet.equalsIgnoreCase(currentNet);
    }

    public static boolean deleteExpiredMx(File file, PolicyBean policy, boolean lastTime) {
        try {
            long nowTime = System.currentTimeMillis();
            if (file != null && policy != null && file.exists()) {
                int retry = policy.getMxExpiredRetry();
                final long mxActiveDur = 24 * 3600 * 1000;
                // An expiry of one day or less turns deletion off entirely.
                if (policy.getMxExpiredDay() <= 1) {
                    return false;
                }
                // Example: 3 days gives 259,200,000 ms, so a file last modified 4 days ago is past
                // it; Math.abs also measures a future timestamp by its distance.
                long durTime = policy.getMxExpiredDay() * mxActiveDur;
                long lastModify = file.lastModified();
                long diff = Math.abs(nowTime - lastModify);
                if (!(diff > durTime)) {
                    return false;
                }
                // keep the file while retries remain on the last attempt
                if (lastTime && retry > 0) {
                    return false;
                }
                // Returns true only when the delete succeeds, and uploadLogs takes that to mean
                // the file is handled.
                return file.delete();
            }
            return false;
        } catch (Exception e) {
            logger.debug("cleanMx error{}", e);
        }
        return false;
    }

    public static void uploadLogs(Context context, String jsonCmd, File logZip, String logType, UploadCallback callback) {
        try {
            // An expired MX zip is deleted and the upload is skipped without calling the callback.
            if ("MX".equalsIgnoreCase(logType) && deleteExpiredMx(logZip, LogBackUtil.policy, true)) {
                logger.info("delete file by cleanMx file :" + logZip.getAbsolutePath());
                return;
            }
            LogConfig.logOptionProvider.uploadLog(context, jsonCmd, logZip, logType, callback);
            // This broadcast is sent after the upload is handed off, for every log type, not only
            // MX.
            EventLogUtil.sendThirdPartyBroadcast(context, "mx_upload");
        } catch (Exception e) {
            // A failure here is only logged; this method does not invoke the callback.
            logger.error("uploadLogs error:", e);
        }
    }

    public static void reportState(Context cxt, String taskId, String status, Map<String, String> map, String dataType) {
        // The provider's reporter may be null, in which case nothing is reported.
        if (LogConfig.logOptionProvider.getReporter() != null) {
            LogConfig.logOptionProvider.getReporter().sendReport(cxt, taskId, status, map, dataType);
        }
    }
}
