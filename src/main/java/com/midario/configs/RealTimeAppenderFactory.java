/*
 * Builds a logback appender that writes each log event straight to logcat. The encoder and the
 * appender share the caller's LoggerContext and are both started before return, so the caller only
 * has to attach the result to a logger.
 */
package com.midario.configs;

import ch.qos.logback.classic.LoggerContext;
import ch.qos.logback.classic.android.LogcatAppender;
import ch.qos.logback.classic.encoder.PatternLayoutEncoder;
import ch.qos.logback.classic.spi.ILoggingEvent;
import ch.qos.logback.core.Appender;

/**
 * The debug-mode appender: every log event goes to logcat as it happens.
 */
public class RealTimeAppenderFactory {

    public Appender<ILoggingEvent> createAppender(LoggerContext loggerContext) {
        PatternLayoutEncoder encoder = new PatternLayoutEncoder();
        encoder.setContext(loggerContext);
        // An event with the text hi, logged on the thread main, comes out as "[main] hi" followed
        // by a newline.
        encoder.setPattern("[%thread] %msg%n");
        encoder.start();
        LogcatAppender appender = new LogcatAppender();
        appender.setContext(loggerContext);
        appender.setName("realtime");
        appender.setEncoder(encoder);
        appender.start();
        return appender;
    }
}
