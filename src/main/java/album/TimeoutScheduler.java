/*
 * Finishes an activity once TIMEOUT_SECONDS pass without scheduleTimeout being called again. The
 * countdown starts in the constructor, each scheduleTimeout restarts it, and shutdown cancels it
 * and stops the executor. The finish runs on the executor's single daemon thread, not the UI
 * thread.
 */
package album;

import android.app.Activity;

import java.util.concurrent.Executors;
import java.util.concurrent.Future;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.ScheduledFuture;
import java.util.concurrent.ThreadFactory;
import java.util.concurrent.TimeUnit;

public final class TimeoutScheduler {
    /**
     * 5 * 60 = 300 seconds, or five minutes.
     */
    public static final int TIMEOUT_SECONDS = 5 * 60;

    public final ScheduledExecutorService executor = Executors.newSingleThreadScheduledExecutor(new DaemonThreadFactory());
    public final Activity activity;

    public ScheduledFuture<?> timeoutTask = null;

    public TimeoutScheduler(Activity activity) {
        this.activity = activity;
        scheduleTimeout();
    }

    public final void cancelTimeout() {
        Future<?> task = timeoutTask;
        if (task != null) {
            task.cancel(true);
            timeoutTask = null;
        }
    }

    public void scheduleTimeout() {
        cancelTimeout();
        timeoutTask = executor.schedule(new FinishActivityListener(activity), TIMEOUT_SECONDS, TimeUnit.SECONDS);
    }

    public void shutdown() {
        cancelTimeout();
        executor.shutdown();
    }

    public static final class DaemonThreadFactory implements ThreadFactory {
        @Override
        public Thread newThread(Runnable runnable) {
            Thread result = new Thread(runnable);
            // Daemon, so a pending timeout does not keep the JVM alive.
            result.setDaemon(true);
            return result;
        }
    }
}
