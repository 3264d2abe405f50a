/*
 * Holds one int, kind, fixed by the constructor and never changed afterwards.
 */
package gnss;

/**
 * An activity-result contract of the locations map, by kind (see MenuController).
 */
public final class ViewFactory {
    public final int kind;

    public ViewFactory(int kind) {
        this.kind = kind;
    }
}
