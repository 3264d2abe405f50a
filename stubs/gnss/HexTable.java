// Stand-in for a Play services internal (hex digit table).
package gnss;

public final class HexTable {
    public static final char[] digits = "0123456789abcdef".toCharArray();
}
