// Stand-in for a Google Mobile Ads internal (flag with key and default).
package gnss;

public class FlagValue {
    public static FlagValue create(String key, boolean defaultValue) {
        return null;
    }
}
