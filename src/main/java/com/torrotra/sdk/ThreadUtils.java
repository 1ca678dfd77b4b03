/*
 * Offers a shared fixed-size background pool and a helper that runs work on the Android main
 * thread, inline when already there, otherwise posted through the main-looper handler.
 */
package com.torrotra.sdk;

import android.os.Handler;
import android.os.Looper;

import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

public class ThreadUtils {
    private static final int cpuCount = Runtime.getRuntime().availableProcessors();
    /**
     * At least five threads: 4 cores gives 5, 8 cores gives 8.
     */
    private static final int poolSize = Math.max(cpuCount,5);
    /**
     * Core size equals maximum, so the 30-second keep-alive retires no idle threads; with every
     * thread busy and 128 tasks queued, execute throws RejectedExecutionException.
     */
    private static ThreadPoolExecutor executor = new ThreadPoolExecutor(poolSize,poolSize,30L, TimeUnit.SECONDS,new LinkedBlockingQueue<>(128));
    public static Handler mainHandler = new Handler(Looper.getMainLooper());

    public static void execute(Runnable task){
        executor.execute(task);
    }

    public static void runOnUiThread(Runnable runnable){
        if (Thread.currentThread() == Looper.getMainLooper().getThread()){
            runnable.run();
        }else {
            mainHandler.post(runnable);
        }
    }
}
