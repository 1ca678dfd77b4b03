/*
 * init installs the single instance as the default handler and keeps the handler it replaced. Each
 * uncaught exception is then logged to the "crash" logger and passed on.
 */
package crash;

import android.content.Context;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * Writes uncaught exceptions to the log files before the app's previous handler (normally the
 * system's) takes over.
 */
public class CrashReporter implements Thread.UncaughtExceptionHandler {

    public static final CrashReporter INSTANCE = new CrashReporter();
    public static final Logger LOGGER = LoggerFactory.getLogger("crash");

    public Context context;
    public Thread.UncaughtExceptionHandler previous;

    public static CrashReporter getInstance() {
        return INSTANCE;
    }

    public synchronized void init(Context context) {
        this.context = context;
        Thread.UncaughtExceptionHandler current = Thread.getDefaultUncaughtExceptionHandler();
        // The check stops a repeated init from storing this object as previous, which would make
        // uncaughtException call itself without end.
        if (current != this) {
            previous = current;
            Thread.setDefaultUncaughtExceptionHandler(this);
        }
    }

    @Override
    public void uncaughtException(Thread thread, Throwable throwable) {
        LOGGER.error("uncaught exception in thread " + thread.getName(), throwable);
        // With no previous handler, the exception is only logged.
        if (previous != null) {
            previous.uncaughtException(thread, throwable);
        }
    }
}
