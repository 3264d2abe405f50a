/*
 * Holds config settings, source, data and a boxed Integer value in final fields set once by the
 * constructor.
 */
package gnss;

public final class ConfigHolder
        extends AbstractConfig {
    public ConfigHolder(ConfigSettings configSettings, ConfigSource configSource, ConfigData configData, Integer value) {
        settings = configSettings;
        source = configSource;
        data = configData;
        this.value = value;
    }

    public final ConfigSettings settings;
    public final ConfigSource source;
    public final ConfigData data;
    public final Integer value;
}
