// Stand-in for a Play services internal (a pending result base).
package gnss;

public class PendingBase {
    public PendingBase(int kind) {
    }
}
