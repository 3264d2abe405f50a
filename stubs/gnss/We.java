// Stand-in for an androidx.work internal (a lambda holder).
package gnss;

public final class We {
    public static final We j = new We();
}
