// Stand-in for an AndroidX WebKit internal (BoundaryInterfaceReflectionUtil).
package gnss;

import java.lang.reflect.InvocationHandler;

public final class AtomicHelper {
    /** Casts a boundary object to the interface. */
    public static Object a(Class type, InvocationHandler handler) {
        // Always null here, whereas AndroidX WebKit returns a proxy of the given type for a
        // non-null handler.
        return null;
    }
}
