/*
 * Runs one repeating heartbeat task on a single shared background thread. Scheduling a new
 * heartbeat cancels the current one first, so at most one is active.
 */
package com.mqttclient.keepalive;

import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.ScheduledFuture;
import java.util.concurrent.TimeUnit;

/**
 * Runs the reconnect heartbeat every HEARTBEAT_SECONDS until it is cancelled; scheduling again
 * replaces the running one.
 */
public class TaskScheduler {

    public static final long HEARTBEAT_SECONDS = 30;

    private static final ScheduledExecutorService EXECUTOR = Executors.newSingleThreadScheduledExecutor();
    private static ScheduledFuture<?> heartbeat;

    public static synchronized void scheduleHeartbeat(Runnable runnable) {
        cancelHeartbeat();
        // The first run comes 30 s after scheduling, and each later run 30 s after the previous
        // one ends; with one thread, runs never overlap.
        heartbeat = EXECUTOR.scheduleWithFixedDelay(runnable, HEARTBEAT_SECONDS, HEARTBEAT_SECONDS, TimeUnit.SECONDS);
    }

    public static synchronized void cancelHeartbeat() {
        if (heartbeat != null) {
            // false lets a run already in progress finish instead of interrupting it.
            heartbeat.cancel(false);
            heartbeat = null;
        }
    }
}
