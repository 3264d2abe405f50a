package gnss;

/**
 * A store of settings.
 */
public interface SettingsStore {
}
