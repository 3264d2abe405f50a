// Stand-in for a Jackson internal (VersionUtil.throwInternal).
package gnss;

public final class InternalErrors {
    public static void throwInternal() {
    }
}
