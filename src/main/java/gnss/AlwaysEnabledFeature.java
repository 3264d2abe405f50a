/*
 * Feature variant whose enabled check returns true, whatever introspector and config it receives.
 */
package gnss;

/**
 * Feature that is always enabled.
 */
public final class AlwaysEnabledFeature extends FeatureBase {

    @Override
    public final boolean isEnabled() {
        return true;
    }

    public AlwaysEnabledFeature(final Introspector intr, final FeatureConfig cfg) {
        super(intr, cfg);
    }
}
