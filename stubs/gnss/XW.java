// Stand-in for a material internal (relative padding).
package gnss;

public class XW {
    public int a;
    public int b;
    public int c;
    public int d;
}
