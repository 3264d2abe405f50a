// Stand-in for a UMP consent internal (the consent worker executor).
package gnss;

import java.lang.ref.WeakReference;
import java.util.concurrent.atomic.AtomicInteger;

public class ConsentExecutor {
    public final AtomicInteger threadNumber = new AtomicInteger();
    public WeakReference<Thread> workerThread;
}
