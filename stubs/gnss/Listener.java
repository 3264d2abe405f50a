// Stand-in for a library internal (marker listener interface).
package gnss;

public interface Listener {
}
