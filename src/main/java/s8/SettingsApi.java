package s8;

/**
 * A store of the app's service settings (key/value pairs), as SettingsStore implements it.
 */
public interface SettingsApi {
}
