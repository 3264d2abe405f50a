/*
 * A DrawableMarker that draws a DirectionArrow at a position.
 */
package gnss;

/**
 * A direction arrow on a route, centred on its position.
 */
public final class ArrowMarker extends DrawableMarker {
    public ArrowMarker(double latitude, double longitude, DirectionArrow arrow) {
        super(latitude, longitude, arrow);
    }
}
