/*
 * Single-method contract for objects that can be cancelled on request.
 */
package gnss;

public interface Cancelable {
    void cancel();
}
