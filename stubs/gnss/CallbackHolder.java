// Stand-in for an androidx.appcompat internal (Toolbar's menu item click listener).
package gnss;

public class CallbackHolder implements T1 {
    /** The toolbar. */
    public Object f_2;
}
