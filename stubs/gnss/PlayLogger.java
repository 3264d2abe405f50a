// Stand-in for a Play Core internal (a tagged logger).
package gnss;

public class PlayLogger {
    public String tag;

    public static String format(String tag, String format, Object... args) {
        return "";
    }
}
