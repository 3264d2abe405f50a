// Stand-in for an androidx.appcompat internal (ActionMenuView item click listener).
package gnss;

public interface T1 {
}
