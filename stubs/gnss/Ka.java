// Stand-in for an androidx.appcompat internal (cascading menu info).
package gnss;

public class Ka {
    public CA b;
}
