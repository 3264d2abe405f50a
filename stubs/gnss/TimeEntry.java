// Stand-in for a library internal (one entry of a time filter list).
package gnss;

public interface TimeEntry {
    boolean matches(long time);
}
