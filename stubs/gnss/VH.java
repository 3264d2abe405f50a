// Stand-in for an OkHttp internal (connection pool).
package gnss;

import java.util.concurrent.TimeUnit;

public final class VH {
    public VH(PR taskRunner, TimeUnit unit) {
    }
}
