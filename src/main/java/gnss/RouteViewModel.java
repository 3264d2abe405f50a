/*
 * A mutable flag, false by default, that RouteMenuHandler's menu toggle flips.
 */
package gnss;

/**
 * The locations map's route state: whether the line from my location to the place is shown.
 */
public final class RouteViewModel {
    public boolean showRoute;
}
