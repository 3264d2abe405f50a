// Stand-in for a library internal (FeatureFlags builder).
package gnss;

public class FeatureFlagsBuilder {
    public boolean firstFlag;
    public boolean secondFlag;
    public boolean thirdFlag;

    public FeatureFlags build() {
        return new FeatureFlags(this);
    }
}
