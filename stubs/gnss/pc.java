// Stand-in for a Kotlin stdlib internal (listOf).
package gnss;

import java.util.Arrays;
import java.util.List;

public final class pc {
    public static List D(Object[] items) {
        return Arrays.asList(items);
    }
}
