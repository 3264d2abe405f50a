// Stand-in for a mapsforge internal (DisplayModel).
package gnss;

public class DisplayModel {
    public int getTileSize() {
        // Always 0 here; mapsforge derives the tile size from a 256-pixel base and the scale
        // factor.
        return 0;
    }

    public float getScaleFactor() {
        return 0;
    }

    public int getBackgroundColor() {
        return 0;
    }
}
