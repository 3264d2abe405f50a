// Stand-in for a library internal (int-mode predicates).
package gnss;

public interface ModeFilter {
    boolean accepts(int n);

    boolean isSupported(int n);
}
