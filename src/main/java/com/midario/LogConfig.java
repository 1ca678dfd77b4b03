package com.midario;

import app.logupload.CipherProvider;
import app.logupload.LogAppenderProvider;
import app.logupload.LogConfigurer;
import app.logupload.LogFileFinder;
import app.logupload.LogOptionProvider;

/**
 * Process-wide settings of the log module: the identity sent with every log and report, and the
 * pluggable parts (appenders, cipher, configurer, file finder, uploader). LogBackUtil fills them.
 */
public class LogConfig {

    /** Name prefix of the zip files the upload service makes and uploads. */
    public static final String ZIP_PREFIX = "log_zip_";

    public static String partyId;
    public static String appToken;
    public static String lbsKey;
    public static String uuid;
    public static String deviceId;
    public static String processName;
    public static String packageName;
    public static String versionName;
    public static int versionCode;
    public static String logVersion = "1.0";
    public static String session;
    public static String startTime;
    public static String policyVersion;
    public static String uploadPrefix;
    public static String logKey;
    public static String logSecret;

    public static LogAppenderProvider appenderProvider;
    public static CipherProvider cipherProvider;
    public static LogConfigurer logConfigurer;
    public static LogFileFinder logCollector;
    public static LogOptionProvider logOptionProvider;
}
