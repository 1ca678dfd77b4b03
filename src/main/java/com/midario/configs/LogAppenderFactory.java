/*
 * Builds the default logback appenders: four hourly-rolling files for app, network, lbs and agent
 * logs, plus one non-rolling event file. Each rolling appender writes plain text to a per-process
 * file under LogBackUtil.logDir and rolls it into a zip under LogBackUtil.logRootDir. Its policy
 * gets the encode key and comment from LogBackUtil, and its encoder gets the decode key and a
 * filter name. These statics are read at build time, so init must set them first, and each build
 * also starts a background sweep of the zip directory.
 */
package com.midario.configs;

import android.text.TextUtils;

import ch.qos.logback.classic.LoggerContext;
import ch.qos.logback.core.Appender;
import ch.qos.logback.core.AsyncFileAppender;
import ch.qos.logback.core.rolling.AsyncRollingFileAppender;
import ch.qos.logback.core.rolling.AsyncRollingFileAppender.TimeBasedRollingPolicy;

import com.midario.FilteredLogEncoder;
import com.midario.LogBackUtil;
import com.midario.LogConfig;
import com.midario.LogFileCleaner;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import app.logupload.LogAppenderProvider;

public class LogAppenderFactory implements LogAppenderProvider {
    public static final String TXT_SUFFIX = ".txt";
    public static final String ZIP_SUFFIX = ".zip";
    /**
     * 14 × 24 × 3600 × 1000 = 1,209,600,000 ms, or fourteen days; the int product stays below the
     * int maximum of 2,147,483,647.
     */
    public static final long RETAIN_MILLIS = 14 * 24 * 3600 * 1000;

    @Override
    public List<Appender> createAppenders(LoggerContext loggerContext) {
        // Appenders are returned in the order app, network, event, lbs, agent; the null checks
        // keep null entries out of the list.
        List<Appender> list = new ArrayList<>();
        AsyncRollingFileAppender applog = createAppLogAppender(loggerContext);
        AsyncRollingFileAppender network = createNetworkLogAppender(loggerContext);
        AsyncFileAppender events = createEventLogAppender(loggerContext);
        AsyncRollingFileAppender lbs = createLbsLogAppender(loggerContext);
        AsyncRollingFileAppender agent = createAgentLogAppender(loggerContext);

        if (applog != null) {
            list.add(applog);
        }
        if (network != null) {
            list.add(network);
        }
        if (events != null) {
            list.add(events);
        }
        if (lbs != null) {
            list.add(lbs);
        }
        if (agent != null) {
            list.add(agent);
        }
        return list;
    }


    public static AsyncRollingFileAppender createAgentLogAppender(LoggerContext loggerContext) {
        FilteredLogEncoder encoder = new FilteredLogEncoder();
        encoder.setContext(loggerContext);
        // The decode key goes to the encoder, while the rolling policy below gets encodeKey and
        // comment, so both must be set before this runs.
        encoder.setKey(LogBackUtil.decodeKey);
        String pattern = "[%-5level] %d{yyyy-MM-dd HH:mm:ss.SSS} [%thread] [%logger{36}] - %msg%n";
        encoder.setPattern(pattern);
        String filterName = "agent_log";
        // The filter name also names the txt and zip subdirectories, here agent_log.
        encoder.setFilterName(filterName);
        encoder.start();
        AsyncRollingFileAppender appender = new AsyncRollingFileAppender();
        // Append mode keeps lines from earlier runs in the active txt file.
        appender.setAppend(true);
        TimeBasedRollingPolicy rollingPolicy = new TimeBasedRollingPolicy();
        rollingPolicy.setKey(LogBackUtil.encodeKey, LogBackUtil.comment);
        rollingPolicy.setDecodeFileKey(LogBackUtil.decodeKey);
        // %d{yyyy-MM-dd-HH} puts the hour in each zip name; for process "com.example.app:push" a
        // zip name ends "_com.example.apppush.agent.zip".
        String zipFileName = LogBackUtil.logRootDir + filterName + File.separator + "%d{yyyy-MM-dd-HH}_" + getProcessName() + ".agent.zip";
        rollingPolicy.setFileNamePattern(zipFileName);
        rollingPolicy.setMaxHistory(LogBackUtil.maxHistory);
        // Zips older than RETAIN_MILLIS in this directory are swept on a background thread each
        // time the appender is built.
        LogFileCleaner.cleanExpiredFiles(LogBackUtil.logRootDir + filterName, RETAIN_MILLIS);
        // The policy gets its parent and context before start(), and the appender is started last,
        // after its file, policy and encoder are attached.
        rollingPolicy.setParent(appender);
        rollingPolicy.setContext(loggerContext);
        rollingPolicy.start();
        appender.setContext(loggerContext);
        String txtFileName = LogBackUtil.logDir + filterName + File.separator + getProcessName() + ".agent" + TXT_SUFFIX;
        appender.setFile(txtFileName);
        appender.setRollingPolicy(rollingPolicy);
        appender.setEncoder(encoder);
        appender.start();
        return appender;
    }

