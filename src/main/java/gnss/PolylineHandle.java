/*
 * Keeps the delegate of a drawn map line so the line can be reached later.
 */
package gnss;

/**
 * A line drawn on a Google map, for removing it.
 */
public final class PolylineHandle {
    public final PolylineDelegate delegate;

    public PolylineHandle(PolylineDelegate delegate) {
        this.delegate = delegate;
    }
}
