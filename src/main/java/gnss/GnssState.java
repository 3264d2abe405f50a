/*
 * Read access to the last fix that an implementer holds.
 */
package gnss;

public interface GnssState {
    /** The last fix, or null before the first. */
    Object getSnapshot();
}
