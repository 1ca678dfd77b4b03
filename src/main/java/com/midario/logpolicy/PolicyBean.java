/*
 * Log policy read from JSON through Gson. The @SerializedName keys map to fields, and the field
 * initializers act as defaults for keys the JSON leaves out. Several numeric settings are stored
 * as strings and parsed in their getters, which fall back to fixed values when parsing fails. The
 * nested CommandInfo and ExcludeRule types carry a task command and a list of rules, and their
 * JSON keys differ in case from the field names.
 */
package com.midario.logpolicy;

import ch.qos.logback.classic.Level;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

public class PolicyBean implements Serializable {

    /**
     * Package-private, unlike most fields; Gson still fills it from "command".
     */
    @SerializedName("command")
    CommandInfo command;
    @SerializedName("exclude")
    private List<ExcludeRule> exclude;
    /**
     * These string settings are returned unparsed by their getters, and the initial values stand
     * whenever the JSON omits the key.
     */
    @SerializedName("haomai")
    private String haomai = "1";
    @SerializedName("maixiang")
    private String maixiang = "0";
    @SerializedName("lbs")
    private String lbs = "0";
    @SerializedName("version")
    private String version = "1";
    /**
     * Parsed by getLevelStrategy and mapped to a log level by getLevel; "2" means INFO.
     */
    @SerializedName("levelStrategy")
    private String levelStrategy = "2";
    /**
     * Parsed as a double by getUploadLimitSize, with 10 as the fallback.
     */
    @SerializedName("uploadLimitSize")
    private String uploadLimitSize = "10";      //上传文件大小.
    @SerializedName("uploadTimer")
    private String uploadTimer = "15";       //上传间隔.
    @SerializedName("zipMxTime")
    private String zipMxTime = "10";           //压缩mx日志时间.
    @SerializedName("multipush")
    String multipush = "1";
    /**
     * Plain ints, unlike the string settings above, so their getters apply no parsing fallback.
     */
    @SerializedName("mxExpiredDay")
    private int mxExpiredDay = 15;
    @SerializedName("mxExpiredRetry")
    private int mxExpiredRetry = 0;

    /**
     * Task command fields, all strings; for example the "taskid" key fills taskId, and the field
     * stays null when its key is absent.
     */
    public static class CommandInfo {
        @SerializedName("taskid")
        public String taskId;
        @SerializedName("netWork")
        public String netWork;
        @SerializedName("startTime")
        public String startTime;
        @SerializedName("endTime")
        public String endTime;
        @SerializedName("logType")
        public String logType;
        @SerializedName("uuid")
        public String uuid;

        public String getEndTime() {
            return endTime;
        }

        public String getLogType() {
            return logType;
        }

        public String getNetWork() {
            return netWork;
        }

        public String getStartTime() {
            return startTime;
        }

        public String getTaskId() {
            return taskId;
        }

        public String getUuid() {
            return uuid;
        }

        public void setEndTime(String endTime) {
            this.endTime = endTime;
        }

        public void setLogType(String logType) {
            this.logType = logType;
        }

        public void setNetWork(String netWork) {
            this.netWork = netWork;
        }

        public void setStartTime(String startTime) {
            this.startTime = startTime;
        }

        public void setTaskId(String taskId) {
            this.taskId = taskId;
        }

        public void setUuid(String uuid) {
            this.uuid = uuid;
        }
    }

    /**
     * One entry of the exclude list; each match field is a string that stays null when its key is
     * absent, e.g. "viewid" fills viewId.
     */
    public static class ExcludeRule {

        @SerializedName("caseid")
        public String caseId;
        @SerializedName("viewid")
        public String viewId;
        @SerializedName("page")
        public String page;
        @SerializedName("viewclass")
        public String viewClass;
        @SerializedName("pagefrom")
        public String pageFrom;
        @SerializedName("classname")
        public String className;
        @SerializedName("methodname")
        public String methodName;
        @SerializedName("event")
        public String event;
        @SerializedName("viewpath")
        public String viewPath;

        public String getCaseId() {
            return caseId;
        }

        public String getClassName() {
            return className;
        }

        public String getEvent() {
            return event;
        }

        public String getMethodName() {
            return methodName;
        }

        public String getPage() {
            return page;
        }

        public String getPageFrom() {
            return pageFrom;
        }

        public String getViewClass() {
            return viewClass;
        }

        public String getViewId() {
            return viewId;
        }