    public static AsyncRollingFileAppender createAppLogAppender(LoggerContext loggerContext) {
        FilteredLogEncoder encoder = new FilteredLogEncoder();
        encoder.setContext(loggerContext);
        encoder.setKey(LogBackUtil.decodeKey);
        String pattern = "[%-5level] %d{yyyy-MM-dd HH:mm:ss.SSS} [%thread] [%logger{36}] - %msg%n";
        encoder.setPattern(pattern);
        String filterName = "app_log";
        encoder.setFilterName(filterName);
        encoder.start();
        AsyncRollingFileAppender appender = new AsyncRollingFileAppender();
        appender.setAppend(true);
        TimeBasedRollingPolicy rollingPolicy = new TimeBasedRollingPolicy();
        rollingPolicy.setKey(LogBackUtil.encodeKey, LogBackUtil.comment);
        rollingPolicy.setDecodeFileKey(LogBackUtil.decodeKey);
        String zipFileName = LogBackUtil.logRootDir + filterName + File.separator + "%d{yyyy-MM-dd-HH}_" + getProcessName() + ".applog.zip";
        rollingPolicy.setFileNamePattern(zipFileName);
        // The history count is 336 or 24, depending on where init placed logRootDir.
        rollingPolicy.setMaxHistory(LogBackUtil.maxHistory);
        LogFileCleaner.cleanExpiredFiles(LogBackUtil.logRootDir + filterName, RETAIN_MILLIS);
        rollingPolicy.setParent(appender);
        rollingPolicy.setContext(loggerContext);
        rollingPolicy.start();
        appender.setContext(loggerContext);
        // Example: process "com.example.app" writes to logDir +
        // "app_log/com.example.app.applog.txt".
        String txtFileName = LogBackUtil.logDir + filterName + File.separator + getProcessName() + ".applog" + TXT_SUFFIX;
        appender.setFile(txtFileName);
        appender.setRollingPolicy(rollingPolicy);
        appender.setEncoder(encoder);
        appender.start();
        return appender;
    }

    public static AsyncFileAppender createEventLogAppender(LoggerContext loggerContext) {
        FilteredLogEncoder encoder = new FilteredLogEncoder();
        encoder.setContext(loggerContext);
        encoder.setKey(LogBackUtil.decodeKey);
        // Only the message is written, since each event line is already a full serialized bean
        // from EventLogUtil.
        String pattern = "%msg%n";
        encoder.setPattern(pattern);
        String filterName = "event_log";
        encoder.setFilterName(filterName);
        encoder.start();

        // This appender has no rolling policy, so it neither rolls nor zips.
        AsyncFileAppender appender = new AsyncFileAppender();
        appender.setAppend(true);
        appender.setContext(loggerContext);
        // The point_log folder under logDir is the txt directory that configUploadService hands to
        // the upload service.
        String txtFileName = LogBackUtil.logDir + "point_log" + File.separator + getProcessName() + ".event" + TXT_SUFFIX;
        appender.setFile(txtFileName);
        appender.setEncoder(encoder);
        appender.start();
        return appender;
    }

