/*
 * Holds one event log record that Gson turns into JSON, with each key taken from the field's
 * SerializedName. The constructor stamps a formatted local time and a server time in milliseconds,
 * and falls back to the device clock when either is missing. The app and device fields copy
 * LogConfig's static values at construction, so a record keeps the values that were current when
 * it was created.
 */
package com.midario;

import android.text.TextUtils;

import app.net.http.HttpRequest;

import com.google.gson.Gson;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.text.SimpleDateFormat;
import java.util.Date;

import org.slf4j.LoggerFactory;

public class EventLogBean implements Serializable {

    /**
     * SimpleDateFormat is not thread-safe, so this shared instance is only used inside a
     * synchronized block on itself.
     */
    private static final SimpleDateFormat TIME_FORMATE = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
    @SerializedName("time")
    private String time;
    @SerializedName("page")
    public String page;
    @SerializedName("itemposition")
    public int itemPosition = 0;
    @SerializedName("classname")
    public String className = "";
    @SerializedName("methodname")
    public String methodname = "";
    @SerializedName("otherinfo")
    public String otherInfo = "";

    @SerializedName("logversion")
    public String logVersion = LogConfig.logVersion;
    @SerializedName("packagename")
    public String packageName = LogConfig.packageName;
    @SerializedName("versionname")
    public String versionName = LogConfig.versionName;
    @SerializedName("versioncode")
    int versionCode = LogConfig.versionCode;
    @SerializedName("uuid")
    public String uuid = LogConfig.uuid;
    @SerializedName("partyid")
    public String partyId = LogConfig.partyId;
    @SerializedName("session")
    public String session = LogConfig.session;

    @SerializedName("type")
    public String type;
    @SerializedName("caseid")
    public String caseId;
    @SerializedName("pagefrom")
    public String pageFrom;
    @SerializedName("event")
    public String event;
    @SerializedName("viewtext")
    public String viewText;
    @SerializedName("viewclass")
    public String viewClass;
    @SerializedName("viewid")
    public String viewId;
    @SerializedName("viewpath")
    public String viewPath;
    @SerializedName("process")
    public String process;
    @SerializedName("timenet")
    public String timenet;

    public EventLogBean() {
        try {
            synchronized (TIME_FORMATE) {
                // Formats the device clock as year-month-day hour:minute:second text.
                time = TIME_FORMATE.format(new Date(System.currentTimeMillis()));
            }
            //取网络时间
            timenet= HttpRequest.getServerTime().getTime()+"";
        } catch (Exception e) {
            // If getServerTime throws, timenet is still null here, and the finally block fills it
            // in.
            LoggerFactory.getLogger("EventLogBean").error("getTime error{}", e);
        } finally {
            // The finally block runs whether or not something threw. time is left empty only if
            // formatting failed, and a fresh local formatter then retries it.
            if (TextUtils.isEmpty(time)) {
                Date curDate = new Date();
                SimpleDateFormat formatter = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
                time = formatter.format(curDate);
            }
            // The fallback keeps timenet in the same form as the server value: epoch milliseconds
            // written as decimal text.
            if (TextUtils.isEmpty(timenet)) {
                Date curDate = new Date();
                timenet = curDate.getTime() + "";
            }
        }
    }

    /**
     * Gson writes the private time and package-private versionCode along with the public fields.
     * It skips the static formatter because Gson ignores static fields by default.
     */
    public String getGsonStr() {
        return new Gson().toJson(this);
    }
}
