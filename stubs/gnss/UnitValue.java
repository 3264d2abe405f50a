// Stand-in for a Kotlin stdlib internal (Unit).
package gnss;

public final class UnitValue {
    public static final UnitValue INSTANCE = new UnitValue();
}
