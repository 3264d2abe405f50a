// Stand-in for the Maps SDK's Dash/Gap pattern items.
package gnss;

public final class LengthPatternElement extends StrokePatternElement {
    public LengthPatternElement(int type, float length) {
        super(type, length);
    }
}
