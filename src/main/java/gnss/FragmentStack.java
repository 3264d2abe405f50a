/*
 * Holds the platform fragment manager it was given, so subclasses can reach it through the manager
 * field.
 */
package gnss;

/**
 * An activity's fragments (the platform's fragment manager).
 */
public class FragmentStack {
    public final android.app.FragmentManager manager;

    public FragmentStack(android.app.FragmentManager manager) {
        this.manager = manager;
    }
}
