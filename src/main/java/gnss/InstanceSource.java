/*
 * Supplies one object on request through get.
 */
package gnss;

/**
 * A source of one instance.
 */
public interface InstanceSource {
    Object get();
}
