/*
 * A screen callback taking a marker and the name of the action chosen for it.
 */
package gnss;

/**
 * A map screen that handles the actions of its markers (e.g. "directions").
 */
public interface MenuActionListener {
    void onMarkerAction(MarkerItem marker, String info);
}
