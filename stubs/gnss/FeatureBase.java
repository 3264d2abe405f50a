// Stand-in for a library internal (base of a feature that reports whether it is enabled).
package gnss;

public abstract class FeatureBase {
    public FeatureBase(Introspector introspector, FeatureConfig config) {
    }

    public abstract boolean isEnabled();
}
