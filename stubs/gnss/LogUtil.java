// Stand-in for a media3 internal (Log).
package gnss;

public final class LogUtil {
    public static void warn(String tag, String message) {
    }
}