    public static AsyncRollingFileAppender createLbsLogAppender(LoggerContext loggerContext) {
        FilteredLogEncoder lbsEncoder = new FilteredLogEncoder();
        lbsEncoder.setContext(loggerContext);
        lbsEncoder.setKey(LogBackUtil.decodeKey);
        String pattern = "[%-5level] %d{yyyy-MM-dd HH:mm:ss.SSS} [%thread] [%logger{36}] - %msg%n";
        lbsEncoder.setPattern(pattern);
        String filterName = "lbs_log";
        lbsEncoder.setFilterName(filterName);
        lbsEncoder.start();

        AsyncRollingFileAppender lbsAppender = new AsyncRollingFileAppender();
        lbsAppender.setAppend(true);
        TimeBasedRollingPolicy lbsRollingPolicy = new TimeBasedRollingPolicy();
        lbsRollingPolicy.setKey(LogBackUtil.encodeKey, LogBackUtil.comment);
        lbsRollingPolicy.setDecodeFileKey(LogBackUtil.decodeKey);
        String zipFileName = LogBackUtil.logRootDir + filterName + File.separator + "%d{yyyy-MM-dd-HH}_" + getProcessName() + ".lbs.zip";
        lbsRollingPolicy.setFileNamePattern(zipFileName);
        lbsRollingPolicy.setMaxHistory(LogBackUtil.maxHistory);
        // Same layout as the other rolling appenders, under lbs_log with the .lbs suffix.
        LogFileCleaner.cleanExpiredFiles(LogBackUtil.logRootDir + filterName, RETAIN_MILLIS);
        lbsRollingPolicy.setParent(lbsAppender);
        lbsRollingPolicy.setContext(loggerContext);
        lbsRollingPolicy.start();
        lbsAppender.setContext(loggerContext);
        String txtFileName = LogBackUtil.logDir + filterName + File.separator + getProcessName() + ".lbs" + TXT_SUFFIX;
        lbsAppender.setFile(txtFileName);
        lbsAppender.setRollingPolicy(lbsRollingPolicy);
        lbsAppender.setEncoder(lbsEncoder);
        lbsAppender.start();
        return lbsAppender;
    }

    public static AsyncRollingFileAppender createNetworkLogAppender(LoggerContext loggerContext) {
        FilteredLogEncoder encoder = new FilteredLogEncoder();
        encoder.setContext(loggerContext);
        encoder.setKey(LogBackUtil.decodeKey);
        // This pattern uses lowercase yyyy, which is the calendar year, like the other
        // appenders.
        String pattern = "[%-5level] %d{yyyy-MM-dd HH:mm:ss.SSS} [%thread] [%logger{36}] - %msg%n";
        encoder.setPattern(pattern);
        // The filter name is "RPC", but the files use the net_log folder and a .network suffix.
        String filterName = "RPC";
        encoder.setFilterName(filterName);
        encoder.start();
        AsyncRollingFileAppender appender = new AsyncRollingFileAppender();
        appender.setAppend(true);
        TimeBasedRollingPolicy rollingPolicy = new TimeBasedRollingPolicy();
        rollingPolicy.setKey(LogBackUtil.encodeKey, LogBackUtil.comment);
        rollingPolicy.setDecodeFileKey(LogBackUtil.decodeKey);
        String zipFileName = LogBackUtil.logRootDir + "net_log" + File.separator + "%d{yyyy-MM-dd-HH}_" + getProcessName() + ".network.zip";
        rollingPolicy.setFileNamePattern(zipFileName);
        rollingPolicy.setMaxHistory(LogBackUtil.maxHistory);
        LogFileCleaner.cleanExpiredFiles(LogBackUtil.logRootDir + "net_log", RETAIN_MILLIS);
        rollingPolicy.setParent(appender);
        rollingPolicy.setContext(loggerContext);
        rollingPolicy.start();
        appender.setContext(loggerContext);
        String txtFileName = LogBackUtil.logDir + "net_log" + File.separator + getProcessName() + ".network" + TXT_SUFFIX;
        appender.setFile(txtFileName);
        appender.setRollingPolicy(rollingPolicy);
        appender.setEncoder(encoder);
        appender.start();
        return appender;
    }

    public static String getProcessName() {
        String processName = LogConfig.processName;
        if (TextUtils.isEmpty(processName)) {
            // An empty process name becomes "unKnow" in every file name.
            return "unKnow";
        }
        // Only one kind of colon is removed per call: ASCII colons if any are present, otherwise
        // full-width ones; "app:remote" becomes "appremote".
        if (processName.contains(":")) {
            return processName.replace(":", "");
        }
        if (processName.contains("：")) {
            return processName.replace("：", "");
        }
        return processName;
    }
}
