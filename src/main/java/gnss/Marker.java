/*
 * Empty interface with no methods; implementing it adds no behavior.
 */
package gnss;

public interface Marker {}
