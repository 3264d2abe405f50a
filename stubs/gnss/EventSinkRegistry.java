// Stand-in for a Tink internal (MutableMonitoringRegistry).
package gnss;

import java.util.concurrent.atomic.AtomicReference;

public final class EventSinkRegistry {
    public static final EventSinkRegistry INSTANCE = new EventSinkRegistry();
    /**
     * Null here, unlike Tink, whose default client ignores events.
     */
    public static final EventSink DEFAULT_SINK = null;
    public final AtomicReference sinkRef = new AtomicReference();
}
