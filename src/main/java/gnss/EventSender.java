/*
 * Forwards each received event to the listener set, wrapped in a ListenerCall with code 7.
 */
package gnss;

import java.util.Set;

public final class EventSender extends ListenerNotifier implements EventSink {
    @Override
    public final void onEvent(EventPayload event) {
        notifyListeners(new ListenerCall(7, event));
    }

    public EventSender(Set set) {
        super(set);
    }
}
