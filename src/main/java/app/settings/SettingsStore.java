package app.settings;

import android.content.Context;

import java.io.InputStream;
import java.util.HashMap;
import java.util.Map;

import s8.SettingsApi;
import s8.SettingsCallback;
import v8.DefaultSettingsStore;

/**
 * Base class for settings stores; one shared instance is kept per name.
 */
@Deprecated
public abstract class SettingsStore implements SettingsApi {
    public static final Map<String, SettingsStore> instances = new HashMap<>();

    public static final Object lock = new Object();

    /**
     * Returns the instance of {@code SettingsStore} named after the
     * application's package.
     *
     * @param context {@code Context} used to read settings
     * @return {@linkplain SettingsStore} instance
     * @see #getInstance(Context, String)
     */
    public static SettingsStore getDefaultInstance(Context context) {
        final Context ctx = context.getApplicationContext();
        if (ctx != null) {
            context = ctx;
        }
        return getInstance(context, context.getPackageName());
    }

    /**
     * Returns an instance of {@code SettingsStore} within the provided context,
     * based on the provided name, creating it on first use.
     *
     * @param context {@code Context} used to read settings
     * @param name    for the configuration file
     * @return {@code SettingsStore} instance
     * @see #getDefaultInstance(Context)
     */
    public static SettingsStore getInstance(
            Context context, String name
    ) {
        synchronized (lock) {
            SettingsStore instance = instances.get(name);
            if (instance == null) {
                instance = new DefaultSettingsStore(context, name);
                instances.put(name, instance);
            }
            return instance;
        }
    }

    /**
     * @param source {@code ConfigSource} to read settings from
     */
    public abstract void setSource(ConfigSource source);

    /**
     * @param callback {@code SettingsCallback} to register
     */
    public abstract void setCallback(SettingsCallback callback);

    /**
     * Loads the settings from a data stream.
     */
    public abstract void load(InputStream stream);

    /**
     * Store a value for a given setting.
     *
     * @param key   name of the setting
     * @param value {@code String} representation of the setting
     */
    public abstract void put(String key, String value);
}
