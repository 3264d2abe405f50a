// Stand-in for a Google Mobile Ads internal (feature flags).
package gnss;

import java.util.function.Supplier;

public final class ConfigFlags {
    public static final Supplier<Object> observeFlag = () -> Boolean.FALSE;
    public static final Object videoFlag = "video";
    public static final Object aspectRatioFlag = "aspectRatio";
}
