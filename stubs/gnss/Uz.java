// Stand-in for a library internal (value listener).
package gnss;

public interface Uz {
    void c(Jz value);
}
