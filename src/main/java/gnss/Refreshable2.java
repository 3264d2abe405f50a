/*
 * Declares a single refresh callback that takes no arguments and returns nothing.
 */
package gnss;

public interface Refreshable2 {
    void refresh();
}
