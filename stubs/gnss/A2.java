// Stand-in for an androidx.appcompat internal (Toolbar menu callback wrapper).
package gnss;

public class A2 implements nT {
    public Object g;
}
