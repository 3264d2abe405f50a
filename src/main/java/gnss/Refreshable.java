/*
 * Single-method callback for anything that can be told to refresh itself.
 */
package gnss;

public interface Refreshable {

    void refresh();
}
