// Stand-in for a library internal (a filter that matches points in time).
package gnss;

public interface TimeFilter {
    boolean matches(long time);
}
