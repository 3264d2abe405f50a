/*
 * Three boolean flags copied from a FeatureFlagsBuilder into final fields and compared by value;
 * DEFAULT is whatever a fresh builder produces.
 */
package gnss;

public final class FeatureFlags {

    public FeatureFlags(FeatureFlagsBuilder builder) {
        this.firstFlag = builder.firstFlag;
        this.secondFlag = builder.secondFlag;
        this.thirdFlag = builder.thirdFlag;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj)
            return true;
        if (obj == null || getClass() != obj.getClass())
            return false;
        final FeatureFlags other = (FeatureFlags) obj;
        if (firstFlag != other.firstFlag)
            return false;
        if (secondFlag != other.secondFlag)
            return false;
        if (thirdFlag != other.thirdFlag)
            return false;
        return true;
    }

    @Override
    public final int hashCode() {
        // The hash packs the flags into bits, with first worth 4, second 2 (added twice) and third
        // 1, giving 0 to 7; for example, true, false, true gives 4 + 0 + 1 = 5.
        int result = (this.firstFlag ? 1 : 0) << 2;
        int second = this.secondFlag ? 1 : 0;
        return second + second + result + (this.thirdFlag ? 1 : 0);
    }

    public final boolean firstFlag;
    public final boolean secondFlag;
    public final boolean thirdFlag;
    public static final FeatureFlags DEFAULT = new FeatureFlagsBuilder().build();
}
