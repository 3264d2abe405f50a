/*
 * Forwards every uncaught exception to the default handler that was installed before this one.
 */
package gnss;

/**
 * The process's uncaught-exception handler while maps are in use: it passes every exception on to
 * the handler that was installed before.
 */
public final class CrashHandler implements Thread.UncaughtExceptionHandler {
    /**
     * Captured once at construction; when there was none, an uncaught exception goes no further
     * than this handler.
     */
    private final Thread.UncaughtExceptionHandler previous = Thread.getDefaultUncaughtExceptionHandler();

    @Override
    public void uncaughtException(Thread thread, Throwable error) {
        if (previous != null) {
            previous.uncaughtException(thread, error);
        }
    }
}
