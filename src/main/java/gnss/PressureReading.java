/*
 * A mutable holder; callers read and assign reference directly, with no validation.
 */
package gnss;

/**
 * A reference for pressure altitude: the sea-level pressure in hPa, or null for the standard
 * atmosphere.
 */
public final class PressureReading {
    public Double reference;
}
