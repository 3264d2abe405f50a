// Stand-in for a Kotlin stdlib internal (joinToString with defaults).
package gnss;

public final class oc {
    /**
     * Always empty here; Kotlin's joinToString joins the items with separator, prefix and postfix.
     */
    public static String K(Iterable items, CharSequence separator, CharSequence prefix, CharSequence postfix, Object transform, int mask) {
        return "";
    }
}
