// Stand-in for an androidx.fragment internal (the fragment manager's menu provider).
package gnss;

public class en {
    public ln a;
}
