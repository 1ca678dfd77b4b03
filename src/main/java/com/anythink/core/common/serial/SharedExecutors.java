package com.anythink.core.common.serial;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * The thread pool SerialExecutor hands its tasks to: created on first use, shared by all.
 */
final class SharedExecutors {
    private static volatile ExecutorService executor;

    private SharedExecutors() {
    }

    static ExecutorService getExecutor() {
        if (executor == null) {
            synchronized (SharedExecutors.class) {
                if (executor == null) {
                    executor = Executors.newCachedThreadPool();
                }
            }
        }
        return executor;
    }
}
