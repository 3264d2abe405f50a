/*
 * Marker subtype of TagBase that declares no members of its own.
 */
package gnss;

public interface Tagged2 extends TagBase {

}
