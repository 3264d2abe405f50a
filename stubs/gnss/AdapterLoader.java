// Stand-in for a Google Mobile Ads internal (mediation adapter loader).
package gnss;

import java.util.concurrent.Executor;

public class AdapterLoader {
    public Executor executor;
}
