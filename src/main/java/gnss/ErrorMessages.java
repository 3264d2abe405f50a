/*
 * Static string builders that join a prefix or separators with integer values.
 */
package gnss;

/**
 * Message builders. Stand-in for the library internals (media3, OM SDK, protobuf-lite) that
 * call them.
 */
public final class ErrorMessages {
    public static String format(int value, String prefix) {
        return prefix + value;
    }

    /**
     * E.g. index 3, offset 7, "at " and " of " give "at 3 of 7".
     */
    public static String format(int index, int offset, String start, String middle) {
        return start + index + middle + offset;
    }

    public static String concat(int value, String prefix) {
        return prefix + value;
    }

    public static void fail(Object message) {
    }

    /**
     * Both creative type methods give the plain decimal, e.g. 2 gives "2".
     */
    public static String creativeTypeValue(int type) {
        return creativeTypeName(type);
    }

    public static String creativeTypeName(int type) {
        return Integer.toString(type);
    }

    public static String impressionTypeValue(int type) {
        return Integer.toString(type);
    }
}
