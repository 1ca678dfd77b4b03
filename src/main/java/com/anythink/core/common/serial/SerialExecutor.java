/*
 * Runs submitted tasks one at a time on the shared executor and keeps at most one task waiting; a
 * task submitted while one runs and another waits is dropped.
 */
package com.anythink.core.common.serial;

import java.util.concurrent.Executor;

final class SerialExecutor implements Executor {
    private Runnable active;
    private Runnable pending;

    public SerialExecutor() {

    }

    @Override
    public final synchronized void execute(Runnable runnable) {
        if (this.active == null) {
            this.active = createWrapper(runnable);
            SharedExecutors.getExecutor()
                    .execute(active);
        } else if (this.pending == null) {
            this.pending = createWrapper(runnable);
        }
    }

    private Runnable createWrapper(Runnable runnable) {
        return () -> runTask(runnable);
    }

    private void runTask(Runnable r) {
        try {
            r.run();
        } finally {
            // Runs in finally so the waiting task still starts when this task throws.
            scheduleNext();
        }
    }

    /**
     * Under the lock, execute sees active as null only once nothing is running or waiting.
     */
    private synchronized void scheduleNext() {
        active = pending;
        pending = null;

        if (active != null) {
            // schedule the next one to run.
            SharedExecutors.getExecutor()
                    .execute(active);
        }
    }
}
