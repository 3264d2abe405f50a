/*
 * Thread factory whose naming depends on mode. Mode 0 numbers consent worker threads and hands the
 * newest to its executor. Mode 1 renames threads made by another factory. Any other mode uses
 * delegate as a fixed thread name.
 */
package gnss;

import java.lang.ref.WeakReference;
import java.util.concurrent.Executors;
import java.util.concurrent.ThreadFactory;
import java.util.concurrent.atomic.AtomicInteger;

public final class WorkerThreadFactory implements ThreadFactory {

	public final int mode;
    /**
     * Its type must match mode: a ConsentExecutor for 0, a ThreadFactory for 1, a String
     * otherwise. A mismatch throws ClassCastException.
     */
    public final Object delegate;

	public WorkerThreadFactory(int mode, Object delegate) {
		this.mode = mode;
        this.delegate = delegate;
    }

	@Override
	public Thread newThread(Runnable runnable) {

        switch(mode)
        {
            case 0: {
                final ConsentExecutor executor = (ConsentExecutor)delegate;
                final AtomicInteger counter = executor.threadNumber;
                // getAndIncrement gives each thread a distinct number, even when threads are
                // created concurrently.
                final Thread thread = new Thread(runnable, ErrorMessages.concat(counter.getAndIncrement(), "Google consent worker #"));
                // A weak reference lets the executor see its latest worker without keeping that
                // thread from being collected.
                executor.workerThread = new WeakReference<>(thread);
                return thread;
            }
            case 1: {
                final Thread thread = ((ThreadFactory)delegate).newThread(runnable);
                thread.setName("ScionFrontendApi");
                return thread;
            }
            default:
                return new Thread(runnable, (String)delegate);
        }
    }

    /**
     * The default is mode 1 over the JDK's default factory.
     */
    public WorkerThreadFactory() {
        mode = 1;
        delegate = Executors.defaultThreadFactory();
    }
}
