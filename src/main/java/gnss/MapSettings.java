/*
 * A mutable holder for the current map type and night flag, read through plain getters.
 */
package gnss;

/**
 * The map type and night flag a map shows now (null before the first choice).
 */
public final class MapSettings {
    public MapType mapType;
    public boolean nightMode;

    public MapType getMapType() {
        return mapType;
    }

    public boolean isNightMode() {
        return nightMode;
    }
}
