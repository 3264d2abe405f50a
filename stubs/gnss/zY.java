// Stand-in for an androidx.core internal (WindowInsetsCompat).
package gnss;

public class zY {
    public WindowInsetsImpl a;
}
