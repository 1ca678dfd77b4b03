package app.settings;

import android.content.Context;

import java.io.InputStream;

import app.net.http.StreamUtils;

/**
 * Abstract class for a lazily created {@code InputStream} source.
 */
@Deprecated
public abstract class ConfigSource {
    public final Context context;
    public InputStream stream;


    /**
     * @param ctx {@code Context} used to load configuration
     */
    public ConfigSource(Context ctx) {
        super();
        this.context = ctx;
    }


    /**
     * @return the stream
     */
    public InputStream getStream() {
        if (stream == null) {
            stream = createStream(context);
        }
        return stream;
    }

    /**
     * close the stream.
     */
    public final void close() {
        StreamUtils.close(stream);
    }

    /**
     * @return An {@code InputStream} which can be used as a settings source.
     */
    public abstract InputStream createStream(Context context);
}
