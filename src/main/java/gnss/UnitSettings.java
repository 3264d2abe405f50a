/*
 * A single shared instance whose distance unit is read from AppServices on every call, so a
 * changed setting shows without any caching.
 */
package gnss;

/**
 * The units the user chose in the settings.
 */
public final class UnitSettings {
    private static final UnitSettings INSTANCE = new UnitSettings();

    public static UnitSettings getInstance() {
        return INSTANCE;
    }

    public LengthUnit getDistanceUnit() {
        return AppServices.getInstance().getLengthUnit();
    }
}
