// Stand-in for a Play services internal (a pending result's value).
package gnss;

public class PendingValue {
}
