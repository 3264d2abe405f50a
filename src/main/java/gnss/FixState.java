/*
 * Mutable holder of the GPS fix status, its timestamp and whether it was reported.
 */
package gnss;

/**
 * Whether the GPS has a fix, since when, and whether that was reported.
 */
public final class FixState {
    public long timestamp;
    public boolean hasFix;
    public boolean reported;
}
