/*
 * Describes a map line for the renderer.
 */
package gnss;

import java.util.ArrayList;
import java.util.List;

/**
 * A line to draw on the map: points as {latitude, longitude}, colour (ARGB), width in dp, and an
 * optional dash pattern of PatternSpec.
 */
public final class PolylineSpec {
    /**
     * The reference is final, but the list is open to additions; PolylineFactory fills it.
     */
    public final ArrayList<double[]> points = new ArrayList<>();
    public final int color;
    public final float width;
    public boolean geodesic;
    /**
     * Null means no pattern; geodesic defaults to false.
     */
    public List pattern;

    public PolylineSpec(int color, float width) {
        this.color = color;
        this.width = width;
    }
}
