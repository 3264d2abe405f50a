// Stand-in for a library internal (Clock).
package gnss;

public interface TimeSource {
}
