// Stand-in for the app's forked logback-android (ch.qos.logback.core.rolling.AsyncRollingFileAppender, in no release): a RollingFileAppender that writes on a background thread, with the fork's time-based policy whose archives are decoded and zipped with a password.
package ch.qos.logback.core.rolling;

import ch.qos.logback.core.AsyncFileAppender;
import ch.qos.logback.core.rolling.helper.EncodeCompressor;

import java.util.concurrent.Future;

public class AsyncRollingFileAppender<E> extends RollingFileAppender<E> {

    private final AsyncFileAppender.BackgroundWriter writer = new AsyncFileAppender.BackgroundWriter();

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

    /**
     * The fork's time-based rolling policy: setKey gives the archive password and comment,
     * setDecodeFileKey the key the log lines were encrypted with; each rolled file is decoded and
     * zipped with EncodeCompressor.
     */
    public static class TimeBasedRollingPolicy<E> extends ch.qos.logback.core.rolling.TimeBasedRollingPolicy<E> {

        private String encodeKey;
        private String comment;
        private String decodeFileKey;

        public void setKey(String encodeKey, String comment) {
            this.encodeKey = encodeKey;
            this.comment = comment;
        }

        public void setDecodeFileKey(String decodeFileKey) {
            this.decodeFileKey = decodeFileKey;
        }

        @Override
        Future asyncCompress(String nameOfFile2Compress, String nameOfCompressedFile, String innerEntryName) throws RolloverFailure {
            EncodeCompressor compressor = new EncodeCompressor();
            compressor.setContext(getContext());
            return getContext().getExecutorService().submit(() ->
                    compressor.deCodeCompress(nameOfFile2Compress, nameOfCompressedFile, innerEntryName, encodeKey, comment, decodeFileKey));
        }
    }
}
