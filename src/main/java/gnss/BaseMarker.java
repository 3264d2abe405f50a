/*
 * Empty abstract base type with no state or behaviour.
 */
package gnss;

public abstract class BaseMarker {
}
