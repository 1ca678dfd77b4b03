/*
 * Callback interface that sends a report built from an owner, a log type, an info map and a
 * message string.
 */
package app.logupload;

import android.content.Context;

import java.util.Map;

public interface ReportSender {
    void sendReport(Context context,String owner,
                     String logType, Map<String,
            String> info,String errorMsg);

}
