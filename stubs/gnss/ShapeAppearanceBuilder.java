// Stand-in for a material internal (ShapeAppearanceModel.Builder).
package gnss;

public class ShapeAppearanceBuilder {
    public CornerSizeRelative topLeftCornerSize;
    public CornerSizeRelative topRightCornerSize;
    public CornerSizeRelative bottomRightCornerSize;
    public CornerSizeRelative bottomLeftCornerSize;

    public ShapeAppearance build() {
        // Ignores corner fields, unlike material's Builder.
        return new ShapeAppearance();
    }
}
