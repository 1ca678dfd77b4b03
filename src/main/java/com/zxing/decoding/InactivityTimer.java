/*
 * A single daemon thread holds at most one scheduled finish. onActivity cancels it and schedules a
 * new one, while shutdown cancels it and stops the executor. After shutdown, onActivity schedules
 * nothing. Both public methods are synchronized on this object, which guards pending.
 */
package com.zxing.decoding;

import android.app.Activity;

import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.ScheduledFuture;
import java.util.concurrent.ThreadFactory;
import java.util.concurrent.TimeUnit;

/**
 * Closes the scan screen after INACTIVITY_DELAY_SECONDS without a scan; every onActivity starts
 * the wait again.
 */
public final class InactivityTimer {

    /**
     * 5 × 60 = 300 seconds, that is, five minutes.
     */
    private static final int INACTIVITY_DELAY_SECONDS = 5 * 60;

    private final Activity activity;
    private final ScheduledExecutorService executor = Executors.newSingleThreadScheduledExecutor(new ThreadFactory() {
        @Override
        public Thread newThread(Runnable runnable) {
            Thread thread = new Thread(runnable, "scan-inactivity");
            // A daemon thread, so a waiting timer does not keep the process alive.
            thread.setDaemon(true);
            return thread;
        }
    });
    private ScheduledFuture<?> pending;

    public InactivityTimer(Activity activity) {
        this.activity = activity;
        onActivity();
    }

    public synchronized void onActivity() {
        cancel();
        if (!executor.isShutdown()) {
            pending = executor.schedule(new Runnable() {
                @Override
                public void run() {
                    activity.finish();
                }
            }, INACTIVITY_DELAY_SECONDS, TimeUnit.SECONDS);
        }
    }

    private void cancel() {
        if (pending != null) {
            // Passing true may interrupt the finish call if it is already running.
            pending.cancel(true);
            pending = null;
        }
    }

    public synchronized void shutdown() {
        cancel();
        executor.shutdownNow();
    }
}
