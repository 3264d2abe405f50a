// Stand-in for an androidx.webkit internal (API level).
package gnss;

public final class WebkitApi {
    public static final int LEVEL = 0;
}
