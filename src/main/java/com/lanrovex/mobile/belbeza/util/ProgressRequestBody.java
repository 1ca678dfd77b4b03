/*
 * Acts as an OkHttp request body that hands type, length and bytes to the wrapped body while
 * counting what passes through. writeTo puts a ForwardingSink over the real sink and lets the
 * delegate write into a buffered view of it. It then posts each running total to the
 * ProgressCallback through a main-thread Handler.
 */
package com.lanrovex.mobile.belbeza.util;

import android.os.Handler;
import android.os.Looper;

import java.io.File;
import java.io.IOException;

import callback.ApiCallback;
import okhttp3.MediaType;
import okhttp3.RequestBody;
import okio.Buffer;
import okio.BufferedSink;
import okio.ForwardingSink;
import okio.Okio;
import okio.Sink;

/**
 * Wraps an upload body and reports the bytes written to a ProgressCallback (on the main thread);
 * with an ApiCallback nothing is reported.
 */
public class ProgressRequestBody<T> extends RequestBody {

    private static final Handler MAIN = new Handler(Looper.getMainLooper());

    private final RequestBody delegate;
    private final ProgressCallback<T> callback;
    private final File file;

    public ProgressRequestBody(RequestBody delegate, ProgressCallback<T> callback, File file) {
        this.delegate = delegate;
        this.callback = callback;
        this.file = file;
    }

    public ProgressRequestBody(RequestBody delegate, ApiCallback<T> callback, File file) {
        this.delegate = delegate;
        // The ApiCallback is not kept, so no progress is posted for bodies built this way.
        this.callback = null;
        this.file = file;
    }

    @Override
    public MediaType contentType() {
        return delegate.contentType();
    }

    @Override
    public long contentLength() throws IOException {
        return delegate.contentLength();
    }

    @Override
    public void writeTo(BufferedSink sink) throws IOException {
        // Read once per write and passed on as totalSize. It is -1 when the delegate does not know
        // its length.
        final long total = contentLength();
        Sink counting = new ForwardingSink(sink) {
            private long written;

            @Override
            public void write(Buffer source, long byteCount) throws IOException {
                super.write(source, byteCount);
                written += byteCount;
                if (callback != null) {
                    // Copied into a final local because the posted lambda runs later, by which
                    // time written may have grown. For example, chunks of 8192 and then 4000 bytes
                    // post 8192 and 12192.
                    final long progress = written;
                    MAIN.post(() -> callback.onLoading(file, total, progress));
                }
            }
        };
        BufferedSink buffered = Okio.buffer(counting);
        delegate.writeTo(buffered);
        // Flushing pushes the buffered tail through the counting sink. Without it the last bytes
        // would be neither written nor reported.
        buffered.flush();
    }
}