        public String getViewPath() {
            return viewPath;
        }

        public void setCaseId(String caseId) {
            this.caseId = caseId;
        }

        public void setClassName(String className) {
            this.className = className;
        }

        public void setEvent(String event) {
            this.event = event;
        }

        public void setMethodName(String methodName) {
            this.methodName = methodName;
        }

        public void setPage(String page) {
            this.page = page;
        }

        public void setPageFrom(String pageFrom) {
            this.pageFrom = pageFrom;
        }

        public void setViewClass(String viewClass) {
            this.viewClass = viewClass;
        }

        public void setViewId(String viewId) {
            this.viewId = viewId;
        }

        public void setViewPath(String viewPath) {
            this.viewPath = viewPath;
        }
    }

    public CommandInfo getCommand() {
        return this.command;
    }

    public List<ExcludeRule> getExclude() {
        return this.exclude;
    }

    public String getHaomai() {
        return this.haomai;
    }

    public String getLbs() {
        return this.lbs;
    }

    /**
     * The strategy is bounded first: values below 0 or above 4 become 2, so the switch only sees 0
     * to 4. For example, "3" gives WARN and "7" gives INFO. An unparsable "x" makes
     * getLevelStrategy return 2, which also gives INFO.
     */
    public Level getLevel() {
        int strategy = 2;
        if (getLevelStrategy() < 0 || getLevelStrategy() > 4) {
            strategy = 2;
        }else{
            strategy = getLevelStrategy();
        }
        switch (strategy) {
            case 0:
                return Level.TRACE;
            case 1:
                return Level.DEBUG;
            case 2:
                return Level.INFO;
            case 3:
                return Level.WARN;
            case 4:
                return Level.ERROR;
            default:
                return Level.INFO;
        }
    }

    /**
     * Any parse failure, including a null or non-numeric string, prints the stack trace and
     * returns 2.
     */
    public int getLevelStrategy() {
        try {
            return Integer.parseInt(levelStrategy);
        } catch (Exception ex) {
            ex.printStackTrace();
            return 2;
        }
    }

    public String getMaixiang() {
        return this.maixiang;
    }

    public String getMultipush() {
        return multipush;
    }

    public int getMxExpiredDay() {
        return mxExpiredDay;
    }

    public int getMxExpiredRetry() {
        return mxExpiredRetry;
    }

    /**
     * Accepts decimals, so "2.5" gives 2.5; a NumberFormatException prints the trace and returns
     * 10.
     */
    public double getUploadLimitSize() {
        try {
            return Double.parseDouble(uploadLimitSize);
        }catch(NumberFormatException ex){
            ex.printStackTrace();
            return 10;
        }
    }

    /**
     * Returned unparsed, unlike the level and size settings.
     */
    public String getUploadTimer(){
        return uploadTimer;
    }

    public String getVersion() {
        return this.version;
    }

    public String getZipMxTime() {
        return zipMxTime;
    }

    public void setCommand(CommandInfo command) {
        this.command = command;
    }

    public void setExclude(List<ExcludeRule> exclude) {
        this.exclude = exclude;
    }

    public void setHaomai(String haomai) {
        this.haomai = haomai;
    }

    public void setLbs(String lbs) {
        this.lbs = lbs;
    }

    /**
     * Stored as given; the value is only checked when getLevelStrategy or getLevel read it.
     */
    public void setLevelStrategy(String levelStrategy) {
        this.levelStrategy = levelStrategy;
    }

    public void setMaixiang(String maixiang) {
        this.maixiang = maixiang;
    }

    public void setMultipush(String multipush) {
        this.multipush = multipush;
    }

    public void setMxExpiredDay(int mxExpiredDay) {
        this.mxExpiredDay = mxExpiredDay;
    }

    public void setMxExpiredRetry(int mxExpiredRetry) {
        this.mxExpiredRetry = mxExpiredRetry;
    }

    /**
     * Stored as given; a bad value only shows up when getUploadLimitSize parses it.
     */
    public void setUploadLimitSize(String uploadLimitSize) {
        this.uploadLimitSize = uploadLimitSize;
    }

    public void setUploadTimer(String uploadTimer) {
        this.uploadTimer = uploadTimer;
    }

    public void setVersion(String version) {
        this.version = version;
    }

    public void setZipMxTime(String zipMxTime) {
        this.zipMxTime = zipMxTime;
    }
}
