// Stand-in for a library internal (reset callback).
package gnss;

public interface ResetListener {
    void reset();
}
