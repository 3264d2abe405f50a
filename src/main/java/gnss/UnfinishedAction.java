/*
 * Has a single method, so a lambda or method reference can implement it.
 */
package gnss;

/**
 * An action whose trigger never returns normally.
 */
public interface UnfinishedAction {
    void trigger();
}
