package gnss;

/**
 * The content of a screen, which its activity (an ActivityComponent) builds and refreshes.
 */
public interface ActivityDelegate {
    /** Brings the screen's signed-in state back when the activity is (re)shown. */
    void restoreCredential(ActivityComponent component);

    /** Builds the screen's content into the activity. */
    void buildMenu(ActivityComponent component);
}
