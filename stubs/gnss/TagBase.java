// Stand-in for a library internal (a marker interface).
package gnss;

public interface TagBase {
}
