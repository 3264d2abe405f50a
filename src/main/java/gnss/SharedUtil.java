/*
 * Static helpers that evaluate a sine expression and build strings by plain concatenation, adding
 * no spaces or separators of their own.
 */
package gnss;

/**
 * Small numeric and text helpers.
 */
public final class SharedUtil {
    /** sin(angle) * factor + addend. */
    public static double sinProductSum(double angle, double factor, double addend) {
        return Math.sin(angle) * factor + addend;
    }

    /**
     * Joins in the order firstLabel, first, secondLabel, second, so ("from ", 3, " to ", 7) gives
     * "from 3 to 7".
     */
    public static String rangeMessage(int first, int second, String firstLabel, String secondLabel) {
        return firstLabel + first + secondLabel + second;
    }

    public static String withNumber(int number, String prefix) {
        return prefix + number;
    }
}
