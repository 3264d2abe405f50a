/*
 * An empty marker interface that declares no methods.
 */
package gnss;

public interface Tagged {
}
