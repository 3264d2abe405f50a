// Stand-in for an androidx.appcompat internal (Toolbar menu item click listener).
package gnss;

public interface nT {
}
