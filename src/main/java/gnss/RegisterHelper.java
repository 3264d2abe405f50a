/*
 * Plain holder; each helper creates its own options state once.
 */
package gnss;

/**
 * Whether a register shows its options panel, and that panel's state.
 */
public final class RegisterHelper {
    public boolean showOptions;
    public final Object options = new OptionsState();
}
