// Stand-in for the app's forked logback-android (ch.qos.logback.core.AsyncFileAppender, in no release): a FileAppender that writes on a background thread.
package ch.qos.logback.core;

import ch.qos.logback.core.spi.DeferredProcessingAware;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.TimeUnit;

public class AsyncFileAppender<E> extends FileAppender<E> {

    private ExecutorService writer;

    @Override
    public void start() {
        writer = Executors.newSingleThreadExecutor();
        super.start();
    }

    @Override
    protected void subAppend(E event) {
        if (event instanceof DeferredProcessingAware) {
            ((DeferredProcessingAware) event).prepareForDeferredProcessing();
        }
        ExecutorService current = writer;
        if (current == null || current.isShutdown()) {
            super.subAppend(event);
            return;
        }
        current.execute(() -> super.subAppend(event));
    }

    @Override
    public void stop() {
        ExecutorService current = writer;
        if (current != null) {
            current.shutdown();
            try {
                current.awaitTermination(2, TimeUnit.SECONDS);
            } catch (InterruptedException e) {
                Thread.currentThread().interrupt();
            }
        }
        super.stop();
    }
}
