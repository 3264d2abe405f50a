/*
 * A single-method callback for an object that runs one action when asked.
 */
package gnss;

public interface ActionHost {
    void performAction();
}
