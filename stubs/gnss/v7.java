// Stand-in for a Play services internal (connection result callback).
package gnss;

public interface v7 {
    void m(pd result);
}
