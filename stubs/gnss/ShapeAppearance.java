// Stand-in for a material internal (ShapeAppearanceModel).
package gnss;

public class ShapeAppearance {
    public ShapeAppearanceBuilder toBuilder() {
        return new ShapeAppearanceBuilder();
    }
}
