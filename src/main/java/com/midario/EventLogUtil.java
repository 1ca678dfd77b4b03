/*
 * Turns a case id, sub-case id, order number and free-text payload into one serialized
 * EventLogBean line and writes it at info level to one of two named loggers, picked by a real-time
 * flag. It also sends an in-app broadcast that carries an action key. The bean takes its process
 * name and party id from LogConfig, so those should be set first.
 */
package com.midario;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

import java.util.Locale;

public class EventLogUtil {
    public static Logger logger = LoggerFactory.getLogger("LBS");

    public static void logEvent(String caseId, String subCaseId, int clientOrder, String otherInfo) {
        // Delegates with the real-time flag off, so entries go to the "event_log" logger.
        logEventWithRealTime(caseId, subCaseId, clientOrder, otherInfo, false);
    }

    public static void logEventWithRealTime(String caseId, String subCaseId, int clientOrder, String otherInfo, boolean isRealTime) {
        try {
            // An empty id or payload drops the event, with no log line and no exception.
            if (TextUtils.isEmpty(caseId) || TextUtils.isEmpty(subCaseId) || TextUtils.isEmpty(otherInfo)) {
                return;
            }
            EventLogBean logBean = new EventLogBean();
            String orderStr = String.format("%08d", clientOrder);
            // Example: "app", "start" and 12 give "APP_START_00000012"; Locale.ROOT keeps the
            // upper-casing the same whatever the device language.
            logBean.caseId = caseId.toUpperCase(Locale.ROOT) + "_" + subCaseId.toUpperCase(Locale.ROOT) + "_" + orderStr;
            logBean.otherInfo = otherInfo;
            logBean.type = "hand";
            logBean.process = LogConfig.processName;
            logBean.partyId = LogConfig.partyId;
            String logStr = logBean.getGsonStr();
            if (!TextUtils.isEmpty(logStr)) {
                if (isRealTime) {
                    Logger eventLogger = LoggerFactory.getLogger("event_log_Real-Time");
                    eventLogger.info(logStr);
                } else {
                    // This name matches the filter name that LogAppenderFactory gives the
                    // event-log encoder.
                    Logger eventLogger = LoggerFactory.getLogger("event_log");
                    eventLogger.info(logStr);
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public static void sendThirdPartyBroadcast(Context cxt, String action) {
        if (cxt != null && !TextUtils.isEmpty(action)) {
            Intent intent = new Intent("LogThirdPartyPoint");
            // setPackage limits delivery to receivers in this app's own package.
            intent.setPackage(cxt.getPackageName());
            intent.putExtra("key", action);
            cxt.sendBroadcast(intent);
        }
    }
}
