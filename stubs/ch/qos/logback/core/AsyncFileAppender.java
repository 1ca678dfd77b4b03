// Stand-in for the app's forked logback-android (ch.qos.logback.core.AsyncFileAppender, in no release): a FileAppender that writes on a background thread.
package ch.qos.logback.core;

import ch.qos.logback.core.spi.DeferredProcessingAware;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.TimeUnit;

public class AsyncFileAppender<E> extends FileAppender<E> {

    private final BackgroundWriter writer = new BackgroundWriter();

    @Override
    public void start() {
        writer.start();
        super.start();
    }

    @Override
    protected void subAppend(E event) {
        writer.write(event, () -> super.subAppend(event));
    }

    @Override
    public void stop() {
        writer.stop();
        super.stop();
    }

    /** One background write thread (also AsyncRollingFileAppender's); before start and after stop writes run inline. */
    public static class BackgroundWriter {

        private ExecutorService executor;

        public void start() {
            executor = Executors.newSingleThreadExecutor();
        }

        public void write(Object event, Runnable append) {
            if (event instanceof DeferredProcessingAware) {
                ((DeferredProcessingAware) event).prepareForDeferredProcessing();
            }
            ExecutorService current = executor;
            if (current == null || current.isShutdown()) {
                append.run();
                return;
            }
            current.execute(append);
        }

        public void stop() {
            ExecutorService current = executor;
            if (current != null) {
                current.shutdown();
                try {
                    current.awaitTermination(2, TimeUnit.SECONDS);
                } catch (InterruptedException e) {
                    Thread.currentThread().interrupt();
                }
            }
        }
    }
}
