/*
 * Holds whether the options panel shows; it is false until set.
 */
package gnss;

/**
 * The state of a register's options panel.
 */
public final class OptionsState {
    public boolean visible;
}
