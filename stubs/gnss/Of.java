// Stand-in for an OM SDK internal (error logger).
package gnss;

public final class Of {
    public static void P(String message, Throwable e) {
    }
}
