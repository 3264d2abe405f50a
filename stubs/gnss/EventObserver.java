// Stand-in for a library internal (marker for event observers).
package gnss;

public interface EventObserver {
}
