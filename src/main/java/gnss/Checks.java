/*
 * Throws when a precondition fails and otherwise returns the checked value, so checks can sit
 * inside expressions.
 */
package gnss;

import android.os.Looper;

/**
 * Precondition checks.
 */
public final class Checks {
    public static <T> T checkNotNull(T value) {
        if (value == null) {
            throw new NullPointerException();
        }
        return value;
    }

    public static <T> T checkNotNull(String message, T value) {
        if (value == null) {
            throw new NullPointerException(message);
        }
        return value;
    }

    public static <T> T notNull(T value) {
        return checkNotNull(value);
    }

    public static void checkState(boolean state) {
        if (!state) {
            throw new IllegalStateException();
        }
    }

    public static void checkMainThread(String message) {
        // Compares the calling thread's looper with the main looper; a thread without a looper has
        // null and also fails.
        if (Looper.myLooper() != Looper.getMainLooper()) {
            throw new IllegalStateException(message);
        }
    }
}
