// Stand-in for the Maps SDK's Dot pattern item.
package gnss;

public final class DotPatternElement extends StrokePatternElement {
    public DotPatternElement(int type, Float length) {
        super(type, length);
    }
}
