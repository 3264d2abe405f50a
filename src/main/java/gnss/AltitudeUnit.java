/*
 * Altitude units as numbered, labelled constants with a conversion factor.
 */
package gnss;

/**
 * The altitude side of a LengthUnit.
 */
public interface AltitudeUnit {
    int ordinal();

    String getLabel();

    double getFactor();
}
