/*
 * A Logback PatternLayoutEncoder that selects events by logger-name prefix and can encrypt each
 * formatted line before writing it. If filterName is one of four known names, only loggers
 * starting with that name are written. Any other non-empty filterName writes only loggers outside
 * all four prefixes. An empty filterName writes everything. The setters let a Logback
 * configuration set the key, the filter and the encryption switch.
 */
package com.midario;

import android.text.TextUtils;

import ch.qos.logback.classic.encoder.PatternLayoutEncoder;
import ch.qos.logback.classic.spi.ILoggingEvent;

import java.io.IOException;

public class FilteredLogEncoder extends PatternLayoutEncoder {

    public String key = "";
    public String filterName; // 过滤器名称
    /**
     * A Boolean that is unboxed when doEncode tests it.
     */
    public Boolean encrypt = true; // 加密选项

    @Override
    public void doEncode(ILoggingEvent event) throws IOException {
        if (event == null) {
            return;
        }

        try {
            String loggeName = event.getLoggerName();

            // 加入过滤器

            if (!TextUtils.isEmpty(filterName)) {
                if (filterName.equals("lbs_log")) {
                    if (!TextUtils.isEmpty(loggeName) && loggeName.startsWith("lbs_log")) {
                        // 行为日志
                    } else {
                        return;
                    }
                } else if (filterName.equals("agent_log")) {
                    if (!TextUtils.isEmpty(loggeName) && loggeName.startsWith("agent_log")) {
                        // 调试日志
                    } else {
                        return;
                    }
                } else if (filterName.equals("event_log")) {
                    if (!TextUtils.isEmpty(loggeName) && loggeName.startsWith("event_log")) {
                        // 页面事件采集
                    } else {
                        return;
                    }
                } else if (filterName.equals("RPC")) {
                    if (!TextUtils.isEmpty(loggeName) && loggeName.startsWith("RPC")) {
                        // rpc日志
                    } else {
                        return;
                    }
                } else {
                    // Events from the four named prefixes are skipped here, so only encoders whose
                    // filterName matches a prefix write them.
                    if (!TextUtils.isEmpty(loggeName) && (loggeName.startsWith("lbs_log")
                            || loggeName.startsWith("agent_log")
                            || loggeName.startsWith("event_log")
                            || loggeName.startsWith("RPC"))) {
                        return;
                    }
                }
            }


            String eventStr = layout.doLayout(event);// 得到原始打印的日志

            if(encrypt) {
                // The ciphertext is followed by a newline so that each event stays on one line.
                eventStr = LogConfig.cipherProvider.encrypt(eventStr, key) + "\n";
            }

            outputStream.write(convertToBytes(eventStr));

            if (isImmediateFlush()) {
                outputStream.flush();
            }

        } catch (Throwable e) {
            // Failures are printed and swallowed so one bad event does not stop the appender.
            e.printStackTrace();
        }
    }

    public void setLogRight(Boolean logRight) {
        encrypt = logRight;
    }

    public void setFilterName(String filterName) {
        this.filterName = filterName;
    }

    public final byte[] convertToBytes(String s) {
        // Encodes with the platform's default charset.
        return s.getBytes();
    }

    public void setKey(String key) {
        this.key = key;
    }
}
