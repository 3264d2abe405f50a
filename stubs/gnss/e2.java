// Stand-in for an androidx.activity internal (activity result callback).
package gnss;

public interface e2 {
    void k(Object result);
}
