package s8;

/**
 * Told by a settings store about its settings.
 */
public interface SettingsCallback {
}
