// Stand-in for a Google Mobile Ads internal (future callback with its configuration).
package gnss;

public class FutureCallbackConfig {
    public ConfigType config;
    public ResultCallback2 callback;
    public boolean flag;
}
