// Stand-in for a Kotlin stdlib internal (IntrinsicsKt.COROUTINE_SUSPENDED).
package gnss;

public final class SuspendMarkers {
    public static final Object COROUTINE_SUSPENDED = new Object();
}
