/*
 * Sends upload-task state to a fixed URL as a form POST. sendReport accepts only "HM" data and
 * builds a JSON summary of task id, time, network, uuid and any extra map entries. It then runs
 * the request on a new thread and only logs the server's answer. Party id and uuid are read from
 * LogConfig at call time.
 */
package com.midario.configs;

import android.content.Context;
import android.text.TextUtils;

import com.midario.DeviceInfo;
import com.midario.LogConfig;
import com.google.gson.reflect.TypeToken;
import com.http.beans.ResultBase;

import java.lang.reflect.Type;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Iterator;
import java.util.Map;
import java.util.Set;

import org.json.JSONObject;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

import app.logupload.ReportSender;
import app.net.http.HttpCallback;
import app.net.http.HttpRequest;

public class TaskStateReporter implements ReportSender {
    /**
     * Set once by the constructor and used as the POST target for every report.
     */
    public String reportUrl;

    public TaskStateReporter(String uploadUrl) {
        reportUrl = uploadUrl;
    }

    public Logger logger = LoggerFactory.getLogger("HuoDIReporter");

    @Override
    public void sendReport(Context cxt, String taskId, String status, Map<String, String> map, String dataType) {
        // Reports of any other data type are dropped without logging.
        if (!"HM".equals(dataType)) {
            return;
        }
        // A missing context, task id or status is logged and the report is skipped.
        if (cxt == null || TextUtils.isEmpty(taskId) || TextUtils.isEmpty(status)) {
            logger.info("reportState error cxt={},taskId={},status={}", cxt, taskId, status);
            return;
        }
        HttpRequest request = new HttpRequest();
        // The "createdate" parameter is the current time in milliseconds, while "uuid" carries
        // LogConfig.uuid.
        String uuId = System.currentTimeMillis() + "";
        String netWork = DeviceInfo.getNetworkType(cxt);
        String logMap;
        try {
            SimpleDateFormat fmt = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
            // Formatted in the device's default time zone, unlike createdate, which is epoch
            // milliseconds.
            String createDate = fmt.format(Calendar.getInstance().getTime());
            JSONObject obj = new JSONObject();
            obj.put("taskId", taskId);
            obj.put("time", createDate);
            obj.put("deviceNet", netWork);
            obj.put("uuid", LogConfig.uuid);
            if (map != null && map.size() > 0) {
                Set<Map.Entry<String, String>> dataInfo = map.entrySet();
                Iterator<Map.Entry<String, String>> iterator = dataInfo.iterator();
                // Every map entry is copied into the JSON.
                while (iterator.hasNext()) {
                    Map.Entry<String, String> pairData = iterator.next();
                    // Map keys are put after the fixed fields, so a key such as "taskId"
                    // overwrites the value set above.
                    obj.put(pairData.getKey(), pairData.getValue());
                }
            }
            logMap = obj.toString();
        } catch (Exception e) {
            e.printStackTrace();
            // On failure the otherinfo parameter falls back to an empty JSON object, and the
            // request is still sent.
            logMap = "{}";
            logger.info("reportState error :{}", e);
        }
        request.setUrl(reportUrl);
        request.setMethod("POST");
        request.setCharset("UTF-8");
        request.addParam("businesslogtaskid", taskId);
        request.addParam("status", status);
        request.addParam("otherinfo", logMap);
        request.addParam("partyid", LogConfig.partyId);
        request.addParam("network", netWork);
        request.addParam("uuid", LogConfig.uuid);
        request.addParam("createdate", uuId);
        // The anonymous subclass lets Gson's TypeToken capture the generic ResultBase<String>
        // type, which a plain class literal would lose.
        Type type = new TypeToken<ResultBase<String>>() {

        }.getType();
        request.setResultType(type);
        request.setCallback(new HttpCallback<String>() {
            @Override
            public void onError(String e, int conde) {
                logger.info("uploadStateReport onError msg = {},conde = {}", e, conde);
            }

            @Override
            public void onSuccess(String body, String responseBody) {
                logger.info("uploadStateReport content = {},msg = {}", body, responseBody);
            }
        });
        // The request runs on its own thread, so this returns before the POST finishes, and
        // neither success nor failure is retried.
        Thread thread = new Thread(request);
        thread.start();
        logger.info("reportState  status={}", status);
    }

}
