/*
 * Holds one dash-pattern element as two mutable fields.
 */
package gnss;

/**
 * One element of a line's dash pattern: kind 1 a dash, 2 a dot, 3 a gap; length in dp.
 */
public final class PatternSpec {
    public int kind;
    public float length;
}
