// Stand-in for a library internal (an event passed to listeners).
package gnss;

public class EventPayload {
}
