/*
 * Carries only a kind number that names an activity-result contract.
 */
package gnss;

/**
 * An activity-result contract, by kind (see MenuController).
 */
public final class ItemListener {
    public final int kind;

    public ItemListener(int kind) {
        this.kind = kind;
    }
}
