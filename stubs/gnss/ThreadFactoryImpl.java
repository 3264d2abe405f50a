// Stand-in for a Google Mobile Ads internal (thread factory of its worker pool).
package gnss;

import java.util.concurrent.ThreadFactory;

public class ThreadFactoryImpl implements ThreadFactory {
    private final boolean daemon;

    public ThreadFactoryImpl(boolean daemon) {
        this.daemon = daemon;
    }

    @Override
    public Thread newThread(Runnable runnable) {
        Thread thread = new Thread(runnable);
        thread.setDaemon(daemon);
        return thread;
    }
}
