// Stand-in for a library internal (a source that dispatches events).
package gnss;

public interface EventSource {
}
