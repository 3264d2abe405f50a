// Stand-in for a library internal (an R8-renamed base interface).
package gnss;

public interface io {
}
