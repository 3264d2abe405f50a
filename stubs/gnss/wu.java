// Stand-in for an AndroidX WebKit internal (peer creator).
package gnss;

import java.util.concurrent.Callable;

public final class wu implements Callable<Object> {
    public wu(int kind, Object target) {
    }

    @Override
    public Object call() {
        return null;
    }
}
