// Stand-in for an androidx.work internal (a log tag holder).
package gnss;

public final class HY {
    public static String a;
}
