// Stand-in for an androidx.webkit internal (ApiFeature).
package gnss;

import java.util.HashSet;
import java.util.Set;

public class ApiFeature implements Feature {
    public static final Set<Feature> ALL = new HashSet<>();
    public String name;

    /**
     * Always false, unlike androidx.webkit's version check.
     */
    public boolean isSupportedByPlatform() {
        return false;
    }

    public boolean isSupportedByProvider() {
        return false;
    }
}
