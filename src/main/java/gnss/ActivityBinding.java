/*
 * Holds the screen that a ClickHandler of kind 4 acts on, typed as Object.
 */
package gnss;

/**
 * A screen a click acts on (ClickHandler kind 4).
 */
public final class ActivityBinding {
    public final Object activity;

    public ActivityBinding(Object activity) {
        this.activity = activity;
    }
}
