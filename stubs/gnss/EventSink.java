// Stand-in for a library internal (a receiver of events).
package gnss;

public interface EventSink {
    void onEvent(EventPayload event);
}
