// Stand-in for a Tink internal (MonitoringUtil).
package gnss;

public final class KeysetInfoUtil {
    public static void describe(PrimitiveGroup primitives) {
    }
}
