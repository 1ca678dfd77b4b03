/*
 * Interface that builds a list of logback appenders for a given LoggerContext.
 */
package app.logupload;

import ch.qos.logback.classic.LoggerContext;
import ch.qos.logback.core.Appender;

import java.util.List;

public interface LogAppenderProvider {
    public List<Appender> createAppenders(LoggerContext lc);
}
