// Stand-in for a material internal (RelativeCornerSize).
package gnss;

public class CornerSizeRelative {
    public CornerSizeRelative(float percent) {
    }
}
