package gnss;

/**
 * Receives a callback with the source and the event when an event is dispatched.
 **/
public interface Visitor extends EventObserver {

    void visit(EventSource source, SourceEvent event);
}
