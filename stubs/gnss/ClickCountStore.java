// Stand-in for a Google Mobile Ads internal (click counts per request key).
package gnss;

import java.util.HashMap;
import java.util.Map;

public class ClickCountStore {
    public final Object lock = new Object();
    public final Map clickCounts = new HashMap();
}
