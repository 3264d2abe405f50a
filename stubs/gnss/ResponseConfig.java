// Stand-in for a Google Mobile Ads internal (ad response configuration).
package gnss;

public class ResponseConfig {
    public SplitterConfig metrics;
    public boolean enabled;
    public boolean visible;
    public boolean locked;
}
