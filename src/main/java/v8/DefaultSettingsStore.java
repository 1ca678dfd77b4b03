package v8;

import android.content.Context;

import java.io.InputStream;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;

import org.json.JSONObject;

import app.net.http.StreamUtils;
import app.settings.ConfigSource;
import app.settings.SettingsStore;
import s8.SettingsCallback;

/**
 * The settings store SettingsStore.getInstance makes: key/value pairs read from a JSON object
 * (from its source or a stream) plus those put directly.
 */
public class DefaultSettingsStore extends SettingsStore {

    public final Context context;
    public final String name;
    public final Map<String, String> values = new HashMap<>();
    public ConfigSource source;
    public SettingsCallback callback;

    public DefaultSettingsStore(Context context, String name) {
        this.context = context;
        this.name = name;
    }

    @Override
    public void setSource(ConfigSource source) {
        this.source = source;
        if (source != null) {
            load(source.getStream());
            source.close();
        }
    }

    @Override
    public void setCallback(SettingsCallback callback) {
        this.callback = callback;
    }

    /** Reads the top-level values of a JSON object; a missing or malformed stream adds nothing. */
    @Override
    public void load(InputStream stream) {
        if (stream == null) {
            return;
        }
        try {
            JSONObject json = new JSONObject(StreamUtils.readToString(stream));
            Iterator<String> keys = json.keys();
            while (keys.hasNext()) {
                String key = keys.next();
                values.put(key, json.optString(key));
            }
        } catch (Exception e) {
            // not a JSON object: nothing to read
        }
    }

    @Override
    public void put(String key, String value) {
        values.put(key, value);
    }
}
