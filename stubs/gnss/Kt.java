// Stand-in for an androidx.core internal (Insets).
package gnss;

public class Kt {
    public int a;
    public int b;
    public int c;
    public int d;
}
